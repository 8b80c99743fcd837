/*
 * Wraps the mobile-number dialog layout: a RelativeLayout root holding a link button, a
 * phone-number EditText and the TextInputLayout around it. Callers inflate through either overload
 * or call bind on a dialog view they already have. bind finds the three children in a fixed order
 * and returns a binding only when all of them exist, otherwise it throws with the name of the
 * first one missing.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talterel.wallpaperswala.R;

public final class MobileNoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button linkMobile;

  @NonNull
  public final EditText phoneNoEditText;

  @NonNull
  public final TextInputLayout phoneNoEditTextLayout;

  private MobileNoDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button linkMobile,
      @NonNull EditText phoneNoEditText, @NonNull TextInputLayout phoneNoEditTextLayout) {
    this.rootView = rootView;
    this.linkMobile = linkMobile;
    this.phoneNoEditText = phoneNoEditText;
    this.phoneNoEditTextLayout = phoneNoEditTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_no_dialog, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must not be null; the view was
      // inflated unattached above, so it is added exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // findViewById searches every descendant, so the EditText is found from the root even if it
    // sits inside the TextInputLayout; each field is looked up from the root, not from its
    // neighbour.
    missingId: {
      id = R.id.link_mobile;
      Button linkMobile = rootView.findViewById(id);
      if (linkMobile == null) {
        break missingId;
      }

      id = R.id.phone_no_edit_text;
      EditText phoneNoEditText = rootView.findViewById(id);
      if (phoneNoEditText == null) {
        break missingId;
      }

      id = R.id.phone_no_edit_text_layout;
      TextInputLayout phoneNoEditTextLayout = rootView.findViewById(id);
      if (phoneNoEditTextLayout == null) {
        break missingId;
      }

      return new MobileNoDialogBinding((RelativeLayout) rootView, linkMobile, phoneNoEditText,
          phoneNoEditTextLayout);
    }
    // If both the button and the EditText are missing, id still holds R.id.link_mobile because the
    // first failed check exits the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
