/*
 * Shows the offline screen: it sets Constants.CHECK_NETWORK to true when created, and the Try
 * Again button closes it through onBackPressed only when a network is available, returning to the
 * screen that opened it; while offline, a tap does nothing.
 */
package com.talterel.wallpaperswala.activity;

import add.skc.com.admodule.AndroidUtils;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talterel.wallpaperswala.databinding.ActivityNoNetworkBinding;
import com.talterel.wallpaperswala.utils.Constants;

public class NoNetworkActivity extends AppCompatActivity {

    private Activity activity;
    private ActivityNoNetworkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityNoNetworkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constants.CHECK_NETWORK = true;
        binding.tryAgain.setOnClickListener(v -> {
            if (AndroidUtils.isNetworkAvailable(activity)) {
                onBackPressed();
            }
        });
    }
}
