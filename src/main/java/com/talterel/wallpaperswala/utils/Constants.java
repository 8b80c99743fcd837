/*
 * Collects the preference keys shared across the app, along with two dialogs driven by stored
 * settings. Most fields are fixed key strings passed to SData, while CHECK_NETWORK, DATE and
 * interstitialAd are mutable statics shared by the whole process. update compares the APP_VERSION
 * saved by the settings request with the installed versionCode, and calls updateDialog only when
 * the stored value is higher. That dialog reads SKIP and APP_LINK from the same store.
 * openRatingDialog is separate and only opens the store listing for this package.
 */
package com.talterel.wallpaperswala.utils;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.RateDialogBinding;
import com.talterel.wallpaperswala.databinding.UpdateLayoutBinding;

import java.util.Objects;

public class Constants {
    public static boolean CHECK_NETWORK = false;


    public final static String REFERRAL_CODE = "REFERRAL_CODE";
    public final static String PROFILE_IMAGE = "PROFILE_IMAGE";




    public final static String TXT_STATUS_CHECK = "TXT_STATUS_CHECK";
    public final static String TXT_STATUS_MSG = "TXT_STATUS_MSG";
    public final static String TXT_STATUS_IMAGE = "TXT_STATUS_IMAGE";
    public final static String TXT_CURRENT_STATUS = "TXT_CURRENT_STATUS";
    public final static String TXT_CURRENT_PAYMENT_METHOD = "TXT_CURRENT_PAYMENT_METHOD";
    public final static String TXT_METHOD_CHECK = "TXT_METHOD_CHECK";
    public final static String TXT_METHOD_DETAIL = "TXT_METHOD_DETAIL";
    public final static String TXT_REQUEST_AMOUNT = "TXT_REQUEST_AMOUNT";
    public final static String TXT_DATE = "TXT_DATE";
    public final static String TXT_CLICK = "TXT_CLICK";
    public final static String TXT_TOTAL_AMOUNT_RECEIVED = "TXT_TOTAL_AMOUNT_RECEIVED";


    public final static String DATES = "DATES";
    public final static String HOW_IT_WORK = "HOW_IT_WORK";
    public final static String PRIVACY = "PRIVACY";
    public final static String MAIL = "MAIL";
    public final static String BMESSAGE = "BMESSAGE";


    public final static String REDEEM_SPIN_COUNTER = "REDEEM_SPIN_COUNTER";
    public final static String SPIN_TOTAL_COUNTER = "SPIN_TOTAL_COUNTER";

    /**
     * Not final: it starts out equal to its own key name and is overwritten with the server date
     * once the settings request succeeds, so a read before that returns "DATE".
     */
    public static String DATE = "DATE";


    // Scratch Card
    public final static String SCRATCH_CLIME_ITEM = "SCRATCH_CLIME_ITEM";
    public final static String SCRATCH_TIMER_START = "SCRATCH_TIMER_START";
    public final static String SCRATCH_TIMER_CLICK = "SCRATCH_TIMER_CLICK";
    public final static String SCRATCH_COUNTER = "SCRATCH_COUNTER";
    public final static String SCRATCH_COUNT = "SCRATCH_COUNT";
    public final static String SCRATCH_TOTAL_COUNTER = "SCRATCH_TOTAL_COUNTER";


    // Spin Card
    public final static String SPIN_CLIME_ITEM = "SPIN_CLIME_ITEM";
    public final static String SPIN_COUNETR = "SPIN_COUNETR";
    public static final String SPIN_COUNT = "SPIN_COUNT";
    public static final String SPIN_TIMER = "SPIN_TIMER";


    public static final String USER_BALANCE = "USER_BALANCE";
    public static final String RECHECK_LOGIN = "RECHECK_LOGIN";
    public static final String RATING_DIALOG = "RATING_DIALOG";

    /**
     * The settings request writes these four values under identical literal strings, so changing
     * one of them here breaks the link to what getSettingApi stored.
     */
    public static final String SKIP = "SKIP";
    public static final String APP_VERSION = "APP_VERSION";
    public static final String UPDATE_DESCRIPTION = "UPDATE_DESCRIPTION";
    public static final String APP_LINK = "APP_LINK";



    public static final String Click = "AdClick";
    public static final String FB_CHECK = "Facebook_check";


    /**
     * A single shared slot for an interstitial ad, null until other code assigns it.
     */
    public static InterstitialAd interstitialAd = null;

    public static void openRatingDialog(Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = activity.getLayoutInflater().inflate(R.layout.rate_dialog, null);
        builder.setView(v);
        final RateDialogBinding dialogBinding = RateDialogBinding.bind(v);
        final AlertDialog alertDialog = builder.create();
        // The window background is made transparent so that only the inflated layout's own shape
        // is visible.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding.later.setOnClickListener(view -> alertDialog.dismiss());
        // Dismisses the dialog first, then opens the store listing built from this app's package
        // name with ACTION_VIEW.
        dialogBinding.rate.setOnClickListener(view -> {
            alertDialog.dismiss();
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                    )
            ));
        });

        alertDialog.show();
    }


    public static void update(Activity mContext) {
        try {
            SData sData = new SData(mContext);
            PackageInfo pInfo = null;
            try {
                pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // If the package lookup failed, pInfo is still null here, so reading versionCode
            // throws and the outer catch swallows it, and no dialog appears.
            int versionCode = pInfo.versionCode;
            // Example: a stored 12 against an installed 10 shows the dialog, while a stored 10 or
            // lower, including an equal value, shows nothing.
            if (sData.getInt(Constants.APP_VERSION) > versionCode) {
                updateDialog(mContext);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void updateDialog(final Activity mContext) {
        try {
            final SData sData = new SData(mContext);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
            View v = mContext.getLayoutInflater().inflate(R.layout.update_layout, null);
            builder.setView(v);
            final UpdateLayoutBinding updateLayoutBinding = UpdateLayoutBinding.bind(v);
            final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            // Not cancelable, so neither the back button nor a tap outside can close it; only the
            // two buttons act.
            alertDialog.setCancelable(false);
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Unless skipping is allowed, "later" closes the app
            updateLayoutBinding.later.setOnClickListener(v1 -> {
                // Only a stored SKIP of exactly "1" allows a plain dismiss. Any other value
                // finishes every activity in the task.
                if (!sData.getString(Constants.SKIP).equals("1")) {
                    mContext.finishAffinity();
                } else {
                    alertDialog.dismiss();

                }
            });

            // The update button opens the APP_LINK address without dismissing the dialog, so the
            // dialog stays open behind whatever the link launches.
            updateLayoutBinding.updateBtn.setOnClickListener(v12 -> {
                mContext.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(sData.getString(Constants.APP_LINK))
                ));

            });


            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
