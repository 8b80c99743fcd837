/*
 * Wraps the wallpaper-item layout: a RelativeLayout root holding one ShapeableImageView for the
 * wallpaper image. Inflating or binding checks that this image view exists and fails at once with
 * its resource name if it does not.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talterel.wallpaperswala.R;

public final class LayoutWallpaperItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgWallpaper;

  private LayoutWallpaperItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgWallpaper) {
    this.rootView = rootView;
    this.imgWallpaper = imgWallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the item itself and not the parent; the parent,
    // when attached, gets it through addView below.
    View root = inflater.inflate(R.layout.layout_wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_wallpaper;
      ShapeableImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // Fails with a ClassCastException when the root is some other view type, since only the
      // child is checked before this cast.
      return new LayoutWallpaperItemBinding((RelativeLayout) rootView, imgWallpaper);
    }
    // Reached only when the single lookup above fails, so id here is always R.id.img_wallpaper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
