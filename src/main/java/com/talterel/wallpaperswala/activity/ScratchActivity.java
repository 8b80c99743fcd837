/*
 * Runs a scratch card that hides a random coin amount from 0 to 15 and a two-minute cooldown that
 * follows each scratch. Scratching more than a fifth of the card reveals the amount: zero shows a
 * toast, and any other amount shows a dialog and then hands the amount to ActivityCalling. The
 * cooldown uses a CountDownTimer driven by mLeftTimeInMillis_sw, mTimerRunning_sw and mEndTime_sw.
 * onStop saves these to the "prefDataNew" preferences and onStart restores them, so the cooldown
 * keeps counting while the screen is away. A per-day SCRATCH_COUNT in StorePref is reset when the
 * date string changes. At 10 scratches an overlay points the user to the banner, and a banner
 * click sets the count back to 0.
 */
package com.talterel.wallpaperswala.activity;

import add.skc.com.admodule.SData;
import add.skc.com.admodule.StorePref;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.ActivityScratchBinding;
import com.talterel.wallpaperswala.utils.ActivityCalling;
import com.talterel.wallpaperswala.utils.Loader;

import in.myinnos.androidscratchcard.ScratchCard;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class ScratchActivity extends AppCompatActivity {

    private static int psb;
    private Activity activity;

    private ScratchCard scratchView;
    private SData sData;
    private AdView fbAdview;
    private Loader loader;
    private String scratchCall = "";
    /**
     * Sixteen equally likely outcomes, picked by index in getScratch, so the losing value 0 comes
     * up about once in 16 scratches.
     */
    private final List<Integer> amounts = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
    private StorePref storePref;


    /**
     * Two minutes, in milliseconds. onFinish also resets mLeftTimeInMillis_sw to this value so the
     * next cooldown is full length.
     */
    private static final long START_TIME_IN_MILLIS_SW = 120000;
    private CountDownTimer mCountDownTimer_sw;
    private boolean mTimerRunning_sw;
    private int amount_sw;
    /**
     * Wall-clock time in milliseconds when the running cooldown ends. It is saved in onStop so
     * onStart can work out how much time is left after the screen was away.
     */
    private long mEndTime_sw;
    /**
     * Remaining cooldown in milliseconds. Each tick updates it, onStop saves it, and startTime
     * reads it as the timer length.
     */
    private long mLeftTimeInMillis_sw;
    private boolean click = false;
    private boolean countDown_sw = false;
    private boolean checkDialog = false;

    /**
     * Formats the current device date as yyyy/MM/dd. runOnceADay compares these strings, so a new
     * calendar day gives a different string and triggers the reset.
     */
    private static String getTodayDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }


    ActivityScratchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityScratchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BannerAdsLoad(binding.adView);
        sData = new SData(activity);
        storePref = new StorePref(activity);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.activityName.setText("Scratch Card");
        loader = new Loader(this, false);

        if (getIntent() != null) {
            // The ScratchCall extra can be null. onFinish tests it for null or "yes" to decide
            // whether to recreate the screen.
            scratchCall = getIntent().getStringExtra("ScratchCall");
        }

        // Must run before the count check below, so the first visit on a new day sees a count of 0
        // rather than yesterday's 10.
        runOnceADay();

        // With exactly 10 scratches today, no card amount is dealt. The overlay is shown instead,
        // and the guide highlights the banner.
        if (storePref.getInt("SCRATCH_COUNT") == 10) {
            binding.newScratchView.setVisibility(View.VISIBLE);
            showGuidView(sData.getString("BMESSAGE"), binding.adView);
        } else {
            binding.newScratchView.setVisibility(View.GONE);
            getScratch();
        }

        // Tapping the overlay shows the same banner guide again.
        binding.newScratchView.setOnClickListener(v -> {
            showGuidView(sData.getString("BMESSAGE"), binding.adView);
        });
    }

    // Resets the scratch count once per calendar day
    public void runOnceADay() {
        String lastDate = storePref.getString("scratch_last_date");
        // Any stored value other than today's string, including none at all, counts as a new day
        // and clears the count.
        if (!getTodayDateString().equals(lastDate)) {
            storePref.setString("scratch_last_date", getTodayDateString());
            storePref.setInt("SCRATCH_COUNT", 0);
        }
    }

    //For scratch screen
    private void getScratch() {
        Random random = new Random();
        // The amount is drawn once per card and written under the scratch layer before the user
        // starts scratching.
        amount_sw = amounts.get(random.nextInt(amounts.size()));
        binding.scratchAmountSw.setText(String.valueOf(amount_sw));
        binding.scratchCardSw.clearAnimation();
        binding.scratchCardSw.setOnScratchListener((scratchCard, visiblePercent) -> {
            binding.txtScratchTitleSw.setVisibility(View.GONE);
            // visiblePercent is a fraction, so more than 0.20 of the card uncovered hides the card
            // and settles the result.
            if (visiblePercent > 0.20) {
                scratchCard.setVisibility(View.GONE);
                openActivity(amount_sw);
            }
        });
    }

    /**
     * Highlights the given ad container with the message. The guide closes only when the
     * highlighted view itself is tapped.
     */
    private void showGuidView(String message, LinearLayout adView) {
        new GuideView.Builder(activity)
                .setContentText(message)
                .setTargetView(adView)
                .setDismissType(DismissType.targetView)
                .setContentTextSize(20)
                .build()
                .show();
    }

    //Banner Ads
    private void BannerAdsLoad(LinearLayout adView) {
        // Passing false means a loaded banner only logs and does not show a toast or deal a new
        // card.
        fbBanner(adView, false);
    }

    //Facebook Banner Ads
    @SuppressLint("InflateParams")

    public void fbBanner(LinearLayout view, final boolean click) {
        // The placement id comes from string resources, and the banner is 50 units high.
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
                // With click set, a loaded banner shows the message, hides the disabled label and
                // deals a fresh card through getScratch.
                if (click) {
                    Toast.makeText(activity, sData.getString("BMESSAGE"), Toast.LENGTH_SHORT).show();
                    binding.txtScratchDisableSw.setVisibility(View.GONE);
                    getScratch();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // A banner click clears today's count, so the next onResume sees fewer than 10 and
                // hides the overlay.
                storePref.setInt("SCRATCH_COUNT", 0);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build();
        fbAdview.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Below the daily limit the overlay is hidden. At 10 or more, the cooldown is restarted
        // from the remaining time kept in mLeftTimeInMillis_sw.
        if (storePref.getInt("SCRATCH_COUNT") < 10) {
            binding.newScratchView.setVisibility(View.GONE);
        } else {
            sData.setBoolean("SCRATCH_TIMER_CLICK", false);
            startTime();
        }
    }

    @SuppressLint("SetTextI18n")
    private void openActivity(int amount) {
        // A zero amount counts the scratch and starts the cooldown at once. A win counts the
        // scratch only after OK is tapped, 300 ms after the cooldown starts, together with the
        // handoff to ActivityCalling.
        if (amount == 0) {
            Toast.makeText(this, "Better luck next time!", Toast.LENGTH_SHORT).show();
            storePref.setInt("SCRATCH_COUNT", storePref.getInt("SCRATCH_COUNT") + 1);
            startTime();
        } else {
            new AlertDialog.Builder(ScratchActivity.this).setMessage("Congratulations you won " + amount + " Coins").setPositiveButton("OK", (dialog, which) -> {
                startTime();
                new Handler().postDelayed(() -> {
                    new ActivityCalling(activity, ActivityCalling.SCRATCH_CLIME_ACTIVITY, String.valueOf(amount));
                    storePref.setInt("SCRATCH_COUNT", storePref.getInt("SCRATCH_COUNT") + 1);
                }, 300);
            }).create().show();
        }
    }

    /**
     * Starts the cooldown for whatever time mLeftTimeInMillis_sw holds: the full two minutes after
     * onFinish, or the restored remainder from onStart.
     */
    private void startTime() {
        // One timer at a time: an earlier one would tick and finish on its own.
        if (mCountDownTimer_sw != null) {
            mCountDownTimer_sw.cancel();
        }
        // For example, 120000 ms left at time T gives an end time of T+120000, which onStop saves.
        mEndTime_sw = System.currentTimeMillis() + mLeftTimeInMillis_sw;
        // Set before start, since a timer with no time left finishes inside start().
        mTimerRunning_sw = true;
        // Ticks once per second. Each tick both records the remaining time and keeps the card
        // hidden and disabled.
        mCountDownTimer_sw = new CountDownTimer(mLeftTimeInMillis_sw, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("OnTickCall: ", String.valueOf(millisUntilFinished));
                // Kept current so onStop saves the exact remainder if the screen leaves
                // mid-cooldown.
                mLeftTimeInMillis_sw = millisUntilFinished;
                updateCountDownText();
                binding.txtScratchDisableSw.setVisibility(View.VISIBLE);
                binding.txtScratchDisableSw.setEnabled(false);
                binding.txtScratchTitleSw.setVisibility(View.VISIBLE);
                binding.scratchCardSw.setEnabled(false);
                // Clearing scratchCall to an empty string is what sends onFinish into the branch
                // that recreates the screen.
                scratchCall = "";
                sData.setBoolean("TimerStartedNew", true);
                binding.scratchCardSw.setVisibility(View.GONE);
                sData.setBoolean("SCRATCH_TIMER_START", true);
                // onStart sets checkDataNew, so only the first tick after a start clears the title
                // text.
                if (sData.getBoolean("checkDataNew")) {
                    sData.setBoolean("checkDataNew", false);
                    binding.txtScratchTitleSw.setText("");
                }
                if (countDown_sw) {
                    checkDialog = false;
                    countDown_sw = false;
                    sData.setBoolean("TimerStartedNew", false);
                    mCountDownTimer_sw.cancel();
                    mCountDownTimer_sw.onFinish();
                    onStop();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                mLeftTimeInMillis_sw = START_TIME_IN_MILLIS_SW;
                mTimerRunning_sw = false;
                // With SCRATCH_TIMER_START false, updateCountDownText takes its branch that shows
                // the card again.
                sData.setBoolean("SCRATCH_TIMER_START", false);
                checkDialog = false;
                sData.setBoolean("TimerStartedNew", false);
                // The card is shown again. Once a tick has run, the screen is also recreated with
                // no transition, and the new instance reloads the reset values in onStart. A
                // cooldown that ran out while the screen was away ends here before any tick
                // (scratchCall is null or "yes"): a new instance would end it again, so none starts.
                updateCountDownText();
                if (scratchCall != null && !scratchCall.equals("yes")) {
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                }
            }
        }.start();
    }

    @SuppressLint("DefaultLocale")
    private void updateCountDownText() {
        // For example, 95000 ms is 95 seconds: 1 minute and 35 seconds, shown as 01:35.
        int minutes = (int) (mLeftTimeInMillis_sw / 1000 / 60);
        int seconds = (int) (mLeftTimeInMillis_sw / 1000 % 60);
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        // While a cooldown is marked started, the title shows mm:ss. Otherwise both labels are
        // hidden and the card is enabled and shown.
        if (sData.getBoolean("SCRATCH_TIMER_START")) {
            binding.txtScratchTitleSw.setText(timeFormatted);
        } else {
            binding.txtScratchDisableSw.setVisibility(View.GONE);
            binding.txtScratchTitleSw.setVisibility(View.GONE);
            binding.txtScratchTitleSw.setEnabled(true);
            binding.scratchCardSw.setEnabled(true);
            binding.scratchCardSw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Reads the values onStop wrote. On a first run the defaults give a full two minutes
            // and no running timer.
            SharedPreferences prefs = getSharedPreferences("prefDataNew", MODE_PRIVATE);
            mLeftTimeInMillis_sw = prefs.getLong("millisLeftNew", START_TIME_IN_MILLIS_SW);
            mTimerRunning_sw = prefs.getBoolean("timerRunningNew", false);
            Log.i("CallMethod", "OnStart Call");
            // Arms the one-time title clear done by the first tick.
            sData.setBoolean("checkDataNew", true);
            // Runs before the timer is restored, so the views follow the SCRATCH_TIMER_START flag
            // left from the last run.
            updateCountDownText();

            if (mTimerRunning_sw) {
                mEndTime_sw = prefs.getLong("endTimeNew", 0);
                // Time spent away counts against the cooldown. For example, an end time of
                // T+120000 seen again at T+50000 leaves 70000 ms.
                mLeftTimeInMillis_sw = mEndTime_sw - System.currentTimeMillis();
                if (mLeftTimeInMillis_sw < 0) {
                    // An overdue cooldown is restarted with zero time, so it finishes at once and
                    // onFinish restores the card.
                    mLeftTimeInMillis_sw = 0;
                    mTimerRunning_sw = false;
                    startTime();
                } else {
                    startTime();
                }
            } else {
                // No cooldown was running, so the card is made scratchable.
                binding.txtScratchDisableSw.setVisibility(View.GONE);
                binding.txtScratchTitleSw.setVisibility(View.GONE);
                binding.txtScratchTitleSw.setEnabled(true);
                binding.scratchCardSw.setEnabled(true);
                binding.scratchCardSw.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Failures are only printed, and the views keep whatever state they had.
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {

        super.onStop();
        Log.e("TAG", "onStop: Activity");
        // Saves the timer state for onStart and cancels the timer, so no ticks touch the views
        // while the screen is stopped.
        SharedPreferences prefs = getSharedPreferences("prefDataNew", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeftNew", mLeftTimeInMillis_sw);
        editor.putBoolean("timerRunningNew", mTimerRunning_sw);
        editor.putLong("endTimeNew", mEndTime_sw);
        editor.apply();
        if (mCountDownTimer_sw != null) {
            mCountDownTimer_sw.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate through BannerAdsLoad.
        fbAdview.destroy();
        super.onDestroy();
    }
}
