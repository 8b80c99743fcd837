/*
 * Holds typed references to the views of the activity_app_detail layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload creates the layout and
 * passes its root to bind, or a caller can call bind directly on a view that is already inflated.
 * bind looks up twelve ids in a fixed order, wraps the included toolbar in its own
 * ToolbarLayoutBinding, and only then runs the private constructor. Every public field is final
 * and set once, so a binding always reflects the view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAppDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast to use RelativeLayout methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout appIco;

  @NonNull
  public final CardView bannerAds;

  @NonNull
  public final LinearLayout bannerWallet;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleImageView iconss;

  @NonNull
  public final LinearLayout inviteBtn;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView title;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityAppDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout appIco, @NonNull CardView bannerAds,
      @NonNull LinearLayout bannerWallet, @NonNull TextView btnInstall, @NonNull TextView coin,
      @NonNull TextView description, @NonNull CircleImageView iconss,
      @NonNull LinearLayout inviteBtn, @NonNull LinearLayout nativeContainer,
      @NonNull TextView title, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appIco = appIco;
    this.bannerAds = bannerAds;
    this.bannerWallet = bannerWallet;
    this.btnInstall = btnInstall;
    this.coin = coin;
    this.description = description;
    this.iconss = iconss;
    this.inviteBtn = inviteBtn;
    this.nativeContainer = nativeContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached, and the caller must attach it, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The view is added
    // explicitly below so that bind always receives the layout's own root; inflate would return
    // parent instead if asked to attach.
    View root = inflater.inflate(R.layout.activity_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below. The block
    // can only end by that break, because its last statement returns.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_ico;
      LinearLayout appIco = rootView.findViewById(id);
      if (appIco == null) {
        break missingId;
      }

      id = R.id.banner_ads;
      CardView bannerAds = rootView.findViewById(id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.banner_wallet;
      LinearLayout bannerWallet = rootView.findViewById(id);
      if (bannerWallet == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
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

      id = R.id.iconss;
      CircleImageView iconss = rootView.findViewById(id);
      if (iconss == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      LinearLayout inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      LinearLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarLayoutBinding.bind uses it; any exception
      // thrown there propagates unchanged out of this method.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast requires rootView to be a RelativeLayout. Binding another view whose children
      // carry the same ids fails here with ClassCastException.
      return new ActivityAppDetailBinding((RelativeLayout) rootView, adView, appIco, bannerAds,
          bannerWallet, btnInstall, coin, description, iconss, inviteBtn, nativeContainer, title,
          binding_toolbar);
    }
    // id still holds the first id that was not found, because lookups run in a fixed order and
    // stop at the first miss. If both coin and title were missing, the message names coin only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
