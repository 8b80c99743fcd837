/*
 * Drives the spin wheel under Robolectric, using the helpers from RewardTest and AppTestBase. The
 * first test spins once and waits five seconds. It then checks the stored spin count, the
 * countdown on the button and the claim screen with its credit toast. It also shows that a second
 * click is refused until two minutes of looper time have passed. The second test presets today's
 * date and a count of 10 in SData, so the click shows the daily-limit message and the count stays
 * at 10.
 */
package com.talterel.wallpaperswala;

import static com.talterel.wallpaperswala.RewardTest.guide;
import static com.talterel.wallpaperswala.RewardTest.main;
import static com.talterel.wallpaperswala.RewardTest.offer;
import static com.talterel.wallpaperswala.RewardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.talterel.wallpaperswala.activity.SpinActivity;
import com.talterel.wallpaperswala.activity.SpinClimeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The spin wheel, its cooldown and daily limit, its prize through the gate to the claim screen. */
public class SpinTest extends AppTestBase {

    @Test
    public void spinCreditsItsPrizeThenCoolsDown() {
        Activity spin = offer(main("spin1"), R.id.btn_spin_wheel);
        assertEquals(SpinActivity.class, spin.getClass());
        TextView button = spin.findViewById(R.id.spin_now);
        button.performClick();
        // Five seconds of main-looper time let the spin's delayed work run, so the count and the
        // timer text are read after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, new SData(spin).getInt("SPIN_COUNT"));
        // The button shows the cooldown as mm:ss, so five seconds into a two-minute wait it reads
        // something like 01:55.
        assertTrue(button.getText().toString(), button.getText().toString().matches("01:5\\d"));

        Activity claim = next(spin);
        assertEquals(SpinClimeActivity.class, claim.getClass());
        assertEquals("spin", claim.getIntent().getStringExtra("type"));
        String coins = claim.getIntent().getStringExtra("SPIN_CLIME_ITEM");
        // The prize arrives as a string extra holding a whole number from 1 to 10.
        assertTrue(coins, coins.matches("[1-9]|10"));
        // The credit toast comes after the claim screen's own work, so the test polls for it
        // instead of reading it at once.
        await("credit", () -> (coins + " coins added").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins, text(claim, R.id.data_coin));

        button.performClick();
        assertEquals("You can spin after time is completed", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the refused click started no claim screen.
        assertNull(next(spin));
        // Two minutes of looper time run the cooldown out, and the button goes back to its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("Spin Now", button.getText().toString());
    }

    @Test
    public void tenSpinsADayThenTheBannerMessage() {
        Activity main = main("spin2");
        SData sData = new SData(main);
        // The date is written in the yyyy/MM/dd form used under spin_last_date, so the preset
        // count of 10 applies to today.
        sData.setString("spin_last_date", new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
        sData.setInt("SPIN_COUNT", 10);
        Activity spin = offer(main, R.id.btn_spin_wheel);
        // No banner message shows before the click.
        assertNull(guide(spin));
        spin.findViewById(R.id.spin_now).performClick();
        assertEquals("You have used all of today's chances. Come back tomorrow!", guide(spin));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After the time a spin would take, the count is still 10, so the limit blocked the spin.
        assertEquals(10, sData.getInt("SPIN_COUNT"));
        assertNull(next(spin));
    }
}
