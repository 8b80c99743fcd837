/*
 * Holds shared key strings and bonus labels, plus static helpers that copy text to the clipboard,
 * check whether a package is installed, and share the static longurl text. Sharing goes through a
 * specific app or through the system chooser. The share helpers read longurl when they run, so it
 * must be assigned before any of them is called.
 */
package com.talterel.wallpaperswala.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Binding {
    public static final String DailyBonus = "daily bonus";
    public static final String LuckySpinBonus = "Spin Bonus";
    public static final String LuckyScratchBonus = "Scratch Bonus";
    public static final String WhatsAppShareBonus = "Whatsapp Share Bonus";
    public static final String YoutubeShareBonus = "Youtube Subscribe Bonus";
    public static final String TelegramShareBonus = "Telegram Subscribe Bonus";

    public static final int STORAGE_PERMISSION_CODE = 100;

    /**
     * These are static and mutable, so whichever screen last assigned longurl decides what every
     * later share call sends.
     */
    public static String longurl;
    public static AppCompatActivity activity;
    public static String InviteBtnCheck;

    public static final String BannerCounter = "Bannercounter";
    public static final String FULLCounter = "FullCounter";
    public static final String CounterBanner = "CounterBanner";
    public static final String CounterAds = "CounterAds";
    public static final String START_DATE = "START_DATES";
    public static final String CONTEST_START = "CONTEST_START";

    public static final String END_DATE = "END_DATES";
    public static final String CHECK_DATES = "CHECK_DATES";
    public static final String CONTEST_CHECK_DATE = "Contest_check_date";
    public static final String CURRENT_DATE = "Current_date";
    public static final String CHALLENGE_VALUE = "Challenge_value";



    /**
     * Any failure, such as a null clipboard service, is printed and swallowed, and in that case no
     * toast appears.
     */
    public static void setClipboard(Activity mContext, String text) {

        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, "copied Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false only when getPackageInfo throws NameNotFoundException for that package name.
     */
    public static boolean appInstalledOrNot(Activity mContext, String packageName) {
        PackageManager pm = mContext.getPackageManager();
        boolean app_installed;
        try {
            // The call matters only for whether it throws; the returned info is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }




    public static void shareWhatsapp(final Activity mContext) {
        PackageManager pm = mContext.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // getPackageInfo throws NameNotFoundException when the target package is absent, which
            // skips the chooser entirely, and the catch only prints it.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, longurl);
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Wrapping the intent in a chooser still shows a picker, even though the intent is
            // pinned to one package.
            mContext.startActivity(Intent.createChooser(waIntent, "share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareFacebook(final Activity mContext) {
        try {
            Intent shareIntent = new Intent();
            // Targets one explicit component inside the Facebook app. If that component cannot be
            // started, startActivity throws and the catch falls back to the web sharer page with
            // longurl appended to its query.
            shareIntent.setClassName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias");
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, longurl);
            mContext.startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + longurl;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            mContext.startActivity(intent);
        }
    }

    public static void share(final Activity mContext) {
        // The loader stays on screen while the chooser opens. A posted Runnable dismisses it 2000
        // ms later, or the catch dismisses it at once if starting the chooser throws.
        final Loader mShareLoader = new Loader(mContext, false);
        mShareLoader.show();
        PackageManager pm = mContext.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            waIntent.putExtra(Intent.EXTRA_TEXT, longurl);
            mContext.startActivity(Intent.createChooser(waIntent, "share"));
            // The no-argument Handler binds to the calling thread's Looper, so share must run on a
            // thread that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mShareLoader.dismiss();
                }
            }, 2000);
        } catch (Exception e) {
            mShareLoader.dismiss();
            e.printStackTrace();
        }
    }

}
