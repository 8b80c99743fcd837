/*
 * Runs a ten-segment spin wheel. A tap picks a random segment, plays a lead-in animation, then a
 * decelerating rotation that lands on the segment, and maps the segment to a coin amount. After
 * the spin it counts the spin, stores a two-minute cooldown as an absolute end time under
 * SPIN_TIMER in SData, and hands the coins to ActivityCalling. Storing an end time rather than a
 * running timer lets onCreate resume the countdown display. A per-day SPIN_COUNT caps spins at 10,
 * and a click on the banner resets that count.
 */
package com.talterel.wallpaperswala.activity;

import add.skc.com.admodule.SData;
import add.skc.com.admodule.StorePref;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.ActivitySpinBinding;
import com.talterel.wallpaperswala.utils.ActivityCalling;
import com.talterel.wallpaperswala.utils.Constants;
import com.talterel.wallpaperswala.utils.MyCountDownTimer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class SpinActivity extends AppCompatActivity {
    private Activity activity;
    private String coins;
    private AdView fbAdview;

    private ActivitySpinBinding binding;
    private SData sData;
    /**
     * Cooldown length: 120000 ms, two minutes.
     */
    private long SPIN_TIME = 120000;
    private StorePref storePref;
    /**
     * True from a spin tap until 300 ms after the landing rotation ends, so extra taps during a
     * spin are ignored.
     */
    private boolean click = false;
    private static String getTodayDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }
    /**
     * Segment indexes, not coin amounts. The switch in spinNow maps each index to its coins.
     */
    private List<Integer> givenList = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sData = new SData(activity);
        storePref = new StorePref(activity);
        // Runs before any tap can read SPIN_COUNT, so a new day starts from 0.
        runOnceADay();
        BannerAdsLoad(binding.adView);

        binding.toolbar.activityName.setText("Spin Wheel");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());
        binding.spinNow.setOnClickListener(v -> {
            // Checks run in order: the cooldown first, then the daily limit of exactly 10, then
            // the in-progress guard.
            if (isTimerRunning()) {
                Toast.makeText(activity, "You can spin after time is completed", Toast.LENGTH_SHORT).show();
            } else {
                if (storePref.getInt("SPIN_COUNT") == 10) {
                    showGuidView(sData.getString("BMESSAGE"), binding.adView);
                } else {
                    if (!click) {
                        click = true;
                        Random random = new Random();
                        spinNow(givenList.get(random.nextInt(givenList.size())));
                    }
                }
            }
        });
        // Resumes the countdown on the spin button if a stored cooldown has not yet ended.
        startTimer(binding.spinNow);
    }

    private void showGuidView(String message, LinearLayout adView) {
        new GuideView.Builder(activity)
            .setContentText(message)
            .setTargetView(adView)
            .setDismissType(DismissType.targetView)
            .setContentTextSize(20)
            .build()
            .show();
    }

    /**
     * Works like the scratch screen's daily reset but uses its own spin_last_date and SPIN_COUNT
     * keys.
     */
    public void runOnceADay() {
        String lastDate = storePref.getString("spin_last_date");
        if (!getTodayDateString().equals(lastDate)) {
            storePref.setString("spin_last_date", getTodayDateString());
            storePref.setInt("SPIN_COUNT", 0);
        }
    }

    //Banner Ads
    private void BannerAdsLoad(LinearLayout adView) {
        fbBanner(adView);
    }

    //Facebook Banner Ads
    @SuppressLint("InflateParams")

    public void fbBanner(LinearLayout view) {
        fbAdview = new AdView(activity, activity.getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
        view.addView(fbAdview);
        fbAdview.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("FacebookAdsBannerLoad", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FacebookAdsBannerLoad", "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // A banner click clears today's spin count, which lifts the limit of 10.
                storePref.setInt("SPIN_COUNT", 0);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbAdview.loadAd();
    }


    private void spinNow(final int randomInt) {
        // Each segment is 36 degrees, and the wheel turns 360 - 36*i degrees about its center. For
        // example, i=3 gives 252 degrees and i=0 gives a full 360.
        RotateAnimation rotate = new RotateAnimation(0, 360 - ((360 / 10) * randomInt), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The duration is 1000 ms plus one millisecond per degree turned. For example, i=3 gives
        // 1252 ms, i=0 gives 1360 and i=9 gives 1036.
        rotate.setDuration(1000+(360 / 10)*(10-randomInt));
        rotate.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its landing angle after the animation ends.
        rotate.setFillAfter(true);
        binding.spinWheel.setDrawingCacheEnabled(true);
        // The spin_rotate resource plays first, and its end starts the landing rotation. The cast
        // requires that resource to be a rotate animation.
        RotateAnimation spinAnimation = (RotateAnimation) AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.spin_rotate);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.spinWheel.startAnimation(rotate);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d("start", animation.toString());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each index maps to a different amount from 1 to 10. For example, index 0 pays 10
                // and index 9 pays 1.
                switch (randomInt) {
                    case 0:
                        coins = "10";
                        break;
                    case 1:
                        coins = "3";
                        break;
                    case 2:
                        coins = "6";
                        break;
                    case 3:
                        coins = "8";
                        break;
                    case 4:
                        coins = "2";
                        break;
                    case 5:
                        coins = "4";
                        break;
                    case 6:
                        coins = "7";
                        break;
                    case 7:
                        coins = "9";
                        break;
                    case 8:
                        coins = "5";
                        break;
                    case 9:
                        coins = "1";
                        break;
                }
                // After 300 ms the guard is released, both counts grow, the cooldown starts, and
                // then the coins go to ActivityCalling.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        click = false;
                        storePref.setInt("SPIN_COUNT", storePref.getInt("SPIN_COUNT") + 1);
                        // The day's spins under the server's date, which the wallet's redeem gate reads.
                        storePref.setInt(Constants.DATE + Constants.SPIN_COUNETR, storePref.getInt(Constants.DATE + Constants.SPIN_COUNETR) + 1);
                        startTimerOnSpinComplete(binding.spinNow);

                        new ActivityCalling(activity, ActivityCalling.SPEEN_CLIME_ACTIVITY, coins);
                    }
                }, 300);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.spinWheel.startAnimation(spinAnimation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start replaces the interstitial kept in the shared Constants field and begins
        // loading it. It is not shown from this screen.
        Constants.interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullscreen));
        Constants.interstitialAd.loadAd();
    }


    private boolean isTimerRunning() {
        // The cooldown is running while the stored end time is still in the future.
        return sData.getLong("SPIN_TIMER") > System.currentTimeMillis();
    }

    private void startTimerOnSpinComplete(final TextView view) {
        // The cooldown is stored as an absolute end time, for example now + 120000, so it still
        // applies after the screen is recreated.
        long timerTime = System.currentTimeMillis() + SPIN_TIME;
        sData.setLong("SPIN_TIMER", timerTime);
        new MyCountDownTimer(SPIN_TIME, view).startCountDownTimer();
    }

    public void startTimer(TextView view) {
        // Counts down only the remainder. For example, an end time 50000 ms away starts a
        // 50-second countdown, and a past end time starts nothing.
        if (sData.getLong("SPIN_TIMER") > System.currentTimeMillis()) {
            long timeLeft = sData.getLong("SPIN_TIMER") - System.currentTimeMillis();
            Log.d("WatchVideoTimer", "startTimer Diff: " + timeLeft);
            new MyCountDownTimer(timeLeft, view).startCountDownTimer();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate.
        fbAdview.destroy();
        super.onDestroy();
    }
}
