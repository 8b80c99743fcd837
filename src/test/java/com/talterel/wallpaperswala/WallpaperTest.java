/*
 * Tests MainActivity's Home tab and the wallpaper details screen. home finds the HomeFragment.
 * grid polls its child pages for the WallpaperFragment whose categoryID argument matches and whose
 * adapter holds the expected count. nextPages scrolls twice: once to load the next page and once
 * to reach the end. The first test checks the four category tabs and paging from 20 to 25 on one
 * adapter. It also checks that a refresh swaps in a new adapter with the first page and keeps one
 * item decoration. The other tests open a wallpaper's details. They check that download asks for
 * storage permission before queuing, and that share and WhatsApp both build chooser intents.
 */
package com.talterel.wallpaperswala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.talterel.wallpaperswala.activity.MainActivity;
import com.talterel.wallpaperswala.activity.WallpaperDetailsActivity;
import com.talterel.wallpaperswala.fragments.HomeFragment;
import com.talterel.wallpaperswala.fragments.WallpaperFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** The Home tab's categories and grids, and the wallpaper details screen. */
public class WallpaperTest extends AppTestBase {

    private static HomeFragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        // Thrown when no HomeFragment is among MainActivity's fragments.
        throw new AssertionError("no Home tab");
    }

    /** The grid of the category's page once it lists the given number of wallpapers. */
    private static RecyclerView grid(HomeFragment home, String categoryId, int count) {
        // The one-slot array lets the polling lambda hand back the grid it found.
        RecyclerView[] grid = new RecyclerView[1];
        await("category " + categoryId, () -> {
            // The pages are scanned again on each poll, because a page's view and adapter may
            // appear after the first check.
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                // A null view means the page is not created yet; the categoryID argument tells the
                // pages apart.
                if (page instanceof WallpaperFragment && page.getView() != null
                        && categoryId.equals(page.getArguments().getString("categoryID"))) {
                    grid[0] = page.getView().findViewById(R.id.wallpaper_recycler);
                }
            }
            // The poll ends only when the matching grid's adapter holds exactly count items, for
            // example 20 for Nature's first page.
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getAdapter().getItemCount() == count;
        });
        // Every category grid is checked to have two columns.
        assertEquals(2, ((GridLayoutManager) grid[0].getLayoutManager()).getSpanCount());
        return grid[0];
    }

    /** Main's Home tab with its first category (Nature: 20 on the first page of 25). */
    private static RecyclerView natureGrid(MainActivity main) {
        // Category id "1" is Nature, the first tab.
        return grid(home(main), "1", 20);
    }

    /**
     * Scrolls the grid to its end twice: the next page stands under the shown ones, and then the
     * page after it (none) ends the list.
     */
    private static void nextPages(RecyclerView grid, int count) {
        for (int i = 0; i < 2; i++) {
            // Showing the last item is what makes the grid ask for the following page.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The test waits until no load is running, so the next scroll or the count check sees
            // a settled list.
            await("page", () -> !loading());
        }
        // For Nature, 20 on the first page plus 5 on the next gives 25.
        assertEquals(count, grid.getAdapter().getItemCount());
    }

    @Test
    public void categoriesBecomeTabsPageOnScrollAndPullToRefreshReloadsFirstPage() throws Exception {
        signIn("wallpaper-tabs");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = home(main).getView().findViewById(R.id.tab_layout);
        await("categories", () -> tabs.getTabCount() == 4);
        assertEquals("Nature", tabs.getTabAt(0).getText().toString());
        assertEquals("Night", tabs.getTabAt(3).getText().toString());
        RecyclerView grid = natureGrid(main);
        RecyclerView.Adapter<?> first = grid.getAdapter();
        nextPages(grid, 25);
        // Paging appends to the same adapter instead of replacing it.
        assertSame(first, grid.getAdapter());

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) grid.getParent();
        // mListener is read by reflection because SwipeRefreshLayout offers no getter for it;
        // calling onRefresh runs the refresh without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // A refresh installs a new adapter holding the first page of 20 again.
        await("reload", () -> grid.getAdapter() != first && grid.getAdapter().getItemCount() == 20);
        // Reloading leaves a single item decoration on the grid, not one for each load.
        assertEquals(1, grid.getItemDecorationCount());
        nextPages(grid, 25);

        // Tab 3 is Night, category id "4", which lists 3 wallpapers.
        tabs.getTabAt(3).select();
        grid(home(main), "4", 3);
    }

    @Test
    public void detailsDownloadNeedsStoragePermission() {
        signIn("wallpaper-download");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = natureGrid(main);
        await("grid laid out", () -> grid.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is the first Nature wallpaper, nature_01.png.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = next(main);
        assertTrue(details instanceof WallpaperDetailsActivity);
        String url = details.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/nature_01.png"));

        details.findViewById(R.id.btn_download).performClick();
        // Without storage permission the click requests it with code 11, shows no toast and queues
        // no download.
        assertEquals(11, shadowOf(details).getLastRequestedPermission().requestCode);
        assertNull(ShadowToast.getLatestToast());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(0, downloads.getRequestCount());

        // Once both storage permissions are granted, the same click queues one request titled with
        // the file name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        details.findViewById(R.id.btn_download).performClick();
        assertEquals("Image download started.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.getRequestCount());
        assertEquals("nature_01.png", String.valueOf(shadowOf(downloads.getRequest(0)).getTitle()));
    }

    @Test
    public void detailsShareAndWhatsApp() {
        signIn("wallpaper-share");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = natureGrid(main);
        await("grid laid out", () -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity details = next(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // MediaStore answers each insert with the next id under its images URI; it takes the
        // bytes written there
        for (int id = 1; id <= 3; id++) {
            shadowOf(details.getContentResolver()).registerOutputStream(
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), new ByteArrayOutputStream());
        }
        // Idling lets the details screen's pending work run before the buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        details.findViewById(R.id.btn_more).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent carries the image's URI as its stream.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        details.findViewById(R.id.btn_whatsapp).performClick();
        // Without com.whatsapp installed, the click shows a toast and starts nothing.
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // With the package installed, the click builds a chooser whose target intent is addressed
        // to com.whatsapp.
        shadowOf(details.getPackageManager()).installPackage(whatsapp);
        details.findViewById(R.id.btn_whatsapp).performClick();
        chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent toWhatsApp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
    }
}
