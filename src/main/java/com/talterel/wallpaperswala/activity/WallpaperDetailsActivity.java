/*
 * Shows one wallpaper from the "url" extra and lets the user download or share it. Glide loads the
 * image into imgWallpaper. Each of the three buttons must first pass isStoragePermissionGranted.
 * downloadImage hands the URL to the system DownloadManager, while the two share methods render
 * the displayed view to a bitmap, save it to the media store and send its content URI in an
 * ACTION_SEND intent. Sharing therefore sends what is on screen, including the placeholder if the
 * load has not finished, not the source file.
 */
package com.talterel.wallpaperswala.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.ActivityWallpaperDetailsBinding;
import com.talterel.wallpaperswala.utils.Loader;

import java.io.ByteArrayOutputStream;

public class WallpaperDetailsActivity extends AppCompatActivity {

    ActivityWallpaperDetailsBinding binding;
    Activity activity;
    Loader loader;
    /**
     * url is the image address from the intent; fileName is the part of it used as the download
     * title and saved file name.
     */
    String url,fileName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperDetailsBinding.inflate(getLayoutInflater());
        activity = WallpaperDetailsActivity.this;
        setContentView(binding.getRoot());
        loader = new Loader(activity, false);
        url = getIntent().getStringExtra("url");
        // fileName runs from index 56 to the end of the trimmed url, so a url shorter than 56
        // characters makes substring throw.
        fileName = url.substring(56, url.trim().length());
        binding.toolbar.activityName.setText("details");
        binding. toolbar.backBtn.setOnClickListener(v -> onBackPressed());
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        Glide.with(activity)
                .load(url)
                .placeholder(activity.getResources().getDrawable(R.drawable.place_tans))
                .error(activity.getResources().getDrawable(R.drawable.place_tans))
                .into(binding.imgWallpaper);

        // Each button acts only if both storage permissions are already held; otherwise the
        // request dialog opens and the user must tap again after granting.
        binding.btnDownload.setOnClickListener(v -> {
            if (isStoragePermissionGranted()){
                downloadImage();
            }
        });
        binding.btnMore.setOnClickListener(v -> {
            if (isStoragePermissionGranted()){
                shareAll();
            }
        });
        binding.btnWhatsapp.setOnClickListener(v -> {
            if (isStoragePermissionGranted()){
                shareImageWhatsApp();
            }
        });

    }

    /**
     * Enqueueing does not wait for the download, so the loader closes and the toast says it
     * started, not finished; the system notification reports completion. Wi-Fi or mobile data may
     * be used but not roaming, and the file goes to the public Pictures directory under fileName.
     */
    private void downloadImage() {
        loader.show();
        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false).setTitle(fileName)
                    .setMimeType("image/*")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/" + fileName);
            downloadManager.enqueue(request);
            loader.dismiss();
            Toast.makeText(this, "Image download started.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            loader.dismiss();
            Toast.makeText(this, "Image download failed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareAll() {
        loader.show();
        // Replaces the process-wide VM policy with one built from an empty builder, which enables
        // no checks.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Bitmap icon = getBitmapFromView(binding.imgWallpaper);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap as a new media store image titled "Title" and returns its
        // content URI as a string, or null if the insert fails; the null case is reported and ends
        // the share.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "Title", null);
        if (path == null) {
            loader.dismiss();
            Toast.makeText(this, "Something Wrong. Try again!", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri imageUri = Uri.parse(path);
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.putExtra(Intent.EXTRA_TEXT, "Hey please check this application for best wallpapers\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        loader.dismiss();
        startActivity(Intent.createChooser(intent, "Share Picture"));
    }

    /**
     * Follows the same render-and-save path as shareAll, but pins the intent to the one package
     * isPackageInstalled checks. The image is saved before that check, so it stays in the media
     * store even when nothing is shared.
     */
    public void shareImageWhatsApp() {
        loader.show();
        Bitmap icon = getBitmapFromView(binding.imgWallpaper);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "Title", null);
        if (path == null) {
            loader.dismiss();
            Toast.makeText(this, "Something Wrong. Try again!", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri imageUri = Uri.parse(path);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "*_Hey please check this application for best wallpapers_*\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        if (isPackageInstalled("com.whatsapp", this)) {
            shareIntent.setPackage("com.whatsapp");
            loader.dismiss();
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } else {
            loader.dismiss();
            Toast.makeText(getApplicationContext(), "Please Install Whatsapp", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The output size is the view's current on-screen size, not the source image's resolution. The
     * view must already be laid out, because a width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }


    /**
     * What counts is whether the lookup succeeds; NameNotFoundException means the package is not
     * installed.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks write, then read, storage access. At the first missing one it requests both together
     * with request code 11 and returns false, so the caller's action does not run this time; it
     * returns true only when both are already granted.
     */
    public boolean isStoragePermissionGranted() {
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        for (int i = 0; i < permission.length; i++) {
            if (ActivityCompat.checkSelfPermission(this, permission[i]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permission, 11);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11 && grantResults.length > 0) {
            int camera_per = grantResults[0];
        }
    }

}
