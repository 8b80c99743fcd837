/*
 * Drives MainActivity under Robolectric for a signed-in user and checks four things: the tab bar,
 * back navigation, the rating and update dialogs that open on start, and how an unaccepted token
 * ends the session. Each test signs in under its own social id, builds a fresh activity through
 * openMain, and advances the main looper by fixed amounts to release delayed work. Preferences
 * written through SData decide which dialog appears, so those writes must come before the activity
 * is built.
 */
package com.talterel.wallpaperswala;

import static com.talterel.wallpaperswala.LoginTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The main screen, and the end of a session. */
public class MainTest extends AppTestBase {

    private static MainActivity openMain() {
        // setup() runs create, start and resume, so the returned activity has already inflated its
        // tabs and posted any delayed dialogs.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void fourIconTabsAndBackReturnsHomeFirst() {
        signIn("main-tabs");
        MainActivity main = openMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        String[] titles = {"Home", "Offers", "Wallet", "Profile"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
            ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_icon);
            assertNotNull(icon.getDrawable());
        }
        // Selecting index 2 (Wallet) moves the pager to page 2. The two back presses then show
        // that back first returns to page 0 and only a second press finishes the activity.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());

        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingDialogShowsAfterHalfASecond() {
        signIn("main-rating");
        MainActivity main = openMain();
        // Before the looper is advanced no rating dialog shows; idling 500 ms releases the delayed
        // post that opens it.
        assertNull(shown(R.id.rate));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog rating = shown(R.id.rate);
        rating.findViewById(R.id.later).performClick();
        assertFalse(rating.isShowing());
        // Choosing later only closes the prompt; no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());

        // A second Main in the same test shows the prompt again after its own 500 ms, so choosing
        // later does not suppress it on the next start.
        MainActivity again = openMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        rating = shown(R.id.rate);
        rating.findViewById(R.id.rate).performClick();
        assertFalse(rating.isShowing());
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.talterel.wallpaperswala",
                store.getDataString());
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        signIn("main-update");
        SData sData = new SData(RuntimeEnvironment.getApplication());
        // With APP_VERSION 5 no update dialog appears, before or after Main opens, while 6 below
        // does bring it up.
        sData.setInt("APP_VERSION", 5);
        assertNull(shown(R.id.update_btn));
        openMain();
        assertNull(shown(R.id.update_btn));

        sData.setInt("APP_VERSION", 6);
        sData.setString("APP_LINK", "http://127.0.0.1/app.apk");
        // SKIP "0" makes later finish Main. With SKIP "1" further down, later only closes the
        // dialog and Main keeps running.
        sData.setString("SKIP", "0");
        MainActivity main = openMain();
        Dialog update = shown(R.id.update_btn);
        update.findViewById(R.id.update_btn).performClick();
        assertEquals("http://127.0.0.1/app.apk", shadowOf(main).getNextStartedActivity().getDataString());
        update.findViewById(R.id.later).performClick();
        assertTrue(main.isFinishing());

        // The first dialog is dismissed so it is not still showing when the next Main opens its
        // own.
        update.dismiss();
        sData.setString("SKIP", "1");
        main = openMain();
        update = shown(R.id.update_btn);
        update.findViewById(R.id.later).performClick();
        assertFalse(update.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void sessionEndClearsDataAndOpensLogin() {
        SData sData = new SData(RuntimeEnvironment.getApplication());
        sData.setString("isLoggedIn", "login");
        sData.setString("paytm_number", "9876543210");
        // No signIn here: with a token the server does not accept, Main ends the session, which
        // the wait below sees as Main finishing.
        sData.setString("token", "a-token-the-server-does-not-know");
        MainActivity main = openMain();
        await("session end", main::isFinishing);
        // The logged-in flag and the token are reset to empty strings, and the activity started
        // next is LoginActivity.
        assertEquals("", sData.getString("isLoggedIn"));
        assertEquals("", sData.getString("token"));
        assertEquals(LoginActivity.class, next(main).getClass());
    }
}
