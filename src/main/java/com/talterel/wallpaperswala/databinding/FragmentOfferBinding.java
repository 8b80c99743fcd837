/*
 * Binds the fragment_offer layout: five image buttons, a LinearLayout and the shared toolbar under
 * a RelativeLayout root. inflate creates the tree and hands its root to bind, which looks up each
 * view in a fixed order, stops at the first one missing with a NullPointerException naming it, and
 * otherwise passes every view to the private constructor. The toolbar is stored as a
 * ToolbarLayoutBinding so its inner views are reached through that binding.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDailyBonus;

  @NonNull
  public final ImageView btnRefer;

  @NonNull
  public final ImageView btnScratchCard;

  @NonNull
  public final ImageView btnSpinWheel;

  @NonNull
  public final ImageView btnTaskOffer;

  @NonNull
  public final LinearLayout lnrBonusScratch;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Five of the parameters share the type ImageView, so swapping two arguments would compile and
   * silently bind the wrong buttons; the order must match the field names.
   */
  private FragmentOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDailyBonus,
      @NonNull ImageView btnRefer, @NonNull ImageView btnScratchCard,
      @NonNull ImageView btnSpinWheel, @NonNull ImageView btnTaskOffer,
      @NonNull LinearLayout lnrBonusScratch, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnDailyBonus = btnDailyBonus;
    this.btnRefer = btnRefer;
    this.btnScratchCard = btnScratchCard;
    this.btnSpinWheel = btnSpinWheel;
    this.btnTaskOffer = btnTaskOffer;
    this.lnrBonusScratch = lnrBonusScratch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false; when attachToParent is true, addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Checks follow the ID order written below, not the on-screen order; with both btn_refer and
    // btn_spin_wheel missing, only btn_refer is reported.
    missingId: {
      id = R.id.btn_daily_bonus;
      ImageView btnDailyBonus = rootView.findViewById(id);
      if (btnDailyBonus == null) {
        break missingId;
      }

      id = R.id.btn_refer;
      ImageView btnRefer = rootView.findViewById(id);
      if (btnRefer == null) {
        break missingId;
      }

      id = R.id.btn_scratch_card;
      ImageView btnScratchCard = rootView.findViewById(id);
      if (btnScratchCard == null) {
        break missingId;
      }

      id = R.id.btn_spin_wheel;
      ImageView btnSpinWheel = rootView.findViewById(id);
      if (btnSpinWheel == null) {
        break missingId;
      }

      id = R.id.btn_task_offer;
      ImageView btnTaskOffer = rootView.findViewById(id);
      if (btnTaskOffer == null) {
        break missingId;
      }

      id = R.id.lnr_bonus_scratch;
      LinearLayout lnrBonusScratch = rootView.findViewById(id);
      if (lnrBonusScratch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its wrapping binding is stored.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only once the toolbar view is found, and before the instance is
      // built.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Casting assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentOfferBinding((RelativeLayout) rootView, btnDailyBonus, btnRefer,
          btnScratchCard, btnSpinWheel, btnTaskOffer, lnrBonusScratch, binding_toolbar);
    }
    // The resource name turns the failing numeric ID into a readable package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
