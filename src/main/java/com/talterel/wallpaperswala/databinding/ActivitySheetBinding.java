/*
 * Gives typed, final access to the twenty views of the activity_sheet layout, one of them a nested
 * ToolbarLayoutBinding. inflate builds R.layout.activity_sheet, optionally adds the root to a
 * parent, and calls bind; bind resolves each id in field order and constructs the object only if
 * all are present. The class keeps no static state, so each bind call performs up to twenty fresh
 * lookups on the given tree and returns a new instance.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ActivitySheetBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressDetailAmount;

  @NonNull
  public final TextView addressDetailAmountTotal;

  @NonNull
  public final TextView addressDetailMode;

  /**
   * bannerAds and bannerWallet are both CardViews; findViewById's result is cast on assignment, so
   * a view of another type under banner_ads or banner_wallet fails with a ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public final CardView bannerAds;

  @NonNull
  public final CardView bannerWallet;

  @NonNull
  public final TextView dataStatus;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final TextView msgDetail;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final ImageView statusImage;

  /**
   * A nested binding object rather than a view; its own fields hold the toolbar's children.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountTotal;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNumUpi;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusCheck;

  private ActivitySheetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
                               @NonNull TextView addressDetail, @NonNull TextView addressDetailAmount,
                               @NonNull TextView addressDetailAmountTotal,
                               @NonNull TextView addressDetailMode, @NonNull CardView bannerAds,
                               @NonNull CardView bannerWallet, @NonNull TextView dataStatus,
                               @NonNull TextView doneBtn, @NonNull TextView msgDetail,
                               @NonNull LinearLayout nativeContainer, @NonNull ImageView statusImage,
                               @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView txtAmount,
                               @NonNull TextView txtAmountTotal, @NonNull TextView txtDate,
                               @NonNull TextView txtNumUpi, @NonNull TextView txtPaymentMode,
                               @NonNull TextView txtStatus, @NonNull TextView txtStatusCheck) {
    this.rootView = rootView;
    this.adView = adView;
    this.addressDetail = addressDetail;
    this.addressDetailAmount = addressDetailAmount;
    this.addressDetailAmountTotal = addressDetailAmountTotal;
    this.addressDetailMode = addressDetailMode;
    this.bannerAds = bannerAds;
    this.bannerWallet = bannerWallet;
    this.dataStatus = dataStatus;
    this.doneBtn = doneBtn;
    this.msgDetail = msgDetail;
    this.nativeContainer = nativeContainer;
    this.statusImage = statusImage;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtAmountTotal = txtAmountTotal;
    this.txtDate = txtDate;
    this.txtNumUpi = txtNumUpi;
    this.txtPaymentMode = txtPaymentMode;
    this.txtStatus = txtStatus;
    this.txtStatusCheck = txtStatusCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is unattached and the caller
    // decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment regardless of attachToParent; the optional addView
    // below is the only attach, so the root is never added twice. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns twenty null checks into one exit: any null breaks out with id
    // holding the failed id, and falling through to the return means every view was found. If the
    // first eight lookups succeed and done_btn is missing, id ends as R.id.done_btn and msg_detail
    // and later ids are never looked up.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.address_detail;
      TextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_detail_amount;
      TextView addressDetailAmount = rootView.findViewById(id);
      if (addressDetailAmount == null) {
        break missingId;
      }

      id = R.id.address_detail_amount_total;
      TextView addressDetailAmountTotal = rootView.findViewById(id);
      if (addressDetailAmountTotal == null) {
        break missingId;
      }

      id = R.id.address_detail_mode;
      TextView addressDetailMode = rootView.findViewById(id);
      if (addressDetailMode == null) {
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

      id = R.id.data_status;
      TextView dataStatus = rootView.findViewById(id);
      if (dataStatus == null) {
        break missingId;
      }

      id = R.id.done_btn;
      TextView doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.msg_detail;
      TextView msgDetail = rootView.findViewById(id);
      if (msgDetail == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      LinearLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built mid-sequence, so anything ToolbarLayoutBinding.bind throws
      // surfaces before txt_amount and the later ids are checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_total;
      TextView txtAmountTotal = rootView.findViewById(id);
      if (txtAmountTotal == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_num_upi;
      TextView txtNumUpi = rootView.findViewById(id);
      if (txtNumUpi == null) {
        break missingId;
      }

      id = R.id.txt_payment_mode;
      TextView txtPaymentMode = rootView.findViewById(id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_status_check;
      TextView txtStatusCheck = rootView.findViewById(id);
      if (txtStatusCheck == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups broke out of the block; the cast then
      // requires the root itself to be a RelativeLayout.
      return new ActivitySheetBinding((RelativeLayout) rootView, adView, addressDetail,
          addressDetailAmount, addressDetailAmountTotal, addressDetailMode, bannerAds, bannerWallet,
          dataStatus, doneBtn, msgDetail, nativeContainer, statusImage, binding_toolbar, txtAmount,
          txtAmountTotal, txtDate, txtNumUpi, txtPaymentMode, txtStatus, txtStatusCheck);
    }
    // Resolving the name turns a bare integer id into a readable entry like
    // "com.talterel.wallpaperswala:id/done_btn" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partially filled binding, with the resolved name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
