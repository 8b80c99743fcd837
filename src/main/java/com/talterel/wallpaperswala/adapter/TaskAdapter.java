/*
 * Shows a mixed list of task offers and Facebook NativeBannerAd objects in one RecyclerView.
 * getItemViewType picks the row kind by checking each entry's type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder either fills a task row from TaskListPojo.DataBean or
 * builds the ad view through inflateAd. Tapping a task's button hands the whole list and the
 * tapped position to ActivityCalling, which opens the task detail screen.
 */
package com.talterel.wallpaperswala.adapter;

import add.skc.com.admodule.SData;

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

import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.LayoutTaskStyleBinding;
import com.talterel.wallpaperswala.model.TaskListPojo;
import com.talterel.wallpaperswala.utils.ActivityCalling;
import com.talterel.wallpaperswala.utils.Loader;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private ArrayList<Object> arrayList;
    private SData sData;
    private Loader loader;
    private int pos;
    /**
     * Any entry that is not a NativeBannerAd is treated as a task, so it must be a
     * TaskListPojo.DataBean or the cast in onBindViewHolder throws.
     */
    private int TASK_LISTING = 0;
    private int BANNER_NATIVE = 1;

    public TaskAdapter(Activity mContext, ArrayList<Object> taskOfferPojoArrayList) {
        this.context = mContext;
        this.arrayList = taskOfferPojoArrayList;
        // SData and Loader are built once from the activity when the adapter is created.
        sData = new SData(mContext);
        loader = new Loader(mContext, false);

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is not an instance of anything, so it is given TASK_LISTING and then fails
        // when bound as a task.
        if (arrayList.get(position) instanceof NativeBannerAd) {
            return BANNER_NATIVE;

        } else {
            return TASK_LISTING;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BANNER_NATIVE) {

            // The ad layout is inflated against the parent without attaching, so its root keeps
            // its XML layout params; the task row below is inflated with no parent.
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_facebook_native_banner, parent, false);
            return new NativeBannerAdLayout(convertView);
        } else {


            return new ItemViewHolder(LayoutTaskStyleBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            TaskListPojo.DataBean task = (TaskListPojo.DataBean) arrayList.get(position);
            // A null or empty app name falls back to the text "App Name".
            if (task.getAppname() != null && !task.getAppname().isEmpty() && !task.getAppname().equals("")) {
                itemViewHolder.binding.title.setText(task.getAppname());
            } else {
                itemViewHolder.binding.title.setText("App Name");
            }
            itemViewHolder.binding.description.setText(task.getDescription());
            // For example, an amount of 20 shows "Install & Get 20".
            itemViewHolder.binding.coin.setText("Install & Get "+task.getAmount());
            // Glide ties the load to the activity and shows the app icon drawable both while
            // loading and when the icon URL fails.
            Glide.with(context).load(task.getIcon()).placeholder(context.getResources().getDrawable(R.drawable.icon)).error(context.getResources().getDrawable(R.drawable.icon)).into(itemViewHolder.binding.icon);


        } else if (holder instanceof NativeBannerAdLayout) {

            NativeBannerAdLayout nativeBannerAdLayout = (NativeBannerAdLayout) holder;
            try {
                // A failure while building the ad is printed, and the container keeps whatever
                // inflateAd had added before the exception.
                inflateAd((NativeBannerAd) arrayList.get(position), nativeBannerAdLayout.nativeAdLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LayoutTaskStyleBinding binding;

        public ItemViewHolder(LayoutTaskStyleBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // ActivityCalling receives the whole list, the code TASK_LIST_DETAIL_ACTIVITY and the
            // position read at click time, not the position at bind time.
            itemView.btnTask.setOnClickListener(view -> {
                new ActivityCalling(context, ActivityCalling.TASK_LIST_DETAIL_ACTIVITY, arrayList, getAdapterPosition());
            });

        }
    }

    public class NativeBannerAdLayout extends RecyclerView.ViewHolder {

        NativeAdLayout nativeAdLayout;

        public NativeBannerAdLayout(View convertView) {
            super(convertView);
            // If the layout has no view with this id the field is null, and inflateAd then throws
            // inside the caught block.
            nativeAdLayout = convertView.findViewById(R.id.native_banner_ad_container);
        }
    }

    /**
     * Called on each bind, so the same ad object can be drawn into a fresh view many times; it
     * must be unregistered from any earlier view before it is registered again at the end.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container, in place of the one a recycled holder shows.
        nativeAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_banner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is put at index 0 of its own container, which is emptied first so a
        // rebind does not stack icons.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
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
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is passed as clickable; the icon MediaView is handed over
        // for the SDK to show the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }
}
