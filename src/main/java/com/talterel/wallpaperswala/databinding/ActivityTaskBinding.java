/*
 * Binds the activity_task layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds each required child by ID, wraps the toolbar in its own binding, and only
 * then calls the private constructor. A missing view stops binding with a NullPointerException, so
 * a returned instance never holds a null field, and its final fields point at the same views for
 * as long as it lives.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final CardView bannerAds;

  @NonNull
  public final CardView bannerWallet;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final RecyclerView taskListRecycler;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull CardView bannerAds, @NonNull CardView bannerWallet,
      @NonNull LinearLayout nativeContainer, @NonNull RecyclerView taskListRecycler,
      @NonNull ToolbarLayoutBinding toolbar) {
    // The constructor only stores what bind has already checked; bind is the single path that
    // creates instances.
    this.rootView = rootView;
    this.adView = adView;
    this.bannerAds = bannerAds;
    this.bannerWallet = bannerWallet;
    this.nativeContainer = nativeContainer;
    this.taskListRecycler = taskListRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams; attaching
    // happens by hand below, and passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed; if
    // banner_ads is missing, the later lookups never run and the message names banner_ads.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_ads;
      CardView bannerAds = rootView.findViewById(id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.banner_wallet;
      CardView bannerWallet = rootView.findViewById(id);
      if (bannerWallet == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      LinearLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.taskListRecycler;
      RecyclerView taskListRecycler = rootView.findViewById(id);
      if (taskListRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field holds a nested binding built from the found view, not the raw View.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityTaskBinding((RelativeLayout) rootView, adView, bannerAds, bannerWallet,
          nativeContainer, taskListRecycler, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
