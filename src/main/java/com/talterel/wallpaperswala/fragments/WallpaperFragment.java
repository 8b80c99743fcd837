/*
 * Shows a two-column grid of wallpapers for one category, loaded page by page from the server.
 * onCreateView reads categoryID from the arguments and requests page 0. Each response is parsed
 * with Gson into WallpaperModel and appended to wallpaperList, the same list the adapter holds.
 * The first page builds the grid and its scroll listener; scrolling near the end calls loadMore,
 * which adds a null placeholder and requests the next page. Swipe-to-refresh resets to page 0,
 * while the isLoading and isDataAvailable flags decide whether another page may be requested.
 */
package com.talterel.wallpaperswala.fragments;

import static add.skc.com.admodule.Constants.TAG_WALLPAPER_BY_CATEGORY;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.NoNetworkActivity;
import com.talterel.wallpaperswala.adapter.WallpaperAdapter;
import com.talterel.wallpaperswala.databinding.FragmentWallpaperBinding;
import com.talterel.wallpaperswala.model.WallpaperModel;
import com.talterel.wallpaperswala.utils.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WallpaperFragment extends Fragment {

    private static final String TAG = "Wallpapers by Category";
    private GridLayoutManager gridLayoutManager;
    private WallpaperAdapter adapter;
    Activity activity;
    private boolean isLoading;
    private boolean isLoadMoreRunning;
    /**
     * Slack added to the first fully visible position in the near-end test in onScrolled; a larger
     * value starts loading earlier.
     */
    private int visibleThreshold = 1;
    private int visibleItemCount;
    private int firstVisibleItem;
    private int totalItemCount;
    FragmentWallpaperBinding binding;
    private int currentPage = 0;
    private Loader loader;
    private SData sData;
    String categoryID;
    /**
     * The adapter is given this same list, so every change here must be followed by a notify call;
     * a null entry is the loading placeholder.
     */
    private List<Object> wallpaperList = new ArrayList<>();
    private boolean isDataAvailable;

    RecyclerView.ItemDecoration decoration;

    public WallpaperFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = getActivity();
        loader = new Loader(activity, false);
        sData = new SData(activity);
        binding = FragmentWallpaperBinding.inflate(inflater, container, false);
        // This is 6 dp converted to pixels for the screen density, used as the grid spacing.
        final int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6, activity.getResources().getDisplayMetrics());
        decoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                binding.wallpaperRecycler.setPadding(marginInDp, marginInDp, marginInDp, marginInDp);
                binding.wallpaperRecycler.setClipToPadding(false);
                binding.wallpaperRecycler.setClipChildren(false);
                // The position modulo the span count (2) gives the column, so even positions are
                // the left column and get half the margin on their left edge, and odd positions
                // get half on their right. Example: position 5 gives 1, so outRect becomes (m, m,
                // m/2, m).
                int viewType = parent.getChildAdapterPosition(view) % gridLayoutManager.getSpanCount();
                if (viewType == 0) {
                    outRect.set(marginInDp / 2, marginInDp, marginInDp, marginInDp);
                } else
                    outRect.set(marginInDp, marginInDp, marginInDp / 2, marginInDp);
            }
        };

        // A blank categoryID skips the first load, leaving the grid unbuilt until a refresh.
        categoryID = getArguments().getString("categoryID");
        if (!categoryID.equals("") && !categoryID.isEmpty()) {
            getWallpaperByCategory(currentPage);
        }

        binding.swipeRefresh.setColorSchemeColors(activity.getResources().getColor(R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // setWallpaperRecycler adds the decoration again for page 0, so it is removed first to
            // keep a single copy and avoid doubled spacing; the spinner is stopped at once because
            // the Loader shows progress instead.
            binding.wallpaperRecycler.removeItemDecoration(decoration);
            binding.swipeRefresh.setRefreshing(false);
            currentPage = 0;
            getWallpaperByCategory(currentPage);
        });

        return binding.getRoot();
    }

    private void getWallpaperByCategory(int page) {
        // A next page is added to the shown ones; page 0 starts the list again.
        if (page == 0) {
            wallpaperList.clear();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("cat_id", categoryID);
        // Without a network, no request is made and NoNetworkActivity opens instead, even though a
        // page 0 call has already cleared the list above.
        if (AndroidUtils.isNetworkAvailable(activity)) {
            loader.show();
            new AddCall().handleCall(activity, TAG_WALLPAPER_BY_CATEGORY, params, new ErrorListner() {
                @Override
                public void onLoaded(Object data) {
                    loader.dismiss();
                    // Clearing isLoading lets the scroll listener request another page.
                    isLoading = false;
                    Log.d(TAG, "onLoaded: " + data.toString());

                    WallpaperModel model = new Gson().fromJson(data.toString(), WallpaperModel.class);
                    // loadMore's placeholder gives way to the answer; a page without wallpapers ends
                    // the list.
                    wallpaperList.remove(null);
                    isDataAvailable = model.getStatus().equals("1") && !model.getData().isEmpty();
                    if (model.getStatus().equals("1")) {
                        wallpaperList.addAll(model.getData());
                        if (page == 0) {
                            // Page 0 builds a new layout manager, adapter and scroll listener over
                            // the same list; later pages only notify the existing adapter below.
                            setWallpaperRecycler();
                        }
                    }
                    if (page > 0) {
                        adapter.notifyDataSetChanged();
                    }
                    try {
                        // Status "2" clears the stored data, opens LoginActivity and finishes the
                        // host activity.
                        if (model.getStatus().equals("2")) {
                            sData.clearData(activity);
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object error) {
                    loader.dismiss();
                    // Only the loader is hidden; the list and the flags are left as they were.
                    Log.d(TAG, "onLoaded: " + error.toString());
                }
            });
        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }

    private void setWallpaperRecycler() {
        gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.wallpaperRecycler.addItemDecoration(decoration);
        binding.wallpaperRecycler.setLayoutManager(gridLayoutManager);

        adapter = new WallpaperAdapter(activity, wallpaperList);
        binding.wallpaperRecycler.setAdapter(adapter);

        binding.wallpaperRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = recyclerView.getLayoutManager().getItemCount();
                firstVisibleItem = gridLayoutManager.findFirstCompletelyVisibleItemPosition();

                if (!isLoading) {
                    // Near-end test, for example: with 20 items, 6 children on screen and the
                    // first fully visible item at 14, 20 - 6 = 14 <= 14 + 1, so a load is
                    // triggered.
                    if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                        //Callback call when Recycle View Scroll to bottom and we hit the last item.
                        Log.d("size==", String.valueOf(wallpaperList.size()));
                        // A list with fewer than 20 items never requests more pages.
                        if (wallpaperList.size() >= 20) {
                            loadMore();
                        }
                        // This is set even when no request was sent, so one scroll to the end
                        // starts at most one load until a response clears the flag.
                        isLoading = true;
                    }
                }


            }
        });
    }

    private void loadMore() {
        // isDataAvailable comes from the last response; false stops paging.
        if (isDataAvailable) {
            isLoadMoreRunning = true;
            wallpaperList.add(null);
            // The index is that of the newly added placeholder; for example, 20 items grow to 21,
            // so position 20 is inserted.
            adapter.notifyItemInserted(wallpaperList.size() - 1);
            try {
                // currentPage is incremented before the call, so after page 0 the first loadMore
                // asks for page 1.
                getWallpaperByCategory(++currentPage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
