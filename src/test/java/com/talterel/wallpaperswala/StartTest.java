/*
 * Checks that the splash screen saves the server's settings in SData and then hands over to the
 * login screen after two seconds of looper time.
 */
package com.talterel.wallpaperswala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.os.Looper;

import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.time.LocalDate;

/** The splash saves the server's settings, then opens the login screen. */
public class StartTest extends AppTestBase {

    @Test
    public void splashSavesSettingsThenOpensLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SData sData = new SData(splash);
        // SPIN_TOTAL_COUNTER reaching 10 marks that the settings have been saved, so the other
        // values are read without waiting.
        await("settings", () -> sData.getInt("SPIN_TOTAL_COUNTER") == 10);
        // DATES holds today's date in the yyyy-MM-dd form that LocalDate prints.
        assertEquals(LocalDate.now().toString(), sData.getString("DATES"));
        assertEquals(5, sData.getInt("APP_VERSION"));
        assertEquals("1", sData.getString("SKIP"));
        assertEquals(3, sData.getInt("REDEEM_SPIN_COUNTER"));
        assertTrue(sData.getString("BMESSAGE").length() > 0);

        // The splash finishes itself and starts login only after this two-second idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class, next(splash).getClass());
    }
}
