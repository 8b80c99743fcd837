/*
 * Wraps the task-row layout, whose root must be a RelativeLayout, and exposes its button
 * container, coin, description, icon and title views as final fields. Both inflate overloads end
 * in bind, and bind can also be called on a view inflated elsewhere. bind looks up each child by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find, so every field of a returned binding is non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTaskStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnTask;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView title;

  private LayoutTaskStyleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnTask,
      @NonNull TextView coin, @NonNull TextView description, @NonNull CircleImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnTask = btnTask;
    this.coin = coin;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that a given parent only supplies layout parameters;
    // attaching by hand below keeps root as the inflated layout's own root and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.layout_task_style, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_task;
      LinearLayout btnTask = rootView.findViewById(id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout, even
      // when all five children were found.
      return new LayoutTaskStyleBinding((RelativeLayout) rootView, btnTask, coin, description,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
