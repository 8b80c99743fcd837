/*
 * Binds the fragment_wallet layout into one holder: two LinearLayouts, two TextViews, a ViewPager,
 * a TabLayout and a nested ToolbarLayoutBinding under a RelativeLayout root. inflate creates the
 * tree and passes it to bind, which looks up all seven children by id in a fixed order and stops
 * at the first one missing. The included toolbar is not exposed as a raw view. bind wraps it with
 * ToolbarLayoutBinding.bind so its own children are reached through the toolbar field.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talterel.wallpaperswala.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout bannerWallet;

  @NonNull
  public final TextView btnRedeemNow;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding for the toolbar child, built from the view found under R.id.toolbar rather than the
   * view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private FragmentWalletBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout bannerWallet, @NonNull TextView btnRedeemNow,
      @NonNull TextView currentBalance, @NonNull ViewPager mainPager,
      @NonNull TabLayout tabLayout, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerWallet = bannerWallet;
    this.btnRedeemNow = btnRedeemNow;
    this.currentBalance = currentBalance;
    this.mainPager = mainPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Lookups run adView first and toolbar last. When several views are missing, the exception
    // names only the first in this order.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = (LinearLayout) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_wallet;
      LinearLayout bannerWallet = (LinearLayout) rootView.findViewById(id);
      if (bannerWallet == null) {
        break missingId;
      }

      id = R.id.btn_redeem_now;
      TextView btnRedeemNow = (TextView) rootView.findViewById(id);
      if (btnRedeemNow == null) {
        break missingId;
      }

      id = R.id.current_balance;
      TextView currentBalance = (TextView) rootView.findViewById(id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager mainPager = (ViewPager) rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its presence is checked here; its type is left to
      // ToolbarLayoutBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // fails with ClassCastException.
      return new FragmentWalletBinding((RelativeLayout) rootView, adView, bannerWallet,
          btnRedeemNow, currentBalance, mainPager, tabLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
