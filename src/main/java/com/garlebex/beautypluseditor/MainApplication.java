/*
 * Initializes the Adobe Creative SDK foundation once when the app process starts. It also hands
 * the SDK its auth client credentials through the IAdobeAuthClientCredentials getters, each of
 * which returns a fixed constant.
 */
package com.garlebex.beautypluseditor;

import android.app.Application;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.auth.IAdobeAuthClientCredentials;

public class MainApplication extends Application implements IAdobeAuthClientCredentials {
    private static final String CREATIVE_SDK_CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CREATIVE_SDK_CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    /**
     * getAdditionalScopesList returns this same array on every call, so a caller that changes an
     * element changes it for every later call.
     */
    private static final String[] CREATIVE_SDK_SCOPES = new String[]{"email", "profile", "address"};
    private static final String CREATIVE_SDK_REDIRECT_URI = "YOUR_REDIRECT_URI";

    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so SDK calls made from
        // activities find the foundation already initialized.
        AdobeCSDKFoundation.initializeCSDKFoundation(this.getApplicationContext());
    }

    public String getClientID() {
        return CREATIVE_SDK_CLIENT_ID;
    }

    public String getClientSecret() {
        return CREATIVE_SDK_CLIENT_SECRET;
    }

    public String[] getAdditionalScopesList() {
        return CREATIVE_SDK_SCOPES;
    }

    public String getRedirectURI() {
        return CREATIVE_SDK_REDIRECT_URI;
    }
}
