/*
 * Wraps the rating dialog layout, with a RelativeLayout root, "later" and "rate" text views and
 * two LinearLayouts, one for the star row and one for a coloured background. Both inflate
 * overloads hand the new view to bind, and bind resolves the four children in the order they are
 * declared. A binding is built only when all four are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView later;

  @NonNull
  public final TextView rate;

  @NonNull
  public final LinearLayout redBg;

  @NonNull
  public final LinearLayout stars;

  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView later,
      @NonNull TextView rate, @NonNull LinearLayout redBg, @NonNull LinearLayout stars) {
    this.rootView = rootView;
    this.later = later;
    this.rate = rate;
    this.redBg = redBg;
    this.stars = stars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root equal to the dialog's own
    // RelativeLayout, which is what bind casts below.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The checks run later, rate, red_bg, stars; with stars and red_bg both missing, the message
    // names red_bg because it is checked first.
    missingId: {
      id = R.id.later;
      TextView later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.red_bg;
      LinearLayout redBg = rootView.findViewById(id);
      if (redBg == null) {
        break missingId;
      }

      id = R.id.stars;
      LinearLayout stars = rootView.findViewById(id);
      if (stars == null) {
        break missingId;
      }

      // The fields are handed over in the constructor's parameter order, which differs from
      // nothing but the lookup order, so adding a view means updating both.
      return new RateDialogBinding((RelativeLayout) rootView, later, rate, redBg, stars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
