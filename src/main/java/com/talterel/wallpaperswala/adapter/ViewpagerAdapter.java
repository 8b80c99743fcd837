/*
 * Supplies the four pages of a ViewPager, in order Home, Offers, Wallet and Profile, each with a
 * matching title. Any position outside 1 to 3, including 0, gives Home.
 */
package com.talterel.wallpaperswala.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talterel.wallpaperswala.fragments.HomeFragment;
import com.talterel.wallpaperswala.fragments.OfferFragment;
import com.talterel.wallpaperswala.fragments.ProfileFragment;
import com.talterel.wallpaperswala.fragments.WalletFragment;

public class ViewpagerAdapter extends FragmentPagerAdapter {

    /**
     * The behavior flag is passed straight to FragmentPagerAdapter and controls which page's
     * fragment reaches the resumed state.
     */
    public ViewpagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }


    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle; raising it without adding cases makes
        // the extra pages Home.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is built here only when FragmentPagerAdapter has none for this position
        // in the manager, so state kept in these fragments survives page swipes.
        switch (position) {
            case 1:
                return new OfferFragment();

            case 2:
                return new WalletFragment();

            case 3:
                return new ProfileFragment();

            default:
                return new HomeFragment();
        }


    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The title order must stay the same as in getItem, or a tab would name a different page
        // than it shows.
        switch (position) {
            case 1:
                return "Offers";

            case 2:
                return "Wallet";

            case 3:
                return "Profile";

            default:
                return "Home";
        }
    }
}
