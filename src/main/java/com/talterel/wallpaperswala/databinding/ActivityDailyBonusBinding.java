/*
 * Gives typed, final references to the views of the activity_daily_bonus layout. The inflate
 * overloads create that layout and delegate to bind. bind resolves nine ids in a fixed order,
 * turns the included toolbar view into a ToolbarLayoutBinding, and passes everything to the
 * private constructor. If any id is absent, it throws instead of returning a partial binding.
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

public final class ActivityDailyBonusBinding implements ViewBinding {
  /**
   * Private root, returned as a RelativeLayout by getRoot; bind obtains it by casting the view it
   * was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView alreadyReceived;

  @NonNull
  public final TextView btnCollectNow;

  @NonNull
  public final LinearLayout collectCoinView;

  @NonNull
  public final TextView dailyAmount;

  @NonNull
  public final ImageView giftIco;

  @NonNull
  public final RelativeLayout spinnerLayout;

  /**
   * A nested binding rather than a view, created from the view with id toolbar during bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtCongratulation;

  private ActivityDailyBonusBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView alreadyReceived, @NonNull TextView btnCollectNow,
      @NonNull LinearLayout collectCoinView, @NonNull TextView dailyAmount,
      @NonNull ImageView giftIco, @NonNull RelativeLayout spinnerLayout,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView txtCongratulation) {
    this.rootView = rootView;
    this.adView = adView;
    this.alreadyReceived = alreadyReceived;
    this.btnCollectNow = btnCollectNow;
    this.collectCoinView = collectCoinView;
    this.dailyAmount = dailyAmount;
    this.giftIco = giftIco;
    this.spinnerLayout = spinnerLayout;
    this.toolbar = toolbar;
    this.txtCongratulation = txtCongratulation;
  }

  /**
   * Returns the same RelativeLayout instance on every call; the covariant return type spares
   * callers a cast when they need RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent.
    // Attaching afterwards with addView keeps the returned view equal to the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_daily_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.btn_collect_now;
      TextView btnCollectNow = rootView.findViewById(id);
      if (btnCollectNow == null) {
        break missingId;
      }

      id = R.id.collect_coin_view;
      LinearLayout collectCoinView = rootView.findViewById(id);
      if (collectCoinView == null) {
        break missingId;
      }

      id = R.id.daily_amount;
      TextView dailyAmount = rootView.findViewById(id);
      if (dailyAmount == null) {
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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before txt_Congratulation is checked. A failure inside
      // ToolbarLayoutBinding.bind therefore surfaces ahead of a missing txt_Congratulation, even
      // though that id is checked later.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt_Congratulation;
      TextView txtCongratulation = rootView.findViewById(id);
      if (txtCongratulation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException after all nine lookups have succeeded.
      return new ActivityDailyBonusBinding((RelativeLayout) rootView, adView, alreadyReceived,
          btnCollectNow, collectCoinView, dailyAmount, giftIco, spinnerLayout, binding_toolbar,
          txtCongratulation);
    }
    // Reached only through a break, with id naming the first missing view in lookup order.
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
