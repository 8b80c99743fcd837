/*
 * Shows one install offer described by intent extras and rewards the user once the offered app
 * appears on the device. The install button only opens the offer link; onResume drives the reward.
 * On each resume it checks Binding.appInstalledOrNot for the offer's package, and if that is true
 * while coinsClaimed is false, it sends the package name and amount through AddCall with
 * TAG_ADD_REWARDS. On status 1 the reply's message is toasted and the screen closes; any other
 * status shows the message in a dialog. Status 2 also clears stored data and moves to
 * LoginActivity, and a failed call allows a retry on the next resume.
 */
package com.talterel.wallpaperswala.activity;

import static add.skc.com.admodule.Constants.TAG_ADD_REWARDS;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.InfoItem;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.ActivityAppDetailBinding;
import com.talterel.wallpaperswala.utils.BannerLoad;
import com.talterel.wallpaperswala.utils.Binding;
import com.talterel.wallpaperswala.utils.Loader;

import java.util.HashMap;

public class AppDetailActivity extends AppCompatActivity {

    private ActivityAppDetailBinding binding;
    private Activity activity;
    private String app_name, description, amount, app_icon, link, video_link, appPackage;
    private SData sData;
    private Loader loader;
    /**
     * Set when the app is installed at open (nothing to earn) or its coins were asked for; a failed
     * ask clears it.
     */
    private boolean coinsClaimed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityAppDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sData = new SData(activity);
        loader = new Loader(activity, false);

        new BannerLoad(activity, binding.adView);

        app_name = getIntent().getStringExtra("appNameOffer");
        description = getIntent().getStringExtra("descriptionOffer");
        amount = getIntent().getStringExtra("amountOffer");
        app_icon = getIntent().getStringExtra("app_icon");
        link = getIntent().getStringExtra("link_new");
        video_link = getIntent().getStringExtra("video_offer");
        appPackage = getIntent().getStringExtra("appPackage_name");
        // onResume runs right after onCreate, so without this an app already on the device at open
        // would be rewarded straight away.
        coinsClaimed = Binding.appInstalledOrNot(activity, appPackage);

        // A missing (null) or empty extra falls back to a fixed title.
        if (app_name != null && !app_name.isEmpty() && !app_name.equals("")) {
            binding.title.setText(app_name);
        } else {
            binding.title.setText("App Name");
        }

        binding.description.setText(description);
        binding.coin.setText(amount);

        Glide.with(activity)
                .load(app_icon)
                .placeholder(activity.getResources().getDrawable(R.drawable.icon))
                .error(activity.getResources().getDrawable(R.drawable.icon))
                .into(binding.iconss);

        binding.btnInstall.setOnClickListener(v -> {
            openInstallLink(link);
        });

        binding.toolbar.activityName.setText("offer details");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for it; when no app does, startActivity
     * throws ActivityNotFoundException.
     */
    private void openInstallLink(String link) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(link));
        startActivity(goToMarket);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean app_present = Binding.appInstalledOrNot(activity, appPackage);
        Log.d("EarnMore", "app_package: ----" + app_present);
        // The flag is set before the request goes out, so resuming again while the request is in
        // flight sends no second claim. For example, returning from the store after installing
        // sends one request, and only onFailed clears the flag for another try.
        if (app_present && !coinsClaimed) {
            coinsClaimed = true;
            Log.d("EarnMore", "app_name: ----" + sData.getString("app_name"));
            Log.d("EarnMore", "coin: ----" + sData.getString("current_coin"));
            callAddCoinApi(appPackage, amount);
            Log.d("EarnMore", "coinAdded: ----");
            sData.setString("app_package","gg");
            sData.setString("app_name","hhh");
        }
    }


    /**
     * title carries the package name, not the app name, and amount is the offer amount read from
     * the extras.
     */
    private void callAddCoinApi(final String title, final String amount) {
        loader.show();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("title", title);
        hashMap.put("amount", amount);

        new AddCall().handleCall(activity, TAG_ADD_REWARDS, hashMap, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {
                loader.dismiss();
                InfoItem infoItem = (InfoItem) object;
                if (infoItem.getStatus().equals("1")) {
                    Toast.makeText(activity, infoItem.getMsg(), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else
                    try {
                        new AlertDialog.Builder(activity)
                                .setTitle("Daily Bonus")
                                .setMessage(infoItem.getMsg())
                                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                                .create().show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                // This check runs after either branch above, so a status of 2 first shows the
                // dialog, then clears stored data, opens LoginActivity and finishes this screen.
                try {
                    if (infoItem.getStatus().equals("2")) {
                        sData.clearData(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailed(Object object) {
                // The flag is reset only inside this guard, so the next onResume can try the claim
                // again while the app is still installed.
                if (activity != null && loader != null) {
                    coinsClaimed = false;
                    loader.dismiss();
                    Toast.makeText(activity, "Something Wrong. Try again!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
