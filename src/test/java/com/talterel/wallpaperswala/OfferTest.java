/*
 * Checks the Offers tab: each menu button starts its own activity, and the Refer screen shows the
 * user's id as the referral code, copies a store link carrying that id, and shares the same link.
 */
package com.talterel.wallpaperswala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talterel.wallpaperswala.activity.DailyBonusActivity;
import com.talterel.wallpaperswala.activity.MainActivity;
import com.talterel.wallpaperswala.activity.ReferActivity;
import com.talterel.wallpaperswala.activity.ScratchActivity;
import com.talterel.wallpaperswala.activity.SpinActivity;
import com.talterel.wallpaperswala.activity.TaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The Offers tab's buttons, and the Refer screen. */
public class OfferTest extends AppTestBase {

    /** Main with the Offers tab shown. */
    static MainActivity offersTab(String socialId) {
        signIn(socialId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // offersTab waits for btn_task_offer because the tab's views are attached only after the
        // pager has moved to page 1.
        await("offers tab", () -> main.findViewById(R.id.btn_task_offer) != null);
        return main;
    }

    @Test
    public void offerButtonsOpenTheirScreens() {
        MainActivity main = offersTab("offer-menu");
        // The LinkedHashMap fixes the click order. getNextStartedActivity consumes each intent, so
        // every click is checked against its own screen.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.btn_daily_bonus, DailyBonusActivity.class);
        screens.put(R.id.btn_refer, ReferActivity.class);
        screens.put(R.id.btn_scratch_card, ScratchActivity.class);
        screens.put(R.id.btn_spin_wheel, SpinActivity.class);
        screens.put(R.id.btn_task_offer, TaskActivity.class);
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            main.findViewById(screen.getKey()).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screen.getValue().getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void referShowsCodeCopiesAndSharesTheLink() {
        MainActivity main = offersTab("offer-refer");
        main.findViewById(R.id.btn_refer).performClick();
        Activity refer = next(main);
        // The user id saved at sign-in is non-empty and is both the code shown and the referrer
        // parameter of the copied link.
        String userId = new SData(refer).getString("user_id");
        assertTrue(userId.length() > 0);
        assertEquals(userId, ((TextView) refer.findViewById(R.id.refer_code)).getText().toString());

        refer.findViewById(R.id.btn_copy).performClick();
        assertEquals("copied Successfully", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item is parsed as a URI; its host is checked, its id parameter
        // must equal the package name and its referrer the user id.
        Uri link = Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("play.google.com", link.getHost());
        assertEquals(refer.getPackageName(), link.getQueryParameter("id"));
        assertEquals(userId, link.getQueryParameter("referrer"));

        refer.findViewById(R.id.refer_button).performClick();
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser that wraps an ACTION_SEND intent whose text is exactly
        // the copied link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link.toString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
