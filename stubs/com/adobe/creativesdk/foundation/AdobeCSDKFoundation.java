// Stand-in for the Adobe Creative SDK, a sign-in service that no registry here serves: starting it
// only asks the application for its client credentials.
package com.adobe.creativesdk.foundation;

import android.content.Context;

import com.adobe.creativesdk.foundation.auth.IAdobeAuthClientCredentials;

public final class AdobeCSDKFoundation {
    public static void initializeCSDKFoundation(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof IAdobeAuthClientCredentials)
                || ((IAdobeAuthClientCredentials) app).getClientID() == null) {
            throw new IllegalStateException("The application supplies no client credentials");
        }
    }
}
