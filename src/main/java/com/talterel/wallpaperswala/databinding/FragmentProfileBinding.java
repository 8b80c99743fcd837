/*
 * Binds the fragment_profile layout, the largest binding here: a RelativeLayout root with a banner
 * container, seven clickable RelativeLayout rows, a NestedScrollView, fourteen ImageViews named p
 * and a number, a CircleImageView, two TextViews and the toolbar. inflate builds the view tree and
 * calls bind, which resolves all twenty-seven views in a fixed order and throws a
 * NullPointerException naming the first one missing. Only when every lookup succeeds does it call
 * the private constructor, so no public field is ever null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerProfile;

  @NonNull
  public final RelativeLayout btnFeedBack;

  @NonNull
  public final RelativeLayout btnHowItWork;

  @NonNull
  public final RelativeLayout btnLogout;

  @NonNull
  public final RelativeLayout btnPrivacyPolicy;

  @NonNull
  public final RelativeLayout btnRateUs;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnUpdate;

  /**
   * Unlike FragmentHomeBinding, where main_pager is a ViewPager, this layout's main_pager is a
   * NestedScrollView; the field type follows each layout separately.
   */
  @NonNull
  public final NestedScrollView mainPager;

  /**
   * The p fields keep the IDs as they stand and have no typed role beyond ImageView.
   */
  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p11;

  @NonNull
  public final ImageView p12;

  @NonNull
  public final ImageView p13;

  @NonNull
  public final ImageView p14;

  @NonNull
  public final ImageView p15;

  @NonNull
  public final ImageView p16;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p24;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final ImageView p4;

  @NonNull
  public final ImageView p5;

  @NonNull
  public final ImageView p6;

  @NonNull
  public final ImageView p7;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUserName;

  /**
   * Twenty-eight positional parameters, many of the same type: the seven RelativeLayout rows and
   * fourteen ImageViews can be swapped without a compile error, so the argument order in bind must
   * keep matching the field names.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerProfile, @NonNull RelativeLayout btnFeedBack,
      @NonNull RelativeLayout btnHowItWork, @NonNull RelativeLayout btnLogout,
      @NonNull RelativeLayout btnPrivacyPolicy, @NonNull RelativeLayout btnRateUs,
      @NonNull RelativeLayout btnShare, @NonNull RelativeLayout btnUpdate,
      @NonNull NestedScrollView mainPager, @NonNull ImageView p1, @NonNull ImageView p11,
      @NonNull ImageView p12, @NonNull ImageView p13, @NonNull ImageView p14,
      @NonNull ImageView p15, @NonNull ImageView p16, @NonNull ImageView p2,
      @NonNull ImageView p24, @NonNull ImageView p3, @NonNull ImageView p4, @NonNull ImageView p5,
      @NonNull ImageView p6, @NonNull ImageView p7, @NonNull CircleImageView profileImg,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView txtUserEmail,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.bannerProfile = bannerProfile;
    this.btnFeedBack = btnFeedBack;
    this.btnHowItWork = btnHowItWork;
    this.btnLogout = btnLogout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnShare = btnShare;
    this.btnUpdate = btnUpdate;
    this.mainPager = mainPager;
    this.p1 = p1;
    this.p11 = p11;
    this.p12 = p12;
    this.p13 = p13;
    this.p14 = p14;
    this.p15 = p15;
    this.p16 = p16;
    this.p2 = p2;
    this.p24 = p24;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.profileImg = profileImg;
    this.toolbar = toolbar;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below does it and needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order written, which for the p views is by ID text rather than by number:
    // p1, p11 to p16, p2, p24, p3 to p7. If p2 and p11 are both missing, the message names p11.
    missingId: {
      id = R.id.banner_profile;
      LinearLayout bannerProfile = rootView.findViewById(id);
      if (bannerProfile == null) {
        break missingId;
      }

      id = R.id.btn_feedBack;
      RelativeLayout btnFeedBack = rootView.findViewById(id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btn_how_it_work;
      RelativeLayout btnHowItWork = rootView.findViewById(id);
      if (btnHowItWork == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      RelativeLayout btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      RelativeLayout btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      RelativeLayout btnRateUs = rootView.findViewById(id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RelativeLayout btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.main_pager;
      NestedScrollView mainPager = rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      // From here on the fourteen p lookups are identical in shape; adding or removing one means
      // changing the field, this lookup, the constructor parameter and the constructor call
      // together.
      id = R.id.p1;
      ImageView p1 = rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p11;
      ImageView p11 = rootView.findViewById(id);
      if (p11 == null) {
        break missingId;
      }

      id = R.id.p12;
      ImageView p12 = rootView.findViewById(id);
      if (p12 == null) {
        break missingId;
      }

      id = R.id.p13;
      ImageView p13 = rootView.findViewById(id);
      if (p13 == null) {
        break missingId;
      }

      id = R.id.p14;
      ImageView p14 = rootView.findViewById(id);
      if (p14 == null) {
        break missingId;
      }

      id = R.id.p15;
      ImageView p15 = rootView.findViewById(id);
      if (p15 == null) {
        break missingId;
      }

      id = R.id.p16;
      ImageView p16 = rootView.findViewById(id);
      if (p16 == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView p2 = rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p24;
      ImageView p24 = rootView.findViewById(id);
      if (p24 == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView p3 = rootView.findViewById(id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      ImageView p4 = rootView.findViewById(id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.p5;
      ImageView p5 = rootView.findViewById(id);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.p6;
      ImageView p6 = rootView.findViewById(id);
      if (p6 == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView p7 = rootView.findViewById(id);
      if (p7 == null) {
        break missingId;
      }

      // Found as a CircleImageView, so the layout element with this ID must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.profile_img;
      CircleImageView profileImg = rootView.findViewById(id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the two text views are checked, so a missing
      // txt_user_email still reaches the exception after this nested bind has already run.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt_user_email;
      TextView txtUserEmail = rootView.findViewById(id);
      if (txtUserEmail == null) {
        break missingId;
      }

      // This is the last check; passing it means every field below is non-null.
      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new FragmentProfileBinding((RelativeLayout) rootView, bannerProfile, btnFeedBack,
          btnHowItWork, btnLogout, btnPrivacyPolicy, btnRateUs, btnShare, btnUpdate, mainPager, p1,
          p11, p12, p13, p14, p15, p16, p2, p24, p3, p4, p5, p6, p7, profileImg, binding_toolbar,
          txtUserEmail, txtUserName);
    }
    // getResourceName converts the numeric ID left in id into its package:type/entry name so the
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
