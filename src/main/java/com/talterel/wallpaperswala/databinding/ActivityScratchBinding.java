/*
 * Binds the views of the activity_scratch layout, including a ScratchCard, to typed final fields.
 * inflate creates the tree from R.layout.activity_scratch and passes its root to bind, which
 * checks ten ids in field order, wraps the toolbar view in a ToolbarLayoutBinding, casts the root
 * to RelativeLayout and calls the private constructor. Callers get either a fully populated
 * binding or a NullPointerException naming the first id not found.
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

import in.myinnos.androidscratchcard.ScratchCard;

public final class ActivityScratchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RelativeLayout mailcardlayout;

  @NonNull
  public final TextView newScratchView;

  @NonNull
  public final TextView scratchAmountSw;

  /**
   * Assigned from findViewById like the other fields, so the view at scratch_card_sw must be a
   * ScratchCard or a subclass; another type fails with a ClassCastException at the assignment in
   * bind, not with the missing-view message.
   */
  @NonNull
  public final ScratchCard scratchCardSw;

  @NonNull
  public final RelativeLayout scratchLayout;

  @NonNull
  public final LinearLayout scratchlinearlayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtScratchDisableSw;

  @NonNull
  public final TextView txtScratchTitleSw;

  /**
   * Private; bind calls it only once every lookup succeeded, so no field is ever null.
   */
  private ActivityScratchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
                                 @NonNull RelativeLayout mailcardlayout, @NonNull TextView newScratchView,
                                 @NonNull TextView scratchAmountSw, @NonNull ScratchCard scratchCardSw,
                                 @NonNull RelativeLayout scratchLayout,
                                 @NonNull LinearLayout scratchlinearlayout,
                                 @NonNull ToolbarLayoutBinding toolbar,
                                 @NonNull TextView txtScratchDisableSw,
                                 @NonNull TextView txtScratchTitleSw) {
    this.rootView = rootView;
    this.adView = adView;
    this.mailcardlayout = mailcardlayout;
    this.newScratchView = newScratchView;
    this.scratchAmountSw = scratchAmountSw;
    this.scratchCardSw = scratchCardSw;
    this.scratchLayout = scratchLayout;
    this.scratchlinearlayout = scratchlinearlayout;
    this.toolbar = toolbar;
    this.txtScratchDisableSw = txtScratchDisableSw;
    this.txtScratchTitleSw = txtScratchTitleSw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and must be added by the caller, for example
    // with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens once through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so a break leaves id pointing at the
    // missing view; if adView and mailcardlayout exist but new_scratch_view does not, the block
    // exits with id equal to R.id.new_scratch_view.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.mailcardlayout;
      RelativeLayout mailcardlayout = rootView.findViewById(id);
      if (mailcardlayout == null) {
        break missingId;
      }

      id = R.id.new_scratch_view;
      TextView newScratchView = rootView.findViewById(id);
      if (newScratchView == null) {
        break missingId;
      }

      id = R.id.scratch_amount_sw;
      TextView scratchAmountSw = rootView.findViewById(id);
      if (scratchAmountSw == null) {
        break missingId;
      }

      id = R.id.scratch_card_sw;
      ScratchCard scratchCardSw = rootView.findViewById(id);
      if (scratchCardSw == null) {
        break missingId;
      }

      id = R.id.scratch_layout;
      RelativeLayout scratchLayout = rootView.findViewById(id);
      if (scratchLayout == null) {
        break missingId;
      }

      id = R.id.scratchlinearlayout;
      LinearLayout scratchlinearlayout = rootView.findViewById(id);
      if (scratchlinearlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is located as a plain View and handed to ToolbarLayoutBinding.bind; that runs
      // before txt_scratch_disable_sw and txt_scratch_title_sw are checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt_scratch_disable_sw;
      TextView txtScratchDisableSw = rootView.findViewById(id);
      if (txtScratchDisableSw == null) {
        break missingId;
      }

      id = R.id.txt_scratch_title_sw;
      TextView txtScratchTitleSw = rootView.findViewById(id);
      if (txtScratchTitleSw == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: the root passed to bind must be of that type.
      return new ActivityScratchBinding((RelativeLayout) rootView, adView, mailcardlayout,
          newScratchView, scratchAmountSw, scratchCardSw, scratchLayout, scratchlinearlayout,
          binding_toolbar, txtScratchDisableSw, txtScratchTitleSw);
    }
    // Produces a full resource name such as "com.talterel.wallpaperswala:id/adView" so the error points
    // at the layout entry that is out of sync.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
