/*
 * Binds the nine views of the activity_spin_clime layout to final fields, with no nested toolbar
 * binding. inflate builds the tree from R.layout.activity_spin_clime and hands its root to bind,
 * which resolves the ids in field order, casts the root to RelativeLayout and calls the private
 * constructor. A missing id ends bind with a NullPointerException naming the first id not found.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ActivitySpinClimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView alreadyReceived;

  @NonNull
  public final TextView backNow;

  @NonNull
  public final LinearLayout collectCoinView;

  @NonNull
  public final TextView dataCoin;

  @NonNull
  public final ImageView giftIco;

  /**
   * Looked up by R.id.spinner_layout, the same id ActivitySpinBinding uses; each binding searches
   * only the root it was given, so the two never pick up each other's view.
   */
  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView txtCongratulation;

  @NonNull
  public final TextView txtSecond;

  /**
   * Private; only bind constructs it, and only after all nine views were found.
   */
  private ActivitySpinClimeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
                                   @NonNull TextView alreadyReceived, @NonNull TextView backNow,
                                   @NonNull LinearLayout collectCoinView, @NonNull TextView dataCoin,
                                   @NonNull ImageView giftIco, @NonNull RelativeLayout spinnerLayout,
                                   @NonNull TextView txtCongratulation, @NonNull TextView txtSecond) {
    this.rootView = rootView;
    this.adView = adView;
    this.alreadyReceived = alreadyReceived;
    this.backNow = backNow;
    this.collectCoinView = collectCoinView;
    this.dataCoin = dataCoin;
    this.giftIco = giftIco;
    this.spinnerLayout = spinnerLayout;
    this.txtCongratulation = txtCongratulation;
    this.txtSecond = txtSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinClimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinClimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; the addView below does the single attach when asked,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_spin_clime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinClimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. If adView,
    // already_received and back_now are found but collect_coin_view is not, id is
    // R.id.collect_coin_view and data_coin and later ids are not searched.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.already_received;
      TextView alreadyReceived = rootView.findViewById(id);
      if (alreadyReceived == null) {
        break missingId;
      }

      id = R.id.back_now;
      TextView backNow = rootView.findViewById(id);
      if (backNow == null) {
        break missingId;
      }

      id = R.id.collect_coin_view;
      LinearLayout collectCoinView = rootView.findViewById(id);
      if (collectCoinView == null) {
        break missingId;
      }

      id = R.id.data_coin;
      TextView dataCoin = rootView.findViewById(id);
      if (dataCoin == null) {
        break missingId;
      }

      id = R.id.gift_ico;
      ImageView giftIco = rootView.findViewById(id);
      if (giftIco == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RelativeLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.txt_Congratulation;
      TextView txtCongratulation = rootView.findViewById(id);
      if (txtCongratulation == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = rootView.findViewById(id);
      if (txtSecond == null) {
        break missingId;
      }

      // Every view was found when control gets here; the root must still be a RelativeLayout for
      // the cast.
      return new ActivitySpinClimeBinding((RelativeLayout) rootView, adView, alreadyReceived,
          backNow, collectCoinView, dataCoin, giftIco, spinnerLayout, txtCongratulation, txtSecond);
    }
    // Turns the id into a full name like "com.talterel.wallpaperswala:id/back_now" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially built binding escapes: every failed lookup ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
