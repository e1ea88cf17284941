/*
 * Drives SetWallpaperActivity under Robolectric by opening it with an image URI in an ATTACH_DATA
 * intent, then checks the progress dialog, the toast text and the system wallpaper its background
 * task leaves. Each test first replaces the AsyncTask executor, either running work inline so the
 * task completes inside open(), or holding the work so that cancellation can be observed.
 */
package com.garlebex.beautypluseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {
    /** Reads the image as a device does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DeviceMedia {
        /**
         * Decodes the resolver's stream for real, so a URI with no file behind it throws as it
         * would on a device.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * setup() runs onCreate, which starts the task; idling the main looper then delivers the
     * task's main-thread callbacks before returning.
     */
    private Activity open(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(uri, "image/jpeg");
        Activity activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Null when nothing has been set for the home screen.
     */
    private Bitmap wallpaper(Activity activity) {
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void setsTheImageAsWallpaper() {
        // Background work runs at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        Activity activity = open(uri);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Wallpaper has been set successfully!", ShadowToast.getTextOfLatestToast());
        // Robolectric's default getBitmap returns a placeholder whose description names the URI,
        // so this proves that exact image became the wallpaper.
        assertEquals("Bitmap for " + uri, shadowOf(wallpaper(activity)).getDescription());
    }

    @Test
    @Config(shadows = DeviceMedia.class)
    public void unreadableImageLeavesTheWallpaper() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The missing file makes the DeviceMedia decode throw.
        Activity activity = open(Uri.parse("file:///no/such/image.jpg"));
        assertEquals("Oops, something wrong!", ShadowToast.getTextOfLatestToast());
        assertNull(wallpaper(activity));
    }

    @Test
    public void cancellingTheSpinnerCancelsTheTask() {
        List<Runnable> held = new ArrayList<>();
        // Submitted work is queued, not run, so the task is still pending when the dialog is
        // cancelled.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        open(Uri.parse("content://media/external/images/media/7"));
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // The queued runnable is the task's Future, which reports cancelled once the task is
        // cancelled.
        assertTrue(((Future<?>) held.get(0)).isCancelled());
    }
}
