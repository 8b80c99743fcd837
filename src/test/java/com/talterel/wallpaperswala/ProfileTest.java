/*
 * Checks the Profile tab's user texts and buttons in two states: with the settings the splash
 * screen fetches and stores, and without them. profileTab moves the pager to page 3 and polls the
 * fragment manager until a ProfileFragment has a view. click taps a button in that view and
 * returns the intent recorded on Main, which is where the tab's starts are recorded.
 */
package com.talterel.wallpaperswala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.MainActivity;
import com.talterel.wallpaperswala.activity.ReferActivity;
import com.talterel.wallpaperswala.activity.SplashActivity;
import com.talterel.wallpaperswala.fragments.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Profile tab's texts and buttons, with or without the settings the splash stores. */
public class ProfileTest extends AppTestBase {

    private static Intent click(MainActivity main, View profile, int id) {
        profile.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The Profile tab's view in the given Main. */
    private static View profileTab(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        // A one-element array lets the lambda store the view it finds, since a lambda can only
        // read effectively final locals.
        View[] found = new View[1];
        await("profile tab", () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ProfileFragment) {
                    found[0] = fragment.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void profileButtonsOpenLinksMailReferAndLogout() {
        signIn("profile-user");
        // Building the splash makes it store the server settings; waiting for a non-empty MAIL
        // ensures they are saved before Main reads them.
        SData sData = new SData(Robolectric.buildActivity(SplashActivity.class).setup().get());
        await("settings", () -> sData.getString("MAIL").length() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View profile = profileTab(main);
        assertEquals("User profile-user", ((TextView) profile.findViewById(R.id.txt_user_name)).getText().toString());
        assertEquals("profile-user@example.com", ((TextView) profile.findViewById(R.id.txt_user_email)).getText().toString());

        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        // Both rate and update open the store page for this package.
        for (int id : new int[] {R.id.btn_rate_us, R.id.btn_update}) {
            Intent intent = click(main, profile, id);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(store, intent.getDataString());
        }
        Intent chooser = click(main, profile, R.id.btn_feedBack);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertEquals("https://example.com/how-it-works", click(main, profile, R.id.btn_how_it_work).getDataString());
        assertEquals("https://example.com/privacy", click(main, profile, R.id.btn_privacy_policy).getDataString());
        assertEquals(ReferActivity.class.getName(), click(main, profile, R.id.btn_share).getComponent().getClassName());

        // Logout starts LoginActivity, finishes Main and resets stored values to empty strings,
        // including the splash's MAIL setting.
        Intent login = click(main, profile, R.id.btn_logout);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", sData.getString("user_id"));
        assertEquals("", sData.getString("MAIL"));
    }

    @Test
    public void withoutServerSettingsLinksFallBackAndMailHasNoAddress() {
        signIn("profile-defaults");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View profile = profileTab(main);
        // Without a stored MAIL the mailto URI has no address. Both link buttons fall back to a
        // default URL, and the privacy button also shows a toast.
        assertEquals("mailto:", ((Intent) click(main, profile, R.id.btn_feedBack)
                .getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertEquals("https://www.google.com", click(main, profile, R.id.btn_how_it_work).getDataString());
        assertEquals("https://www.google.com", click(main, profile, R.id.btn_privacy_policy).getDataString());
        assertEquals("privacy", ShadowToast.getTextOfLatestToast());
    }
}
