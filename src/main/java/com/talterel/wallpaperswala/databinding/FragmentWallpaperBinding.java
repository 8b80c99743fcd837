/*
 * Gives typed access to the fragment_wallpaper layout, whose FrameLayout root contains a
 * SwipeRefreshLayout and a RecyclerView. Either inflate overload creates the views and returns
 * bind's result. bind checks both ids in turn and throws when either is missing, so a returned
 * holder always has both fields set.
 */
package com.talterel.wallpaperswala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talterel.wallpaperswala.R;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView wallpaperRecycler;

  private FragmentWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView wallpaperRecycler) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.wallpaperRecycler = wallpaperRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so a non-null parent only supplies layout params. The view
    // joins the parent just below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // If swipeRefresh is missing, the lookup of wallpaper_recycler is skipped and the message
    // names swipeRefresh; otherwise the message can only name wallpaper_recycler.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.wallpaper_recycler;
      RecyclerView wallpaperRecycler = (RecyclerView) rootView.findViewById(id);
      if (wallpaperRecycler == null) {
        break missingId;
      }

      return new FragmentWallpaperBinding((FrameLayout) rootView, swipeRefresh, wallpaperRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
