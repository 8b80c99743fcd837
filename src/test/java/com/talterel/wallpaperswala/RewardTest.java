/*
 * Covers the daily bonus screen and the claim screen, and holds helpers that other tests import.
 * main walks the real start from splash to Main; tab and offer reach a screen from the Offers
 * menu. text reads a TextView, and guide reads the banner a GuideView lays over a screen. main
 * must run before tab or offer, and each step advances the main looper so delayed work runs.
 */
package com.talterel.wallpaperswala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.talterel.wallpaperswala.activity.DailyBonusActivity;
import com.talterel.wallpaperswala.activity.MainActivity;
import com.talterel.wallpaperswala.activity.SpinClimeActivity;
import com.talterel.wallpaperswala.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/** The daily bonus and the claim screen, each with the ad gate. */
public class RewardTest extends AppTestBase {

    /** The app's start for a signed-in user: the splash stores the settings, then opens Main. */
    static Activity main(String socialId) {
        signIn(socialId);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash has stored its settings once SPIN_TOTAL_COUNTER reads 10; 2 s of looper time
        // then lets it open Main.
        await("settings", () -> new SData(splash).getInt("SPIN_TOTAL_COUNTER") == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = next(splash);
        assertTrue(main instanceof MainActivity);
        // 500 ms more releases Main's delayed rating prompt. Closing it with later keeps it from
        // remaining the latest dialog that later checks would find.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.later).performClick(); // the rating prompt
        return main;
    }

    /** Selects one of Main's tabs (1 Offers, 2 Wallet). */
    static void tab(Activity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the Offers menu and brings up the screen it opens. */
    static Activity offer(Activity main, int button) {
        tab(main, 1);
        main.findViewById(button).performClick();
        return next(main);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the guide (banner message) laid over the screen, or null when none shows. */
    static String guide(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The guide is expected as the decor view's last child, with its message TextView as the
        // GuideView's first child; any other last child gives null.
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof GuideView ? ((TextView) ((GuideView) last).getChildAt(0)).getText().toString() : null;
    }

    @Test
    public void dailyBonusIsCollectedOnceADay() {
        Activity bonus = offer(main("reward1"), R.id.btn_daily_bonus);
        assertEquals(DailyBonusActivity.class, bonus.getClass());
        assertTrue(((ViewGroup) bonus.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        // The server's value for today is 5. Collecting credits it, then 10 s of looper time
        // brings the already-received state with the collect view gone.
        await("today's value", () -> text(bonus, R.id.daily_amount).equals("5"));

        bonus.findViewById(R.id.btn_collect_now).performClick();
        await("credit", () -> "5 coins added".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await("already received", () -> bonus.findViewById(R.id.already_received).getVisibility() == View.VISIBLE);
        assertEquals("You already received\ntoday's bonus.", text(bonus, R.id.already_received));
        assertEquals(View.GONE, bonus.findViewById(R.id.collect_coin_view).getVisibility());
    }

    @Test
    public void claimRefusedShowsSorryAndTheServersMessage() {
        signIn("reward2");
        // The claim screen is opened directly with amount "0" for a spin. The refusal shows as
        // Sorry in the title, a hidden coin view, and an alert with the server's Invalid amount
        // message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinClimeActivity.class)
                .putExtra("SPIN_CLIME_ITEM", "0").putExtra("type", "spin");
        Activity claim = Robolectric.buildActivity(SpinClimeActivity.class, intent).setup().get();
        await("refusal", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Sorry", text(claim, R.id.txt_Congratulation));
        assertEquals(View.GONE, claim.findViewById(R.id.data_coin).getVisibility());
        assertEquals("Invalid amount", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
