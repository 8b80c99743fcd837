/*
 * Binds the activity_wallpaper_details layout to typed fields, following the same
 * inflate-then-bind path as the other bindings here. bind resolves the ad container, three image
 * buttons, the wallpaper image and the toolbar in a fixed order, fails fast with a
 * NullPointerException on the first one absent, and otherwise hands all of them to the private
 * constructor. The toolbar is exposed as a ToolbarLayoutBinding rather than a plain View.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ActivityWallpaperDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityWallpaperDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull ImageView btnDownload, @NonNull ImageView btnMore,
      @NonNull ImageView btnWhatsapp, @NonNull ImageView imgWallpaper,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDownload = btnDownload;
    this.btnMore = btnMore;
    this.btnWhatsapp = btnWhatsapp;
    this.imgWallpaper = imgWallpaper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's LayoutParams are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attachment, when asked for, is done with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run top to bottom and stop at the first null; because id is reassigned before each
    // lookup, the value left after a break is exactly the ID that failed.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ImageView btnWhatsapp = rootView.findViewById(id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its binding, not its widget type, is kept.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Casting the root assumes the layout's top element is a RelativeLayout; a different root
      // type throws ClassCastException.
      return new ActivityWallpaperDetailsBinding((RelativeLayout) rootView, adView, btnDownload,
          btnMore, btnWhatsapp, imgWallpaper, binding_toolbar);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
