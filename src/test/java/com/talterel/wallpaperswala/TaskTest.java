/*
 * Tests the task offers against a faked set of installed packages, using Robolectric's package
 * manager. The first test installs one offer's app and checks that the list leaves it out. It then
 * opens another offer through the ad gate into its detail screen and follows the store link.
 * Resuming credits 40 coins only once that app is installed, and the balance call then reports the
 * 40. The second test binds an ad row twice in each of two adapters and checks that the banner
 * container still holds one child.
 */
package com.talterel.wallpaperswala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.talterel.wallpaperswala.activity.AppDetailActivity;
import com.talterel.wallpaperswala.activity.MainActivity;
import com.talterel.wallpaperswala.activity.NoNetworkActivity;
import com.talterel.wallpaperswala.adapter.TaskAdapter;
import com.talterel.wallpaperswala.adapter.TransactionHistoryAdapter;
import com.talterel.wallpaperswala.utils.Api;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The task list without installed apps, and an offer's detail screen. */
public class TaskTest extends AppTestBase {

    /**
     * Registers a bare package with the shadow package manager, so the app's lookups by that name
     * find it installed.
     */
    private static void install(Activity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void installedOfferIsLeftOutAndInstallingAnotherAddsItsCoins() {
        MainActivity main = OfferTest.offersTab("task-install");
        // The install comes before the tasks screen opens, so the list is built with Budget Book
        // already present.
        install(main, "com.example.budgetbook");
        main.findViewById(R.id.btn_task_offer).performClick();
        Activity tasks = next(main);
        RecyclerView list = tasks.findViewById(R.id.taskListRecycler);
        // The test waits for both a count of 2 and a laid-out holder at position 1, because the
        // click below needs that row's view.
        await("offers", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("Puzzle Quest") && shown.contains("Run Tracker"));
        assertFalse(shown, shown.contains("Budget Book"));

        // Position 1 is Run Tracker, as the package extra checked below shows.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_task).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the one-slot array keeps the
        // intent the lambda polled.
        await("ad gate", () -> (started[0] = shadowOf(tasks).getNextStartedActivity()) != null);
        assertEquals(AppDetailActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("com.example.runtracker", started[0].getStringExtra("appPackage_name"));

        // The detail screen is built from the captured intent, so it gets the same extras the app
        // sent.
        ActivityController<AppDetailActivity> controller = Robolectric.buildActivity(AppDetailActivity.class, started[0]).setup();
        AppDetailActivity detail = controller.get();
        assertEquals("Run Tracker", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("Install and open Run Tracker to earn 40 coins.", ((TextView) detail.findViewById(R.id.description)).getText().toString());
        assertEquals("40", ((TextView) detail.findViewById(R.id.coin)).getText().toString());

        detail.findViewById(R.id.btn_install).performClick();
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The install button opens the app's Play Store page as a view intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.runtracker", store.getDataString());

        // back without installing: nothing is added
        controller.pause().resume();
        // An always-true condition gives the resume's work one pass before the checks that follow.
        await("idle", () -> true);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(detail.isFinishing());

        // The install happens between two resumes, so only the second resume finds the app and
        // credits it.
        install(detail, "com.example.runtracker");
        controller.pause().resume();
        await("coins added", () -> ShadowToast.getLatestToast() != null);
        assertEquals("40 coins added", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        // an offer whose app is already installed when its screen opens adds nothing
        Activity installed = Robolectric.buildActivity(AppDetailActivity.class,
                new Intent(started[0]).putExtra("appPackage_name", "com.example.budgetbook")).setup().get();
        // Opening the screen for an app that is already installed starts no loading and does not
        // finish the screen.
        assertFalse(loading());
        assertFalse(installed.isFinishing());

        // A bare TextView receives the balance the API call writes; 40 is the single credit earned
        // above.
        TextView balance = new TextView(tasks);
        Api.call_balance_api(tasks, balance);
        await("balance", () -> balance.getText().toString().equals("40"));
    }

    /** An ad row bound again (as a recycled holder is) shows one banner, in tasks and in history. */
    @Test
    public void reboundAdRowsHoldOneBanner() {
        Activity host = Robolectric.buildActivity(NoNetworkActivity.class).setup().get();
        // One NativeBannerAd row makes position 0 an ad row in both adapters.
        ArrayList<Object> rows = new ArrayList<>(List.of(new NativeBannerAd(host, "slot")));
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        // Both adapters get the same rows list, so each is checked on the same ad row.
        for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : List.of(new TaskAdapter(host, rows), new TransactionHistoryAdapter(host, rows))) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
            adapter.bindViewHolder(holder, 0);
            // The second bind repeats what a recycled holder goes through; one child afterwards
            // means the banner was replaced, not added again.
            adapter.bindViewHolder(holder, 0);
            assertEquals(1, ((ViewGroup) holder.itemView.findViewById(R.id.native_banner_ad_container)).getChildCount());
        }
    }
}
