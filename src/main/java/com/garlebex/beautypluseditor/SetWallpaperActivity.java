package com.garlebex.beautypluseditor;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/** Sets the image it is opened with ("Set as" in a gallery) as the wallpaper. */
public class SetWallpaperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // The intent must carry a data URI; without one, uri.getPath() throws a
        // NullPointerException.
        new SetWallpaperAsyncTask(this, uri, new File(uri.getPath())).execute();
    }
}
