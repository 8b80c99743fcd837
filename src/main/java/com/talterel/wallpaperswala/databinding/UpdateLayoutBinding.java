/*
 * Wraps the update-prompt layout, with a RelativeLayout root, a "later" text view, a background
 * LinearLayout and an update text view. Both inflate overloads pass the inflated view to bind,
 * which finds the three children in a fixed order. A binding is returned only when all are found;
 * otherwise bind throws, naming the first id that was missing.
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

import com.talterel.wallpaperswala.R;

public final class UpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView later;

  @NonNull
  public final LinearLayout redBg;

  @NonNull
  public final TextView updateBtn;

  private UpdateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView later,
      @NonNull LinearLayout redBg, @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.later = later;
    this.redBg = redBg;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root stays the update layout's own RelativeLayout, not
    // the parent, before it reaches bind.
    View root = inflater.inflate(R.layout.update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // R.id.later and R.id.red_bg are the same ids RateDialogBinding uses; each lookup searches
      // only under this rootView, so the two layouts do not interfere.
      id = R.id.later;
      TextView later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.red_bg;
      LinearLayout redBg = rootView.findViewById(id);
      if (redBg == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout, even after all three
      // children were found.
      return new UpdateLayoutBinding((RelativeLayout) rootView, later, redBg, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
