/*
 * Hosts the four-tab home screen. onCreate initialises Mobile Ads, builds the pager and its icon
 * tabs, and opens Constants.openRatingDialog after 500 ms. Each onStart creates a fresh
 * com.facebook.ads interstitial in the static Constants.interstitialAd and starts loading it. Each
 * onResume calls Constants.update. Back from any tab other than the first returns to the first
 * tab.
 */
package com.talterel.wallpaperswala.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.adapter.ViewpagerAdapter;
import com.talterel.wallpaperswala.databinding.ActivityMainBinding;
import com.talterel.wallpaperswala.databinding.CustomTabLayoutBinding;
import com.talterel.wallpaperswala.utils.Constants;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    private Activity activity;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The completion callback is empty, so nothing waits for initialisation to finish.
        MobileAds.initialize(this, initializationStatus -> {
        });
        setTab();

        // The no-argument Handler uses the current thread's looper, so the rating dialog opens on
        // the main thread 500 ms after onCreate.
        new Handler().postDelayed(() -> {
            Constants.openRatingDialog(activity);
        }, 500);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Replaced on every start, so the shared static field always holds the ad created by the
        // most recent onStart, with the placement id taken from fb_fullscreen.
        Constants.interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullscreen));
        Constants.interstitialAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constants.update(activity);
    }

    ViewpagerAdapter adapter;

    private void setTab() {
        // Behavior 0 is passed to the adapter; an offscreen limit of 1 keeps one page on each side
        // of the current one.
        adapter = new ViewpagerAdapter(getSupportFragmentManager(), 0);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) through getTabAt(3)
        // below need at least four pages. A missing tab makes requireNonNull throw; the catch then
        // leaves that tab and any later tabs without a custom view.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(1);
        customTab();
    }

    private void customTab() {
        try {
            // Each callback binds the tab's custom view again and tints its icon: colorPrimary
            // when selected, tab_unselected when not.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    CustomTabLayoutBinding tabLayoutBinding = CustomTabLayoutBinding.bind(tab.getCustomView());
                    tabLayoutBinding.tabIcon.setColorFilter(activity.getResources().getColor(R.color.colorPrimary));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    CustomTabLayoutBinding tabLayoutBinding = CustomTabLayoutBinding.bind(tab.getCustomView());
                    tabLayoutBinding.tabIcon.setColorFilter(activity.getResources().getColor(R.color.tab_unselected));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // The first tab is tinted as selected from the start and the others as unselected, to
            // match the pager's initial page before any selection event fires.
            View view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            CustomTabLayoutBinding tabLayoutBinding = CustomTabLayoutBinding.bind(view1);
            tabLayoutBinding.tabIcon.setImageResource(R.drawable.main_home);
            tabLayoutBinding.tabIcon.setColorFilter(activity.getResources().getColor(R.color.colorPrimary));
            Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setCustomView(view1);

            View view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            CustomTabLayoutBinding tabLayoutBinding1 = CustomTabLayoutBinding.bind(view2);
            tabLayoutBinding1.tabIcon.setImageResource(R.drawable.main_offer);
            tabLayoutBinding1.tabIcon.setColorFilter(activity.getResources().getColor(R.color.tab_unselected));
            Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setCustomView(view2);


            View view3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            CustomTabLayoutBinding tabLayoutBinding2 = CustomTabLayoutBinding.bind(view3);
            tabLayoutBinding2.tabIcon.setImageResource(R.drawable.main_wallet);
            tabLayoutBinding2.tabIcon.setColorFilter(activity.getResources().getColor(R.color.tab_unselected));
            Objects.requireNonNull(binding.tabLayout.getTabAt(2)).setCustomView(view3);

            View view4 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            CustomTabLayoutBinding tabLayoutBinding3 = CustomTabLayoutBinding.bind(view4);
            tabLayoutBinding3.tabIcon.setImageResource(R.drawable.main_profile);
            tabLayoutBinding3.tabIcon.setColorFilter(activity.getResources().getColor(R.color.tab_unselected));
            Objects.requireNonNull(binding.tabLayout.getTabAt(3)).setCustomView(view4);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any tab other than the first switches to tab 0; only back from tab 0 reaches
        // the default handling.
        if (binding.viewPager.getCurrentItem() != 0) {
            binding.viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
}
