/*
 * Binds the layout_redeem_history_list layout, a LinearLayout root with four TextViews and an
 * inner LinearLayout, to typed fields. inflate creates the tree and calls bind, which looks up
 * each child by id and throws at the first one missing. redeemBtn is not looked up at all, so
 * redeemBtn and getRoot return the same object and a listener set on one applies to the other.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class LayoutRedeemHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountPending;

  /**
   * Same object as rootView; no R.id lookup backs this field.
   */
  @NonNull
  public final LinearLayout redeemBtn;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout txtRedeemTitle;

  private LayoutRedeemHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountPending, @NonNull LinearLayout redeemBtn, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull LinearLayout txtRedeemTitle) {
    this.rootView = rootView;
    this.amountPending = amountPending;
    this.redeemBtn = redeemBtn;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.txtRedeemTitle = txtRedeemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_redeem_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountPending;
      TextView amountPending = (TextView) rootView.findViewById(id);
      if (amountPending == null) {
        break missingId;
      }

      // The root layout itself serves as the redeem button
      LinearLayout redeemBtn = (LinearLayout) rootView;

      // Because redeemBtn takes no lookup, a failure can only name amountPending, tvAmount,
      // tvDate, tvTitle or txt_redeem_title.
      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_redeem_title;
      // The view under R.id.txt_redeem_title must be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout txtRedeemTitle = (LinearLayout) rootView.findViewById(id);
      if (txtRedeemTitle == null) {
        break missingId;
      }

      // redeemBtn is passed alongside the root cast, so both constructor arguments refer to the
      // same LinearLayout.
      return new LayoutRedeemHistoryListBinding((LinearLayout) rootView, amountPending, redeemBtn,
          tvAmount, tvDate, tvTitle, txtRedeemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
