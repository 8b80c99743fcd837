/*
 * Wraps the toolbar layout, exposing its title text view and back-button image view under a
 * RelativeLayout root. Inflating or binding checks that both children exist, so callers can use
 * either field without null checks.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final ImageView backBtn;

  private ToolbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityName,
      @NonNull ImageView backBtn) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.backBtn = backBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so root is the toolbar itself; when attachToParent is true, the
    // parent is then added to below and must be non-null.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.activity_name;
      TextView activityName = rootView.findViewById(id);
      if (activityName == null) {
        break missingId;
      }

      // Looked up only after activity_name was found, so with both views missing, the error names
      // activity_name.
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((RelativeLayout) rootView, activityName, backBtn);
    }
    // id holds whichever of the two ids failed last, and getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
