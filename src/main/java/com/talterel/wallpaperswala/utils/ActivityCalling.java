/*
 * Shows a full-screen Facebook interstitial ad and then opens the screen or runs the action chosen
 * by an int code. Each constructor stores its inputs, shows a Loader, sets the AdClick flag and
 * calls showAdThenOpen, so constructing an instance does the whole job. fbFullScreen loads the ad,
 * and its listener calls openScreen when the ad is dismissed or fails to load. The click flag, set
 * through the (Activity, int, String, boolean) constructor, changes what openScreen does for
 * redeem and the daily bonus. The AdClick and Facebook_check flags are kept in SData between
 * calls.
 */
package com.talterel.wallpaperswala.utils;

import static add.skc.com.admodule.Constants.TAG_ADD_REWARDS;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.InfoItem;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.activity.AppDetailActivity;
import com.talterel.wallpaperswala.activity.DailyBonusActivity;
import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.RedeemActivity;
import com.talterel.wallpaperswala.activity.ReferActivity;
import com.talterel.wallpaperswala.activity.ScratchActivity;
import com.talterel.wallpaperswala.activity.SpinActivity;
import com.talterel.wallpaperswala.activity.SpinClimeActivity;
import com.talterel.wallpaperswala.activity.TaskActivity;
import com.talterel.wallpaperswala.model.TaskListPojo;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityCalling {

    /**
     * These codes select the target in openScreen; a code with no matching case opens nothing.
     */
    public static final int REFER_ACTIVITY = 100001;
    public static final int DAILY_BONUS_ACTIVITY = 100002;
    public static final int SPIN_ACTIVITY = 100003;
    public static final int TASK_ACTIVITY = 100004;
    public static final int REDEEM_ACTIVITY = 100007;
    public static final int SPEEN_CLIME_ACTIVITY = 100008;
    public static final int DAILY_BONUS_CLIME_NOW = 100009;
    public static final int TASK_LIST_DETAIL_ACTIVITY = 100010;
    public static final int SCRATCH_ACTIVITY = 100011;
    public static final int SCRATCH_CLIME_ACTIVITY = 100013;


    private Activity activity;
    private int acNo;
    private int pos;

    /**
     * Sent as an extra to the claim screens, and as the amount of the daily bonus reward.
     */
    private String item = "";
    /**
     * When true, the redeem and daily bonus actions depend on the ad; only an ad click or an ad
     * load error clears it.
     */
    private boolean click = false;
    /**
     * These fields are static, so ads loaded by one instance outlive it and are replaced by the
     * next loadAd call.
     */
    private static InterstitialAd interstitialAdGoogle;
    private static RewardedAd rewardedAd;
    SData sData;

    Loader loader;
    /**
     * Set only by the list constructor and read by openAppDetail.
     */
    private ArrayList<Object> objectArrayList;

    public ActivityCalling(Activity activity, int acNo) {
        this.activity = activity;
        this.acNo = acNo;
        loader = new Loader(activity, false);
        sData = new SData(activity);
        loader.show();
        sData.setBoolean("AdClick", true);
        showAdThenOpen();
    }

    public ActivityCalling(Activity activity, int acNo, String item) {
        this.activity = activity;
        this.item = item;
        this.acNo = acNo;
        loader = new Loader(activity, false);
        loader.show();
        sData = new SData(activity);
        sData.setBoolean("AdClick", true);

        showAdThenOpen();
    }

    public ActivityCalling(Activity activity, int acNo, String item, boolean click) {
        this.activity = activity;
        this.item = item;
        this.acNo = acNo;
        this.click = click;
        loader = new Loader(activity, false);
        loader.show();
        sData = new SData(activity);
        sData.setBoolean("AdClick", true);

        showAdThenOpen();
    }

    /**
     * Used for task list items: pos is the index into objectArrayList that openAppDetail reads.
     */
    public ActivityCalling(Activity activity, int acNo, ArrayList<Object> objectArrayList, int pos) {
        this.activity = activity;
        this.item = "";
        this.acNo = acNo;
        this.objectArrayList = objectArrayList;
        this.pos = pos;
        loader = new Loader(activity, false);
        loader.show();
        sData = new SData(activity);
        sData.setBoolean("AdClick", true);

        showAdThenOpen();
    }

    /**
     * AdClick is set to false before the ad loads and back to true when the ad closes or fails. If
     * it is already false, only the loader is hidden and no screen opens.
     */
    private void showAdThenOpen() {
        if (sData.getBoolean("AdClick")) {
            // Facebook_check lets onAdLoaded show the ad only once per request.
            sData.setBoolean("Facebook_check", true);
            sData.setBoolean("AdClick", false);
            fbFullScreen();
        } else {
            if (loader != null)
                loader.dismiss();
        }
    }

    private void fbFullScreen() {

        try {
            // The ad is also stored in the static Constants.interstitialAd, replacing any earlier
            // one.
            Constants.interstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullscreen));
            com.facebook.ads.InterstitialAd finalInterstitialAd = Constants.interstitialAd;
            finalInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // On the normal path, the screen opens only after the user closes the ad.
                    openScreen(acNo);
                    if (loader != null)
                        loader.dismiss();

                    sData.setBoolean("AdClick", true);
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    if (loader != null) {
                        loader.dismiss();
                    }
                    Log.d("FacebookAdsFullLoad", "onError: " + adError.getErrorMessage());

                    sData.setBoolean("AdClick", true);
                    // A failed ad clears click, so the redeem screen or the bonus still goes
                    // ahead.
                    if (click) {
                        click = false;
                    }
                    openScreen(acNo);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (loader != null) {
                        loader.dismiss();
                    }
                    // The flag is cleared before showing, so a repeated load callback does not
                    // show the ad again.
                    if (sData.getBoolean("Facebook_check")) {
                        sData.setBoolean("Facebook_check", false);
                        if (finalInterstitialAd.isAdLoaded()) {
                            try {
                                finalInterstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    // With click set, the user is told to click the ad; onAdClicked then clears
                    // click, so openScreen goes ahead when the ad is dismissed.
                    if (click) {
                        Toast.makeText(activity, " Click on this ads and install app to continue ", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    if (click) {
                        click = false;
                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            finalInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null) {
                loader.dismiss();
            }
        }

    }

    public void openScreen(int acNo) {
        switch (acNo) {
            case REFER_ACTIVITY:
                activity.startActivity(new Intent(activity, ReferActivity.class));
                break;
            case DAILY_BONUS_ACTIVITY:
                activity.startActivity(new Intent(activity, DailyBonusActivity.class));
                break;
            case SPIN_ACTIVITY:
                activity.startActivity(new Intent(activity, SpinActivity.class));
                break;
            case TASK_ACTIVITY:
                activity.startActivity(new Intent(activity, TaskActivity.class));
                break;
            case REDEEM_ACTIVITY:
                // Example: WalletFragment passes click=true, so if the ad is dismissed without a
                // click RedeemActivity does not open, though loadAd still runs.
                if (!click) {
                    activity.startActivity(new Intent(activity, RedeemActivity.class));
                }
                // Preloads Google interstitial and rewarded ads into the static fields; their load
                // callbacks do nothing.
                loadAd();
                break;
            case SPEEN_CLIME_ACTIVITY:
                activity.startActivity(new Intent(activity, SpinClimeActivity.class).putExtra("SPIN_CLIME_ITEM", item)
                        .putExtra("type", "spin"));
                break;
            case DAILY_BONUS_CLIME_NOW:
                // The reward is requested with item as the amount, and only when click is false.
                if (!click)
                    callAddCoinApi("Daily Bonus", item);
                break;
            case TASK_LIST_DETAIL_ACTIVITY:
                // Works only with the list constructor, since objectArrayList is null otherwise.
                openAppDetail(pos);
                break;
            case SCRATCH_ACTIVITY:
                activity.startActivity(new Intent(activity, ScratchActivity.class));
                break;
            case SCRATCH_CLIME_ACTIVITY:
                activity.startActivity(new Intent(activity, SpinClimeActivity.class)
                        .putExtra("SCRATCH_CLIME_ITEM", item)
                        .putExtra("type", "scratch"));
                break;
        }
    }

    private void loadAd() {
        interstitialAdGoogle = new InterstitialAd(activity);
        interstitialAdGoogle.setAdUnitId(activity.getResources().getString(R.string.admob_interstrial));
        interstitialAdGoogle.loadAd(new AdRequest.Builder().build());

        rewardedAd = new RewardedAd(activity, activity.getResources().getString(R.string.admob_reward));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {

            }

            @Override
            public void onRewardedAdFailedToLoad(int i) {

            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    private void callAddCoinApi(final String type, final String amount) {
        loader.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("title", type);
        map.put("amount", amount);

        new AddCall().handleCall(activity, TAG_ADD_REWARDS, map, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {
                loader.dismiss();
                // The response object is cast to InfoItem.
                InfoItem info = (InfoItem) object;
                // Status "1" shows the message as a toast, and any other status, including "2",
                // shows it in a dialog.
                if (info.getStatus().equals("1")) {
                    Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        new AlertDialog.Builder(activity)
                                .setTitle("Daily Bonus")
                                .setMessage(info.getMsg())
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create().show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                try {
                    // Status "2" also clears the stored data, opens LoginActivity and finishes the
                    // host activity, after the dialog has been shown.
                    if (info.getStatus().equals("2")) {
                        sData.clearData(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object error) {
                // On failure, the loader is hidden and a generic toast is shown, provided both
                // activity and loader are set.
                if (activity != null && loader != null) {
                    loader.dismiss();
                    Toast.makeText(activity, "Something Wrong. Try again!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void openAppDetail(final int position) {
        // The element at position must be a TaskListPojo.DataBean, or the cast throws
        // ClassCastException; its fields are passed to AppDetailActivity as string-keyed extras.
        TaskListPojo.DataBean model = (TaskListPojo.DataBean) objectArrayList.get(position);
        Intent intent = new Intent(activity, AppDetailActivity.class);
        intent.putExtra("appNameOffer", model.getAppname());
        intent.putExtra("amountOffer", model.getAmount());
        intent.putExtra("descriptionOffer", model.getDescription());
        intent.putExtra("app_icon", model.getIcon());
        intent.putExtra("link_new", model.getLink());
        intent.putExtra("video_offer", model.getVideo());
        intent.putExtra("appPackage_name", model.getPackageX());
        activity.startActivity(intent);
    }
}
