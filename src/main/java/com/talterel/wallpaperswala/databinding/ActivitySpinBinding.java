/*
 * Binds the six views of the activity_spin layout, including a nested ToolbarLayoutBinding, to
 * final fields. inflate creates the tree from R.layout.activity_spin and passes the root to bind,
 * which finds each id in order and throws a NullPointerException naming the first one that is
 * missing instead of returning a partial binding.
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

public final class ActivitySpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView spinArrow;

  @NonNull
  public final TextView spinNow;

  @NonNull
  public final ImageView spinWheel;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private; instances come only from bind, after all six lookups succeeded.
   */
  private ActivitySpinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
                              @NonNull ImageView spinArrow, @NonNull TextView spinNow,
                              @NonNull ImageView spinWheel, @NonNull RelativeLayout spinnerLayout,
                              @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.spinArrow = spinArrow;
    this.spinNow = spinNow;
    this.spinWheel = spinWheel;
    this.spinnerLayout = spinnerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true the root is added
    // once through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it at the failing id: with adView
    // and spin_arrow present but spin_now absent, the message names spin_now and spin_wheel is
    // never searched.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.spin_arrow;
      ImageView spinArrow = rootView.findViewById(id);
      if (spinArrow == null) {
        break missingId;
      }

      id = R.id.spin_now;
      TextView spinNow = rootView.findViewById(id);
      if (spinNow == null) {
        break missingId;
      }

      id = R.id.spin_wheel;
      ImageView spinWheel = rootView.findViewById(id);
      if (spinWheel == null) {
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
      // toolbar is the last lookup here, so the nested binding is built only after the five other
      // views were found.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivitySpinBinding((RelativeLayout) rootView, adView, spinArrow, spinNow,
          spinWheel, spinnerLayout, binding_toolbar);
    }
    // Resolves the integer id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
