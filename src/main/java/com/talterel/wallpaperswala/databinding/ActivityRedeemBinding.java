/*
 * Exposes the views of the activity_redeem layout, including two text inputs, a RecyclerView and
 * the included toolbar, through final fields. Both inflate overloads end in bind. bind checks
 * fourteen ids in a fixed order, wraps the toolbar view in a ToolbarLayoutBinding as soon as it is
 * found, and constructs the binding only after every lookup has succeeded. Any absent id stops the
 * scan and produces a NullPointerException naming that id, so a binding that exists has every
 * field filled.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ActivityRedeemBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final CardView bannerAds;

  @NonNull
  public final CardView bannerWallet;

  @NonNull
  public final LinearLayout btnPaytm;

  @NonNull
  public final LinearLayout btnUpi;

  /**
   * Typed as plain View, like lineUpi below, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View linePaytm;

  @NonNull
  public final View lineUpi;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final RecyclerView redeemOptionRec;

  @NonNull
  public final EditText redeemWalletAddress;

  /**
   * A nested binding rather than a view, built from the view with id toolbar while bind runs.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtPaytm;

  @NonNull
  public final TextView txtUpi;

  private ActivityRedeemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull CardView bannerAds, @NonNull CardView bannerWallet, @NonNull LinearLayout btnPaytm,
      @NonNull LinearLayout btnUpi, @NonNull View linePaytm, @NonNull View lineUpi,
      @NonNull LinearLayout nativeContainer, @NonNull RecyclerView redeemOptionRec,
      @NonNull EditText redeemWalletAddress, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull EditText txtAmount, @NonNull TextView txtPaytm, @NonNull TextView txtUpi) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerAds = bannerAds;
    this.bannerWallet = bannerWallet;
    this.btnPaytm = btnPaytm;
    this.btnUpi = btnUpi;
    this.linePaytm = linePaytm;
    this.lineUpi = lineUpi;
    this.nativeContainer = nativeContainer;
    this.redeemOptionRec = redeemOptionRec;
    this.redeemWalletAddress = redeemWalletAddress;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtPaytm = txtPaytm;
    this.txtUpi = txtUpi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and the caller attaches it, for example via
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. Attaching happens
    // separately below, and parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.btn_paytm;
      LinearLayout btnPaytm = rootView.findViewById(id);
      if (btnPaytm == null) {
        break missingId;
      }

      id = R.id.btn_upi;
      LinearLayout btnUpi = rootView.findViewById(id);
      if (btnUpi == null) {
        break missingId;
      }

      id = R.id.line_paytm;
      // The target type is View, so this lookup only tests that the id is present.
      View linePaytm = rootView.findViewById(id);
      if (linePaytm == null) {
        break missingId;
      }

      id = R.id.line_upi;
      View lineUpi = rootView.findViewById(id);
      if (lineUpi == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      LinearLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.redeem_option_rec;
      RecyclerView redeemOptionRec = rootView.findViewById(id);
      if (redeemOptionRec == null) {
        break missingId;
      }

      id = R.id.redeemWalletAddress;
      EditText redeemWalletAddress = rootView.findViewById(id);
      if (redeemWalletAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound immediately; if ToolbarLayoutBinding.bind throws, the remaining ids from txt_amount
      // onward are never checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt_amount;
      EditText txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_paytm;
      TextView txtPaytm = rootView.findViewById(id);
      if (txtPaytm == null) {
        break missingId;
      }

      id = R.id.txt_upi;
      TextView txtUpi = rootView.findViewById(id);
      if (txtUpi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type fails here
      // with ClassCastException.
      return new ActivityRedeemBinding((RelativeLayout) rootView, adView, bannerAds, bannerWallet,
          btnPaytm, btnUpi, linePaytm, lineUpi, nativeContainer, redeemOptionRec,
          redeemWalletAddress, binding_toolbar, txtAmount, txtPaytm, txtUpi);
    }
    // If banner_wallet and txt_upi were both absent, the scan stops at banner_wallet and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
