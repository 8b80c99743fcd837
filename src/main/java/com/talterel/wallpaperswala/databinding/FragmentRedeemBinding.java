/*
 * Gives typed access to the fragment_redeem layout, whose RelativeLayout root holds one
 * RecyclerView. inflate builds the view tree and hands it to bind. bind can also be called on an
 * existing tree, and it returns a holder only once the RecyclerView is found, so neither field is
 * ever null.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recRedeemHistory;

  private FragmentRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recRedeemHistory) {
    this.rootView = rootView;
    this.recRedeemHistory = recRedeemHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, while attaching is left
    // to the check below. That check needs a non-null parent when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rec_redeem_history;
      RecyclerView recRedeemHistory = (RecyclerView) rootView.findViewById(id);
      if (recRedeemHistory == null) {
        break missingId;
      }

      return new FragmentRedeemBinding((RelativeLayout) rootView, recRedeemHistory);
    }
    // Reached only through break missingId, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
