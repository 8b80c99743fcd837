/*
 * Lists offer tasks fetched from the server, hides those whose app is already installed, and mixes
 * native banner ads into the same list. onResume calls getAppOfferAPI every time; it clears the
 * list, resets the ad slot, parses the reply with Gson, filters it with removeInstalledApps and
 * then starts loadNativeBanner. Each loaded ad is inserted at index and starts the next load, so
 * ads fill slots down the list until index passes its end. taskList is shared by the adapter, the
 * filter and the ad chain, so the filter has to run before any ad is added.
 */
package com.talterel.wallpaperswala.activity;

import static add.skc.com.admodule.Constants.TAG_GET_APP_OFFER;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.adapter.TaskAdapter;
import com.talterel.wallpaperswala.databinding.ActivityTaskBinding;
import com.talterel.wallpaperswala.model.TaskListPojo;
import com.talterel.wallpaperswala.utils.BannerLoad;
import com.talterel.wallpaperswala.utils.Binding;
import com.talterel.wallpaperswala.utils.Loader;
import com.talterel.wallpaperswala.utils.SeprateDecoration;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskActivity extends AppCompatActivity {
    private ActivityTaskBinding binding;
    Activity activity;
    SData sData;
    TaskAdapter adapter;
    /**
     * Holds TaskListPojo.DataBean tasks and, once ads load, NativeBannerAd objects at the slots
     * index reached; the adapter renders this same list.
     */
    ArrayList<Object> taskList = new ArrayList<>();
    Loader loader;
    private NativeBannerAd nativeBannerAd;
    /**
     * index is the next list position for an ad and offset the number of tasks between ads. Each
     * inserted ad moves index on by offset plus one, giving positions 2, 6, 10 and so on.
     */
    private int index = 2;
    private int offset = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = TaskActivity.this;
        binding = ActivityTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader(activity, false);
        sData = new SData(activity);

        new BannerLoad(activity, binding.adView);

        binding.taskListRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TaskAdapter(activity, taskList);
        binding.taskListRecycler.setAdapter(adapter);
        SeprateDecoration seprateDecoration = new SeprateDecoration(activity, Color.parseColor("#dddddd"), 1f);
        binding.taskListRecycler.addItemDecoration(seprateDecoration);
        binding.toolbar.activityName.setText("Tasks");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());

    }

    private void getAppOfferAPI() {

        // With no network the no-network screen opens instead of a request, and the current list
        // is left as it is.
        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                loader.show();
                runOnUiThread(() -> {
                    new AddCall().handleCall(activity, TAG_GET_APP_OFFER, new HashMap<>(), new ErrorListner() {
                        @Override
                        public void onLoaded(Object o) {
                            Log.d("getLevelApi", " onLoaded : " + o.toString());

                            loader.dismiss();
                            // Clearing the list and resetting index together keeps a reload from
                            // stacking new ads on the old ones; each resume rebuilds the list from
                            // scratch.
                            taskList.clear();
                            index = 2;
                            TaskListPojo taskListPojo = new Gson().fromJson(o.toString(), TaskListPojo.class);
                            // Status "1" fills the list and status "2" clears saved data and sends
                            // the user to login; any other status leaves the list empty.
                            if (taskListPojo.getStatus().equals("1")) {
                                taskList.addAll(taskListPojo.getData());
                                removeInstalledApps(taskList);
                                adapter.notifyDataSetChanged();

                                loadNativeBanner();

                            }
                            try {
                                if (taskListPojo.getStatus().equals("2")) {
                                    sData.clearData(activity);
                                    startActivity(new Intent(activity, LoginActivity.class));
                                    finish();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(Object o) {
                            loader.dismiss();
                            Log.d("getLevelApi", " onLoaded : " + o.toString());
                        }
                    });
                });

            } catch (Exception e) {
                loader.dismiss();
                e.printStackTrace();
            }

        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAppOfferAPI();
    }

    /**
     * Builds a new list of the tasks whose package Binding.appInstalledOrNot reports as absent and
     * swaps it into taskList. Every element is cast to TaskListPojo.DataBean, so this must run
     * before any ad is inserted, or the cast throws ClassCastException.
     */
    final void removeInstalledApps(ArrayList<Object> finalDataArrayList) {
        ArrayList<Object> arr = new ArrayList<>();
        for (int i = 0; i < finalDataArrayList.size(); i++) {
            TaskListPojo.DataBean task = (TaskListPojo.DataBean) finalDataArrayList.get(i);

            if (Binding.appInstalledOrNot(activity, task.getPackageX())) {
                Log.d("dataRemove", task.getAppname());
            } else {
                arr.add(finalDataArrayList.get(i));
            }
        }

        taskList.clear();
        taskList.addAll(arr);
        adapter.notifyDataSetChanged();

    }

    /**
     * Each call puts a new NativeBannerAd in the field, so only the latest request's callbacks
     * count. An exception while building or loading is printed and ends the chain.
     */
    final void loadNativeBanner() {
        try {
            nativeBannerAd = new NativeBannerAd(activity, getResources().getString(R.string.fb_nativebanner));
            nativeBannerAd.buildLoadAdConfig().

                    withAdListener(new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            // Native ad finished downloading all assets
                            Log.e("TAG", "Native ad finished downloading all assets.");
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                            // Native ad failed to load
                            Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Native ad is loaded and ready to be displayed
                            Log.d("TAG", "Native ad is loaded and ready to be displayed!");


                            // Callbacks from an ad that is no longer the field's current one are
                            // ignored, so a superseded request can't insert into the list.
                            if (nativeBannerAd == null || nativeBannerAd != ad) {
                                return;
                            }

                            // Example: with 5 tasks the first ad goes to 2 (size 6) and index
                            // becomes 6. The next ad goes to 6 (size 7), then index 10 exceeds 7
                            // and no further load starts. With an empty list, 2 > 0, so the first
                            // ad is not inserted and the chain stops.
                            if (index <= taskList.size()) {
                                taskList.add(index, ad);
                                adapter.notifyItemInserted(index);

                                index = index + offset + 1;
                                // Posting with zero delay starts the next load after this callback
                                // returns rather than from inside it.
                                new Handler().postDelayed(() -> loadNativeBanner(), 0);
                            }


                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Native ad clicked
                            Log.d("TAG", "Native ad clicked!");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Native ad impression
                            Log.d("TAG", "Native ad impression logged!");
                        }
                    });
            nativeBannerAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onDestroy() {
        // Destroys each ad held in the list and then the current field before the activity goes
        // away.
        for (Object item : taskList) {
            if (item instanceof NativeBannerAd) {
                ((NativeBannerAd) item).destroy();
            }
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
