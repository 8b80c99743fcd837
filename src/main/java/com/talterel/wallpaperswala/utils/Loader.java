package com.talterel.wallpaperswala.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.talterel.wallpaperswala.databinding.LoaderDialogBinding;

/**
 * A progress dialog on loader_dialog, cancelable or not as asked. show and dismiss may be called
 * in any order and any number of times.
 */
public class Loader {

    private final Activity activity;
    private final Dialog dialog;

    public Loader(Activity activity, boolean cancelable) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(LoaderDialogBinding.inflate(activity.getLayoutInflater()).getRoot());
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
