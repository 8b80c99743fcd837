/*
 * Shows whether today's bonus can still be collected and hands the collect action to
 * ActivityCalling. getDailyBonusValue runs on every resume and again when countDownTimer finishes.
 * With a network it asks AddCall for TAG_DAILY_BONUS_VALUE and parses the reply text as
 * DailyBonusPojo; without one it opens NoNetworkActivity. Status 1 shows the collect view and
 * keeps the value in amounts, status 0 replaces the view with an already-received note, and status
 * 2 clears stored data and moves to LoginActivity. onDestroy cancels the timer so its onFinish
 * can't refetch after the screen is gone.
 */
package com.talterel.wallpaperswala.activity;

import static add.skc.com.admodule.Constants.TAG_DAILY_BONUS_VALUE;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.talterel.wallpaperswala.databinding.ActivityDailyBonusBinding;
import com.talterel.wallpaperswala.model.DailyBonusPojo;
import com.talterel.wallpaperswala.utils.ActivityCalling;
import com.talterel.wallpaperswala.utils.BannerLoad;
import com.talterel.wallpaperswala.utils.Loader;

import java.util.HashMap;

public class DailyBonusActivity extends AppCompatActivity {

    private ActivityDailyBonusBinding binding;
    private Activity activity;
    private SData sData;
    private Loader loader;
    private String amounts;
    /**
     * Only onFinish does work: 10000 ms after start() it refetches the bonus value, and the 1000
     * ms ticks are ignored.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            getDailyBonusValue();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityDailyBonusBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sData = new SData(activity);
        loader = new Loader(activity, false);

        new BannerLoad(activity, binding.adView);

        binding.btnCollectNow.setOnClickListener(v -> {
            // amounts holds the value from the latest status-1 reply and stays null until one
            // arrives. The timer started next refetches 10 seconds later, so the view reflects the
            // server's state after the claim.
            new ActivityCalling(activity, ActivityCalling.DAILY_BONUS_CLIME_NOW, amounts, true);
            if (countDownTimer != null)
                countDownTimer.start();
        });

        binding.toolbar.activityName.setText("Daily Bonus");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so opening the screen and returning to it, for example from the
        // claim screen or NoNetworkActivity, each fetch the value afresh.
        getDailyBonusValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void getDailyBonusValue() {

        if (AndroidUtils.isNetworkAvailable(activity)) {
            loader.show();

            // The catch covers exceptions thrown while starting the call and dismisses the loader,
            // which would otherwise stay on screen.
            try {
                new AddCall().handleCall(this, TAG_DAILY_BONUS_VALUE, new HashMap<>(), new ErrorListner() {
                    @Override
                    public void onLoaded(Object object) {
                        loader.dismiss();
                        Log.d("DailyBonusValue", object.toString());
                        DailyBonusPojo dailyBonusPojo = new Gson().fromJson(object.toString(), DailyBonusPojo.class);
                        if (dailyBonusPojo.getStatus().equals("1")) {
                            binding.collectCoinView.setVisibility(View.VISIBLE);
                            amounts = dailyBonusPojo.getData().getValue();
                            binding.dailyAmount.setText(amounts);
                        } else if (dailyBonusPojo.getStatus().equals("0")) {
                            binding.collectCoinView.setVisibility(View.GONE);
                            binding.alreadyReceived.setVisibility(View.VISIBLE);
                            binding.alreadyReceived.setText("You already received\ntoday's bonus.");
                        }

                        try {
                            if (dailyBonusPojo.getStatus().equals("2")) {
                                sData.clearData(activity);
                                startActivity(new Intent(activity, LoginActivity.class));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(Object object) {
                        // A failure only hides the loader; the views keep their previous state
                        // until the next resume or timer run.
                        loader.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                loader.dismiss();
            }
        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }
}
