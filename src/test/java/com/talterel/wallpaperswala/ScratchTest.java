/*
 * Drives the scratch card screen through a win, a zero result, the daily limit and a cooldown that
 * ran out while the screen was stopped. Each test starts from RewardTest.main, opens the card from
 * the Offers menu, scratches it with touch events and advances the main looper to run the screen's
 * timers. State sits in two stores: SData holds SCRATCH_COUNT, scratch_last_date and
 * SCRATCH_TIMER_START, and the prefDataNew file holds the cooldown's running flag, end time and
 * time left. Tests write these stores directly to set the screen's state.
 */
package com.talterel.wallpaperswala;

import static com.talterel.wallpaperswala.RewardTest.guide;
import static com.talterel.wallpaperswala.RewardTest.main;
import static com.talterel.wallpaperswala.RewardTest.offer;
import static com.talterel.wallpaperswala.RewardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talterel.wallpaperswala.activity.ScratchActivity;
import com.talterel.wallpaperswala.activity.SpinClimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The scratch card, its two outcomes, its cooldown and its daily limit. */
public class ScratchTest extends AppTestBase {

    /**
     * Opens the scratch card from the Offers menu until its hidden amount is (or is not) 0. The
     * amount is random (0-15), so this reads it before scratching instead of relying on luck.
     */
    private static Activity open(Activity main, boolean zero) {
        // Up to 500 tries: each unwanted screen is finished before the next is opened, and the
        // test fails if none matches.
        for (int i = 0; i < 500; i++) {
            Activity scratch = offer(main, R.id.btn_scratch_card);
            if (text(scratch, R.id.scratch_amount_sw).equals("0") == zero) {
                return scratch;
            }
            scratch.finish();
        }
        throw new AssertionError("no card with amount " + (zero ? "0" : "above 0"));
    }

    /** Drags a finger over the card, row by row. */
    private static void scratch(Activity activity) {
        View card = activity.findViewById(R.id.scratch_card_sw);
        long t = SystemClock.uptimeMillis();
        // One ACTION_DOWN at 0,0, then MOVE events on a 20-pixel grid across the card's measured
        // size; the card must end GONE, which marks the scratch as complete.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y < card.getHeight(); y += 20) {
            for (int x = 0; x < card.getWidth(); x += 20) {
                card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        assertEquals(View.GONE, card.getVisibility());
    }

    private static void assertCoolingDown(Activity scratch) {
        // The title shows a countdown from 01:50 to 01:59, so this check must run within ten
        // seconds of the two-minute cooldown starting; exactly one card has been used.
        assertTrue(text(scratch, R.id.txt_scratch_title_sw), text(scratch, R.id.txt_scratch_title_sw).matches("01:5\\d"));
        assertEquals(View.VISIBLE, scratch.findViewById(R.id.txt_scratch_disable_sw).getVisibility());
        assertEquals(1, new SData(scratch).getInt("SCRATCH_COUNT"));
    }

    @Test
    public void winOpensTheClaimAfterTheDialog() {
        Activity scratch = open(main("scratch1"), false);
        String amount = text(scratch, R.id.scratch_amount_sw);
        scratch(scratch);
        // A win shows an alert naming the amount read before scratching. Pressing its positive
        // button and 1.5 s of looper time start the cooldown and open the claim screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Congratulations you won " + amount + " Coins", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertCoolingDown(scratch);

        Activity claim = next(scratch);
        assertEquals(SpinClimeActivity.class, claim.getClass());
        // The claim screen receives the type scratch and the amount under SCRATCH_CLIME_ITEM, then
        // credits it and shows a toast.
        assertEquals("scratch", claim.getIntent().getStringExtra("type"));
        assertEquals(amount, claim.getIntent().getStringExtra("SCRATCH_CLIME_ITEM"));
        await("credit", () -> (amount + " coins added").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(amount, text(claim, R.id.data_coin));
    }

    @Test
    public void zeroIsBetterLuckThenTheCardComesBackAfterTwoMinutes() {
        Activity scratch = open(main("scratch2"), true);
        scratch(scratch);
        // A zero card shows no alert, only a toast after 1.5 s, and still starts the cooldown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Better luck next time!", ShadowToast.getTextOfLatestToast());
        assertCoolingDown(scratch);

        // When the two-minute cooldown ends, the screen finishes itself and starts a fresh
        // ScratchActivity with the card visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(scratch.isFinishing());
        Activity again = next(scratch);
        assertEquals(ScratchActivity.class, again.getClass());
        assertEquals(View.VISIBLE, again.findViewById(R.id.scratch_card_sw).getVisibility());
    }

    @Test
    public void tenCardsADayThenTheBannerMessageUntilTheNextDay() {
        Activity main = main("scratch3");
        SData sData = new SData(main);
        // Today's date in the screen's format, with the count at 10, marks the daily limit as
        // reached; a running cooldown ending 60 s from now is also written.
        sData.setString("scratch_last_date", new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
        sData.setInt("SCRATCH_COUNT", 10);
        main.getSharedPreferences("prefDataNew", 0).edit().putBoolean("timerRunningNew", true)
                .putLong("endTimeNew", System.currentTimeMillis() + 60000).commit();
        Activity scratch = offer(main, R.id.btn_scratch_card);
        assertEquals(View.VISIBLE, scratch.findViewById(R.id.new_scratch_view).getVisibility());
        assertEquals("You have used all of today's chances. Come back tomorrow!", guide(scratch));
        // the running cooldown ends once: one new screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // 65 s of looper time passes the 60 s end: exactly one new screen is started and no second
        // one follows.
        assertEquals(ScratchActivity.class, next(scratch).getClass());
        assertNull(shadowOf(scratch).getNextStartedActivity());

        // A past date makes the next open a new day: the count resets to 0, and neither the limit
        // view nor the banner shows.
        sData.setString("scratch_last_date", "2000/01/01");
        Activity nextDay = offer(main, R.id.btn_scratch_card);
        assertEquals(View.GONE, nextDay.findViewById(R.id.new_scratch_view).getVisibility());
        assertEquals(0, sData.getInt("SCRATCH_COUNT"));
        assertNull(guide(nextDay));
    }

    /** The cooldown ran out while the screen was away (as onStop left it): the card is ready again. */
    @Test
    public void cooldownThatRanOutAwayLeavesTheCardReady() {
        Activity main = main("scratch4");
        main.getSharedPreferences("prefDataNew", 0).edit().putBoolean("timerRunningNew", true)
                .putLong("millisLeftNew", 90000).putLong("endTimeNew", System.currentTimeMillis() - 30000).commit();
        new SData(main).setBoolean("SCRATCH_TIMER_START", true);
        RewardTest.tab(main, 1);
        main.findViewById(R.id.btn_scratch_card).performClick();
        // The screen is built from the intent Main started, so the test keeps its controller and
        // can stop and restart it.
        ActivityController<ScratchActivity> controller =
                Robolectric.buildActivity(ScratchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity scratch = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(scratch.isFinishing());
        // No new screen is started, the countdown title is hidden and the card is enabled.
        assertNull(next(scratch));
        assertEquals(text(scratch, R.id.txt_scratch_title_sw), View.GONE, scratch.findViewById(R.id.txt_scratch_title_sw).getVisibility());
        assertTrue(scratch.findViewById(R.id.scratch_card_sw).isEnabled());
        // left again: the cooldown is saved as over
        controller.pause().stop();
        // The default true means this passes only if stopping wrote false. After start and resume
        // the card can still be scratched.
        assertFalse(main.getSharedPreferences("prefDataNew", 0).getBoolean("timerRunningNew", true));
        controller.start().resume();
        scratch(scratch);
    }
}
