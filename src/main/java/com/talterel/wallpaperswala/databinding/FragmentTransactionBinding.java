/*
 * Wraps the fragment_transaction layout, a RelativeLayout root with one RecyclerView, in a holder
 * with typed fields. Both inflate overloads end in bind, which resolves the RecyclerView by id and
 * throws rather than return a holder with a missing view.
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

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recTransactionHistory;

  private FragmentTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recTransactionHistory) {
    this.rootView = rootView;
    this.recTransactionHistory = recTransactionHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the failure path after the labeled block can name the
    // view that was not found, using its resource name in package:type/entry form.
    int id;
    missingId: {
      id = R.id.rec_transaction_history;
      RecyclerView recTransactionHistory = (RecyclerView) rootView.findViewById(id);
      if (recTransactionHistory == null) {
        break missingId;
      }

      return new FragmentTransactionBinding((RelativeLayout) rootView, recTransactionHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
