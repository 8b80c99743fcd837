/*
 * Each row shows a wallpaper thumbnail loaded with Glide, and tapping it opens
 * WallpaperDetailsActivity with the image address in the "url" extra. All rows use one holder
 * type, whatever the entry is.
 */
package com.talterel.wallpaperswala.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.activity.WallpaperDetailsActivity;
import com.talterel.wallpaperswala.databinding.LayoutWallpaperItemBinding;
import com.talterel.wallpaperswala.model.WallpaperModel;

import java.util.List;

/**
 * A grid of wallpaper thumbnails. Every entry must be a WallpaperModel.DataBean, or null for the
 * placeholder of a page still loading, which binds nothing.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    List<Object> wallpaperList;

    /**
     * The list is kept by reference, so the caller adds pages or null placeholders to it and then
     * notifies the adapter.
     */
    public WallpaperAdapter(Activity activity, List<Object> wallpaperList) {
        this.activity = activity;
        this.wallpaperList = wallpaperList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item's XML layout params apply to
        // the grid cell.
        View view = activity.getLayoutInflater().inflate(R.layout.layout_wallpaper_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A null placeholder skips binding, so a recycled holder keeps its earlier image and click
        // listener until a real entry is bound.
        if (holder instanceof ViewHolder && wallpaperList.get(position) != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            WallpaperModel.DataBean dataBean = (WallpaperModel.DataBean) wallpaperList.get(position);

            // The same transparent placeholder is shown while loading and when the image fails.
            Glide.with(activity).load(dataBean.getImage()).placeholder(activity.getResources().getDrawable(R.drawable.place_tans)).error(activity.getResources().getDrawable(R.drawable.place_tans)).into(viewHolder.binding.imgWallpaper);

            // The listener is set again on each bind and holds this bind's dataBean, so a recycled
            // cell opens its new wallpaper.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(activity, WallpaperDetailsActivity.class);
                intent.putExtra("url", dataBean.getImage());
                activity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return wallpaperList.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutWallpaperItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the view already inflated in onCreateViewHolder instead of inflating a
            // second copy.
            binding = LayoutWallpaperItemBinding.bind(itemView);
        }
    }
}
