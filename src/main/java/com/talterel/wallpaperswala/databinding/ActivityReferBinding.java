/*
 * Binds the views of the activity_refer layout to typed final fields so callers reach them without
 * their own lookups. inflate builds the tree from R.layout.activity_refer and hands the root to
 * bind, which looks up each id, wraps the toolbar in its own ToolbarLayoutBinding, and only then
 * calls the private constructor. An instance exists only when every listed view was found and the
 * root is a NestedScrollView; otherwise bind throws instead of returning a partial result.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bannerReffarel;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final LinearLayout linearRefer;

  @NonNull
  public final TextView referButton;

  @NonNull
  public final TextView referCode;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CardView txtReferLink;

  @NonNull
  public final TextView txtReferSecond;

  @NonNull
  public final TextView txtReferThird;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityReferBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bannerReffarel,
                               @NonNull TextView btnCopy, @NonNull LinearLayout linearRefer,
                               @NonNull TextView referButton, @NonNull TextView referCode,
                               @NonNull ToolbarLayoutBinding toolbar, @NonNull CardView txtReferLink,
                               @NonNull TextView txtReferSecond, @NonNull TextView txtReferThird) {
    this.rootView = rootView;
    this.bannerReffarel = bannerReffarel;
    this.btnCopy = btnCopy;
    this.linearRefer = linearRefer;
    this.referButton = referButton;
    this.referCode = referCode;
    this.toolbar = toolbar;
    this.txtReferLink = txtReferLink;
    this.txtReferSecond = txtReferSecond;
    this.txtReferThird = txtReferThird;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() into a hierarchy itself,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; attaching is
    // done once by the addView below, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the exception code with id still
    // holding the id that was missing. Lookups run in field order, so only the first missing view
    // is reported: if banner_reffarel is found but btn_copy is not, id equals R.id.btn_copy when
    // the block is left and later ids are never searched.
    missingId: {
      id = R.id.banner_reffarel;
      ImageView bannerReffarel = rootView.findViewById(id);
      if (bannerReffarel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.linear_refer;
      LinearLayout linearRefer = rootView.findViewById(id);
      if (linearRefer == null) {
        break missingId;
      }

      id = R.id.refer_button;
      TextView referButton = rootView.findViewById(id);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.refer_code;
      TextView referCode = rootView.findViewById(id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind runs here, before the remaining ids are checked, so anything it
      // throws surfaces ahead of a later missing view.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt_refer_link;
      CardView txtReferLink = rootView.findViewById(id);
      if (txtReferLink == null) {
        break missingId;
      }

      id = R.id.txt_refer_second;
      TextView txtReferSecond = rootView.findViewById(id);
      if (txtReferSecond == null) {
        break missingId;
      }

      id = R.id.txt_refer_third;
      TextView txtReferThird = rootView.findViewById(id);
      if (txtReferThird == null) {
        break missingId;
      }

      // Reached only after all children were found; the cast then requires the root itself to be a
      // NestedScrollView.
      return new ActivityReferBinding((NestedScrollView) rootView, bannerReffarel, btnCopy,
          linearRefer, referButton, referCode, binding_toolbar, txtReferLink, txtReferSecond,
          txtReferThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
