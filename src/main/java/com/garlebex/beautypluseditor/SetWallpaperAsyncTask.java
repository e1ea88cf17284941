/*
 * Loads an image by content Uri on a background thread and sets it as the device wallpaper,
 * showing a spinner dialog from onPreExecute until onPostExecute. doInBackground records the
 * outcome in isSuccessful, which onPostExecute reads to pick the toast. Cancelling the dialog
 * cancels the task.
 */
package com.garlebex.beautypluseditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class SetWallpaperAsyncTask extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {

    ProgressDialog dialog ;
    Uri imageUri ;
    private File imageFile;
    private Activity mActivity;
    /**
     * Written on the worker thread and read in onPostExecute after the background work ends; it
     * stays false if loading or setting the image throws.
     */
    private boolean isSuccessful = false;

    public SetWallpaperAsyncTask(Activity activity, Uri imgUri, File imgFile){

        this.mActivity = activity;
        this.imageUri = imgUri;
        this.imageFile = imgFile;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        dialog  = new ProgressDialog(mActivity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("Please Wait...");
        // Cancelling the dialog goes to onCancel, which cancels the task.
        dialog.setOnCancelListener(this);
        dialog.show();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (isSuccessful)
        {
            Toast.makeText(mActivity, "Wallpaper has been set successfully!", Toast.LENGTH_LONG).show();

        }else
        {
            Toast.makeText(mActivity, "Oops, something wrong!", Toast.LENGTH_LONG).show();
        }
        // onPostExecute is skipped after a cancel, so this dismiss runs only for tasks that
        // completed.
        dialog.dismiss();
    }



    @Override
    protected Void doInBackground(Void... params) {

        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        Bitmap bmp = null;
        try {

            // If the Uri can't be read, bmp stays null and the else branch below reports failure.
            bmp = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), imageUri);

        } catch (IOException e) {
            e.printStackTrace();
        }

        if (bmp != null) {

            WallpaperManager wpm = WallpaperManager.getInstance(mActivity);

            DisplayMetrics metrics = new DisplayMetrics();
            // A 1080x1920 screen, for example, gives a suggested wallpaper size of 540x960 below.
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;


                bmp = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), imageUri);

                wpm.setBitmap(bmp);
                wpm.suggestDesiredDimensions(width / 2, height / 2);

                isSuccessful =true;

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {

            isSuccessful =false;
        }

        return null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // true interrupts the worker thread if it is running; onCancelled then runs instead of
        // onPostExecute.
        this.cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

    }
}
