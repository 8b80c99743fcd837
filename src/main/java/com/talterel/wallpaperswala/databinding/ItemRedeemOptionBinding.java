/*
 * Binds the item_redeem_option layout, a RelativeLayout root with one TextView, to typed fields.
 * inflate produces the views and defers to bind, which looks up the TextView by id and throws a
 * NullPointerException naming it when it is absent.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ItemRedeemOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView redeemNow;

  private ItemRedeemOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView redeemNow) {
    this.rootView = rootView;
    this.redeemNow = redeemNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redeem_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.redeemNow;
      TextView redeemNow = (TextView) rootView.findViewById(id);
      if (redeemNow == null) {
        break missingId;
      }

      return new ItemRedeemOptionBinding((RelativeLayout) rootView, redeemNow);
    }
    // getResourceName turns the failing id into its resource name for the message. If the id is
    // unknown to those resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
