/*
 * Binds the two login containers of the activity_login layout to final fields. inflate builds the
 * layout and hands its root to bind. bind checks google_login and then linear_login, and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout googleLogin;

  @NonNull
  public final LinearLayout linearLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout googleLogin, @NonNull LinearLayout linearLogin) {
    this.rootView = rootView;
    this.googleLogin = googleLogin;
    this.linearLogin = linearLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so the returned root is always the
    // layout's own view, never parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.google_login;
      LinearLayout googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.linear_login;
      LinearLayout linearLogin = rootView.findViewById(id);
      if (linearLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type getRoot promises.
      return new ActivityLoginBinding((RelativeLayout) rootView, googleLogin, linearLogin);
    }
    // If google_login is missing, linear_login is never looked up and the message names
    // google_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
