/*
 * Coin history screen that mixes history rows and native banner ads in one RecyclerView list.
 * getTransactionHistory requests page "0", then resets the list and the ad slot, builds the
 * adapter and starts loadNativeBanner. Each loaded ad is inserted at index and triggers the next
 * request, so ads load one after another until index passes the list size. The history loads when
 * the view is created, and again on resume only when Constants.CHECK_NETWORK is set; the flag is
 * cleared as it is consumed. Status "2" clears saved data and opens LoginActivity.
 */
package com.talterel.wallpaperswala.fragments;

import static add.skc.com.admodule.Constants.TAG_COIN_HISTORY;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.CoinHistoryItem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.NoNetworkActivity;
import com.talterel.wallpaperswala.adapter.TransactionHistoryAdapter;
import com.talterel.wallpaperswala.databinding.FragmentTransactionBinding;
import com.talterel.wallpaperswala.utils.Constants;
import com.talterel.wallpaperswala.utils.Loader;
import com.talterel.wallpaperswala.utils.SeprateDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionFragment extends Fragment {

    Activity activity;
    FragmentTransactionBinding binding;
    SData sData;
    TransactionHistoryAdapter adapter;
    Loader loader;
    /**
     * Typed as Object because it holds both history entries and Ad objects;
     * TransactionHistoryAdapter reads this same list.
     */
    List<Object> transactionCoinHistoryList = new ArrayList<>();
    /**
     * The latest ad request; onAdLoaded compares the loaded ad against it to ignore callbacks from
     * older requests.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * index is the list position for the next ad and starts at the third row. After an ad is
     * placed at position p, the next slot is p + offset + 1, which leaves 3 history rows between
     * ads.
     */
    private int index = 2;
    private int offset = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentTransactionBinding.inflate(inflater, container, false);
        loader = new Loader(activity, false);
        sData = new SData(activity);
        getTransactionHistory();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // CHECK_NETWORK is a shared flag. When it is true the history is fetched once and the flag
        // is reset, so later resumes do not reload.
        if (Constants.CHECK_NETWORK) {
            Constants.CHECK_NETWORK = false;
            getTransactionHistory();
        }

    }

    public void getTransactionHistory() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            loader.show();
            HashMap<String, String> map = new HashMap<>();
            // Only page "0" is requested; this screen asks for no further pages.
            map.put("page", "0");
            activity.runOnUiThread(() -> new AddCall().handleCall(activity, TAG_COIN_HISTORY, map, new ErrorListner() {
                @Override
                public void onLoaded(Object callback) {
                    loader.dismiss();
                    CoinHistoryItem item = (CoinHistoryItem) callback;

                    if (item.getStatus().equals("1")) {

                        transactionCoinHistoryList.clear();
                        // Resetting index is needed because the list was just cleared, which
                        // removed the ads from the previous load; the ad chain restarts from the
                        // third row.
                        index = 2;

                        transactionCoinHistoryList.addAll(item.getData());
                        binding.recTransactionHistory.setLayoutManager(new LinearLayoutManager(activity));
                        binding.recTransactionHistory.setHasFixedSize(true);
                        binding.recTransactionHistory.setNestedScrollingEnabled(false);
                        adapter = new TransactionHistoryAdapter(activity, transactionCoinHistoryList);
                        binding.recTransactionHistory.setAdapter(adapter);
                        SeprateDecoration decoration = new SeprateDecoration(activity, Color.parseColor("#dddddd"), 1.0f);
                        if (binding.recTransactionHistory.getItemDecorationCount() == 0) {
                            binding.recTransactionHistory.addItemDecoration(decoration);
                        }
                        adapter.notifyDataSetChanged();
                        // Ads are requested only after the adapter exists, because onAdLoaded
                        // notifies the adapter of each insertion.
                        loadNativeBanner();
                    }

                    try {
                        if (item.getStatus().equals("2")) {
                            sData.clearData(activity);
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object callback) {
                    loader.dismiss();
                }
            }));
        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }

    final void loadNativeBanner() {
        // Any exception while building or requesting the ad is printed, and the chain of ad loads
        // ends.
        try {
            // The placement id comes from the fb_nativebanner string resource, and each call
            // replaces the field with a new NativeBannerAd.
            nativeBannerAd = new NativeBannerAd(activity, getResources().getString(R.string.fb_nativebanner));
            nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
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
                    Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                    // Stale callbacks are ignored: if a newer request has replaced nativeBannerAd,
                    // the ad passed here is not the current one.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Example with 10 history rows: ads go in at 2 (size 11, index 6), at 6 (size
                    // 12, index 10) and at 10 (size 13, index 14). The next ad then loads, but 14
                    // > 13, so it is dropped and no further request is made.
                    if (index <= transactionCoinHistoryList.size()) {
                        // Inserting at an index equal to the list size appends at the end, which
                        // the <= check allows.
                        transactionCoinHistoryList.add(index, ad);
                        // insert native banner
                        adapter.notifyItemInserted(index);
                        // With offset 3 the next slot is index + 4. The next request is then
                        // posted with zero delay, which defers it to a later pass of the current
                        // thread's looper instead of starting it inside this callback.
                        index += offset;
                        index = index + 1;
                        // load next native banner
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

            // Request an ad
            nativeBannerAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
