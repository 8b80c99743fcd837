/*
 * Shows coin transaction history mixed with Facebook NativeBannerAd objects in one RecyclerView.
 * getItemViewType sorts entries into transaction rows or ad rows by type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either copies title, date and amount from a
 * CoinHistoryItem.DataBean or builds the ad view through inflateAd. The whole bind runs inside a
 * try, so a bad entry is printed and skipped instead of crashing the list.
 */
package com.talterel.wallpaperswala.adapter;

import add.skc.com.admodule.models.CoinHistoryItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.LayoutTransactionListBinding;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<Object> coinHistoryList;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; every entry
     * that is not a NativeBannerAd is bound as a transaction.
     */
    private int TRANSACTION_LISTING = 0;
    private int BANNER_NATIVE = 1;

    /**
     * The list is kept by reference; ads and transactions must be inserted in the order they
     * should appear.
     */
    public TransactionHistoryAdapter(Activity activity, List<Object> coinHistoryList) {
        this.activity = activity;
        this.coinHistoryList = coinHistoryList;
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry falls to TRANSACTION_LISTING, and its bind then throws inside the outer
        // try.
        if (coinHistoryList.get(position) instanceof NativeBannerAd) {
            return BANNER_NATIVE;

        } else {
            return TRANSACTION_LISTING;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BANNER_NATIVE) {

            // The ad row is inflated against the parent without attaching, keeping its XML layout
            // params; the transaction row is inflated with no parent.
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_facebook_native_banner, parent, false);
            return new NativeBannerAdLayout(convertView);
        } else {


            return new TransactionHistoryViewHolder(LayoutTransactionListBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The outer try also catches the ClassCastException from an entry that is neither a
        // CoinHistoryItem.DataBean nor a NativeBannerAd, so such a row keeps a recycled holder's
        // old text.
        try {
            if (holder instanceof TransactionHistoryViewHolder) {
                TransactionHistoryViewHolder transactionHistoryViewHolder = (TransactionHistoryViewHolder) holder;
                CoinHistoryItem.DataBean coinHistory = (CoinHistoryItem.DataBean) coinHistoryList.get(position);
                transactionHistoryViewHolder.binding.tvTitle.setText(coinHistory.getTitle());
                transactionHistoryViewHolder.binding.tvDate.setText(coinHistory.getCreatedDate());
                // The amount is shown as the bean's text, with no coin label or sign added.
                transactionHistoryViewHolder.binding.tvAmount.setText(coinHistory.getAmount());


            } else if (holder instanceof NativeBannerAdLayout) {

                NativeBannerAdLayout nativeBannerAdLayout = (NativeBannerAdLayout) holder;
                // Caught separately so an ad failure is printed without reaching the outer
                // handler.
                try {
                    inflateAd((NativeBannerAd) coinHistoryList.get(position), nativeBannerAdLayout.nativeAdLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return coinHistoryList.size();
    }

    /**
     * Holds the generated binding so bind reaches tvTitle, tvDate and tvAmount without
     * findViewById.
     */
    private static class TransactionHistoryViewHolder extends RecyclerView.ViewHolder {

        private LayoutTransactionListBinding binding;

        public TransactionHistoryViewHolder(@NonNull LayoutTransactionListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }
    }

    public class NativeBannerAdLayout extends RecyclerView.ViewHolder {

        NativeAdLayout nativeAdLayout;

        public NativeBannerAdLayout(View convertView) {
            super(convertView);
            // Null if the layout lacks this id, in which case inflateAd throws and the inner catch
            // prints it.
            nativeAdLayout = convertView.findViewById(R.id.native_banner_ad_container);
        }
    }

    /**
     * Runs on every bind of an ad row, so the ad is unregistered from its earlier view first and
     * registered again to the new adView at the end.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container, in place of the one a recycled holder shows.
        nativeAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_banner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices container is emptied before adding, so repeated binds leave one icon at
        // index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so rows keep the same height with or without a call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is listed as clickable; the MediaView is passed for the
        // SDK to show the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }
}
