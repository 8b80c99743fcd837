/*
 * Gives typed access to the layout_facebook_native_banner layout: a RelativeLayout root holding a
 * NativeAdLayout from the com.facebook.ads library. inflate creates the tree and calls bind, which
 * requires the NativeAdLayout to be present and otherwise throws a NullPointerException naming its
 * id.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.talterel.wallpaperswala.R;

public final class LayoutFacebookNativeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeAdLayout nativeBannerAdContainer;

  private LayoutFacebookNativeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdLayout nativeBannerAdContainer) {
    this.rootView = rootView;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacebookNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacebookNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back detached and the caller adds it to a
    // hierarchy itself. With true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_facebook_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacebookNativeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_banner_ad_container;
      NativeAdLayout nativeBannerAdContainer = (NativeAdLayout) rootView.findViewById(id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree whose top element is another
      // type fails with ClassCastException.
      return new LayoutFacebookNativeBannerBinding((RelativeLayout) rootView,
          nativeBannerAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
