/*
 * Shows the splash layout, starts the settings request through Api, and after two seconds routes
 * to login or the main screen depending on whether a number is saved in SData. The handler field
 * lets onDestroy cancel the pending route.
 */
package com.talterel.wallpaperswala.activity;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.talterel.wallpaperswala.databinding.ActivitySplashBinding;
import com.talterel.wallpaperswala.utils.Api;
import com.talterel.wallpaperswala.utils.Constants;

public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;
    private Activity activity;
    private SData sData;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        sData = new SData(activity);
        setContentView(binding.getRoot());
        Api.getSettingApi(activity);
        openNextScreen();

    }

    public void openNextScreen() {
        // The 2000 ms delay runs on the main thread; the settings request started in onCreate is
        // not awaited, so routing happens whether or not it has returned.
        handler.postDelayed(() -> {

            // Unless "RECHECK_LOGIN" is set, the saved name is blanked before routing.
            if (!sData.getBoolean("RECHECK_LOGIN"))
                sData.setString("name", "");

            // An empty saved number opens login; otherwise the main screen opens. In both cases
            // finish takes the splash off the back stack.
            if (sData.getString("paytm_number").isEmpty() || sData.getString("paytm_number").equals("")) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }


        }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the shared CHECK_NETWORK flag back to false whenever the splash resumes.
        if (Constants.CHECK_NETWORK) {
            Constants.CHECK_NETWORK = !Constants.CHECK_NETWORK;
        }
    }

    @Override
    protected void onDestroy() {
        // Left with back during the splash: the next screen does not open.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
