/*
 * Shows wallpaper categories as swipeable tabs. When the view is created, getWallpaperCategory
 * checks connectivity, shows a loader and requests the category list. On status "1" it fills three
 * index-aligned lists (titles, ids, and one WallpaperFragment per title), and setupViewPager binds
 * them to the pager and the tab strip. The id list is static so the static ViewPagerAdapter can
 * read it, and getItem passes the id at the same index to the page as "categoryID". Status "2"
 * clears saved data and opens LoginActivity; with no network, NoNetworkActivity is opened instead.
 */
package com.talterel.wallpaperswala.fragments;

import static add.skc.com.admodule.Constants.TAG_WALLPAPER_CATEGORY;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.NoNetworkActivity;
import com.talterel.wallpaperswala.databinding.FragmentHomeBinding;
import com.talterel.wallpaperswala.model.CategoryModel;
import com.talterel.wallpaperswala.utils.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends Fragment {

    private static final String TAG = "WAllpaper Category";
    /**
     * Category ids, kept index-aligned with mFragmentTitleList and mFragmentList. Being static and
     * public, it is shared by every HomeFragment instance and refilled by whichever instance loads
     * last.
     */
    public static final List<String> mFragmentTitleIDList = new ArrayList<>();
    FragmentHomeBinding binding;
    Activity activity;
    private ViewPagerAdapter adapter;
    /**
     * Holds one page fragment per category title and is filled only after a successful load; the
     * adapter is given this same list object.
     */
    final List<Fragment> mFragmentList = new ArrayList<>();
    final List<String> mFragmentTitleList = new ArrayList<>();
    Loader loader;
    SData sData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity captured here is used for the loader, the saved data and the request,
        // so loading can only start once the fragment is attached.
        activity = getActivity();
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        loader = new Loader(activity, false);
        sData = new SData(activity);
        // The load runs on every view creation rather than in onResume, so recreating the view
        // (for example when coming back through the back stack) fetches the categories again.
        getWallpaperCategory();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * All three lists are cleared first so a reload does not append a second set of tabs; a second
     * call returning 5 categories yields 5 tabs, not 10.
     */
    private void getWallpaperCategory() {
        mFragmentTitleIDList.clear();
        mFragmentTitleList.clear();
        mFragmentList.clear();
        if (AndroidUtils.isNetworkAvailable(activity)) {
            loader.show();
            // The response is parsed as JSON from callback.toString() into CategoryModel, while
            // the other screens use the callback object as their model directly.
            activity.runOnUiThread(() -> new AddCall().handleCall(activity, TAG_WALLPAPER_CATEGORY, new HashMap<>(), new ErrorListner() {
                @Override
                public void onLoaded(Object callback) {
                    loader.dismiss();
                    Log.d(TAG, "onLoaded: " + callback.toString());
                    CategoryModel model = new Gson().fromJson(callback.toString(), CategoryModel.class);
                    // Status "1" builds the tabs while the fragment still has its view. Any other
                    // status leaves them empty.
                    if (model.getStatus().equals("1") && getView() != null) {
                        for (int i = 0; i < model.getData().size(); i++) {
                            String title = model.getData().get(i).getName();
                            mFragmentTitleList.add(title);
                        }
                        // Titles and ids are appended in the order of model.getData(), so index i
                        // in both lists refers to the same category.
                        for (int i = 0; i < model.getData().size(); i++) {
                            String id = model.getData().get(i).getId();
                            mFragmentTitleIDList.add(id);
                        }
                        // Page fragments are created here without arguments; each one receives its
                        // categoryID later, when the adapter's getItem is called for its position.
                        for (int position = 0; position < mFragmentTitleList.size(); position++) {
                            mFragmentList.add(new WallpaperFragment());
                        }
                        setupViewPager();
                    }

                    // Status "2" ends the session: saved data is cleared, LoginActivity is started
                    // and the host activity is finished; any exception here is only printed.
                    try {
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
                public void onFailed(Object callback) {
                    loader.dismiss();
                    Log.d(TAG, "onLoaded: " + callback.toString());
                }
            }));
        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }

    final void setupViewPager() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        this.adapter = new ViewPagerAdapter(this.getChildFragmentManager(), mFragmentList, mFragmentTitleList);
        binding.mainPager.setAdapter(this.adapter);
        binding.mainPager.setOffscreenPageLimit(0);
        binding.tabLayout.setupWithViewPager(binding.mainPager);
        binding.tabLayout.setTabsFromPagerAdapter(this.adapter);
    }

    /**
     * Declared static, so the adapter holds no reference to HomeFragment; it reads the shared
     * static id list directly instead.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList;
        private final List<String> mFragmentTitleList;

        public ViewPagerAdapter(FragmentManager manager, List<Fragment> fragmentList, List<String> titleLists) {
            super(manager);
            mFragmentList = fragmentList;
            mFragmentTitleList = titleLists;
        }

        /**
         * FragmentPagerAdapter calls this only when the page at position i is not already held by
         * the fragment manager; the category id at the same index is attached as the "categoryID"
         * argument before the page is returned.
         */
        @Override
        public Fragment getItem(int i) {
            Fragment fragment = mFragmentList.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("categoryID", mFragmentTitleIDList.get(i));
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The page count follows the fragment list, so the title and id lists must have at least
         * as many entries.
         */
        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
