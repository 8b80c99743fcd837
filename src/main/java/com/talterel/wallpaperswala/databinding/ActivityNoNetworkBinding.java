/*
 * Holds typed references to the views of the activity_no_network layout, whose root is a
 * LinearLayout. The inflate overloads produce that layout and delegate to bind. bind resolves
 * seven ids in order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. No included layout is bound here, so no nested
 * binding is created.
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

public final class ActivityNoNetworkBinding implements ViewBinding {
  /**
   * The root's static type is LinearLayout, so getRoot returns LinearLayout and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyReceived;

  @NonNull
  public final LinearLayout collectCoinView;

  @NonNull
  public final ImageView giftIco;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final TextView txtCongratulation;

  @NonNull
  public final TextView txtSpin;

  private ActivityNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyReceived, @NonNull LinearLayout collectCoinView,
      @NonNull ImageView giftIco, @NonNull RelativeLayout spinnerLayout,
      @NonNull TextView tryAgain, @NonNull TextView txtCongratulation, @NonNull TextView txtSpin) {
    this.rootView = rootView;
    this.alreadyReceived = alreadyReceived;
    this.collectCoinView = collectCoinView;
    this.giftIco = giftIco;
    this.spinnerLayout = spinnerLayout;
    this.tryAgain = tryAgain;
    this.txtCongratulation = txtCongratulation;
    this.txtSpin = txtSpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so bind receives the layout root whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.activity_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Seven lookups guard one return. The first null leaves the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.already_received;
      TextView alreadyReceived = rootView.findViewById(id);
      if (alreadyReceived == null) {
        break missingId;
      }

      id = R.id.collect_coin_view;
      LinearLayout collectCoinView = rootView.findViewById(id);
      if (collectCoinView == null) {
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

      id = R.id.try_again;
      TextView tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.txt_Congratulation;
      TextView txtCongratulation = rootView.findViewById(id);
      if (txtCongratulation == null) {
        break missingId;
      }

      id = R.id.txt_spin;
      TextView txtSpin = rootView.findViewById(id);
      if (txtSpin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even if all
      // seven children were found.
      return new ActivityNoNetworkBinding((LinearLayout) rootView, alreadyReceived,
          collectCoinView, giftIco, spinnerLayout, tryAgain, txtCongratulation, txtSpin);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
