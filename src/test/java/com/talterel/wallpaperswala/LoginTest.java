/*
 * Drives LoginActivity and SplashActivity under Robolectric against the stub server that
 * AppTestBase starts. signInAs taps the Google button and answers the 9007 request with an intent
 * carrying an account, or with a cancel. Tests then let the main looper run through await and
 * check the next started activity, the showing dialogs and stored SData values. Network loss is
 * simulated by clearing the shadow ConnectivityManager's active network and later restoring the
 * saved one.
 */
package com.talterel.wallpaperswala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.MainActivity;
import com.talterel.wallpaperswala.activity.NoNetworkActivity;
import com.talterel.wallpaperswala.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign in, and no network: the login button and the splash's settings call. */
public class LoginTest extends AppTestBase {

    /** The showing dialog that holds a view with this id, or null. */
    static Dialog shown(int id) {
        // Every dialog shown so far is searched, but only one still showing counts, so a dismissed
        // dialog with the same view is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the Google button and answers the sign-in intent as the device does (null: cancelled). */
    private static LoginActivity signInAs(String socialId) {
        // setup takes the activity through create, start and resume, as on a device.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google_login).performClick();
        // The tap must have asked for a result with code 9007, GoogleLogin's request code.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(9007, request.requestCode);
        // The same intent also sits in the started-activity queue; reading it here takes it off,
        // so later next(login) calls see only what follows sign-in.
        assertEquals(request.intent, shadowOf(login).getNextStartedActivity());
        Intent account = null;
        if (socialId != null) {
            account = new Intent().putExtra("id", socialId).putExtra("name", "Asha")
                    .putExtra("email", socialId + "@example.com");
        }
        // A null id replies RESULT_CANCELED with no data, the case
        // cancelledSignInShowsNothingAndStays checks.
        shadowOf(login).receiveResult(request.intent, socialId == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, account);
        return login;
    }

    @Test
    public void newUserLinksNumberThenOpensMain() {
        LoginActivity login = signInAs("login-new");
        // A new social id leads to the number dialog, found by its link_mobile button.
        await("number dialog", () -> shown(R.id.link_mobile) != null);
        Dialog dialog = shown(R.id.link_mobile);
        TextInputLayout layout = dialog.findViewById(R.id.phone_no_edit_text_layout);
        EditText number = dialog.findViewById(R.id.phone_no_edit_text);

        // Three taps check the order of checks: empty field, then a five-digit number, then a
        // ten-digit number while offline.
        dialog.findViewById(R.id.link_mobile).performClick();
        assertEquals("please enter your paytm number first", String.valueOf(layout.getError()));
        number.setText("98765");
        dialog.findViewById(R.id.link_mobile).performClick();
        assertEquals("please enter valid paytm number", String.valueOf(layout.getError()));
        number.setText("9876543210");
        ConnectivityManager manager = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network isNetworkAvailable is false; the saved network info is restored
        // before the final tap.
        shadowOf(manager).setActiveNetworkInfo(null);
        dialog.findViewById(R.id.link_mobile).performClick();
        assertEquals(NoNetworkActivity.class, next(login).getClass());
        // No loader shows, so no call was started while offline.
        assertFalse(loading());
        shadowOf(manager).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.link_mobile).performClick();

        // Success finishes LoginActivity, dismisses the dialog and opens MainActivity, with login
        // state, number and a non-empty token stored.
        await("main", login::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class, next(login).getClass());
        SData sData = new SData(login);
        assertEquals("login", sData.getString("isLoggedIn"));
        assertEquals("9876543210", sData.getString("paytm_number"));
        assertFalse(sData.getString("token").isEmpty());
    }

    @Test
    public void knownUserGoesToMainWithoutDialog() {
        // signIn registers the id with the server; clearData then wipes local state, so only the
        // server still knows the user.
        signIn("login-known");
        new SData(RuntimeEnvironment.getApplication()).clearData(RuntimeEnvironment.getApplication());
        LoginActivity login = signInAs("login-known");
        // A known user reaches MainActivity without the number dialog; the stored number can only
        // have come from the server's answer.
        await("main", login::isFinishing);
        assertNull(shown(R.id.link_mobile));
        assertEquals(MainActivity.class, next(login).getClass());
        SData sData = new SData(login);
        assertEquals("login", sData.getString("isLoggedIn"));
        assertEquals("9876543210", sData.getString("paytm_number"));
    }

    @Test
    public void loginSendsTheStoredReferralCode() throws Exception {
        // The Wire is given this sign-in answer; wire.data and wire.path are then read as what the
        // app sent.
        try (ModuleTest.Wire wire = new ModuleTest.Wire("{\"status\":\"1\",\"data\":{\"status\":\"1\",\"token\":\"t9\","
                + "\"is_singup\":0,\"data\":{\"user_id\":\"9\",\"name\":\"Asha\",\"email\":\"a@b.c\",\"paytm_number\":\"9123456789\"}}}")) {
            // A stored REFERRAL_CODE must travel in the login form as code=42.
            new SData(RuntimeEnvironment.getApplication()).setString("REFERRAL_CODE", "42");
            LoginActivity login = signInAs("login-referred");
            await("main", login::isFinishing);
            // Padding both ends with :: lets code=42 match as a whole ::-separated entry wherever
            // it sits in the recorded data.
            assertTrue(wire.data, ("::" + wire.data + "::").contains("::code=42::"));
            // The path is the Constants field name for the login URL, as AndroidUtils.urlPath
            // gives it.
            assertEquals("/URL_LOGIN", wire.path);
            // The number stored comes from this answer's paytm_number, not from anything the test
            // typed.
            assertEquals("9123456789", new SData(login).getString("paytm_number"));
        }
    }

    @Test
    public void signedInUserSkipsToMain() {
        // With isLoggedIn set to "login", LoginActivity finishes during setup and opens
        // MainActivity.
        new SData(RuntimeEnvironment.getApplication()).setString("isLoggedIn", "login");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class, next(login).getClass());
    }

    @Test
    public void cancelledSignInShowsNothingAndStays() {
        LoginActivity login = signInAs(null);
        // One idle lets any posted callbacks run before checking that nothing happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // Nothing was stored, so isLoggedIn reads as empty.
        assertTrue(new SData(login).getString("isLoggedIn").isEmpty());
    }

    @Test
    public void offlineLoginOpensNoNetworkWhichClosesOnlyOnceOnline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // The app starts with no active network.
        shadowOf(manager).setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google_login).performClick();
        Activity noNetwork = next(login);
        assertEquals(NoNetworkActivity.class, noNetwork.getClass());
        // The tap opened only NoNetworkActivity; no sign-in intent follows it.
        assertNull(shadowOf(login).getNextStartedActivity());
        // Try again while still offline keeps NoNetworkActivity open.
        noNetwork.findViewById(R.id.try_again).performClick();
        assertFalse(noNetwork.isFinishing());
        // SplashActivity, offline, also opens NoNetworkActivity instead of calling for settings.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NoNetworkActivity.class, next(splash).getClass());
        shadowOf(manager).setActiveNetworkInfo(online);
        // Back online, Try again closes it.
        noNetwork.findViewById(R.id.try_again).performClick();
        assertTrue(noNetwork.isFinishing());

        // the network is lost between the tap and the reCAPTCHA's answer
        login = signInAs("login-offline");
        // The network drops after the account is returned but before the looper runs the pending
        // step.
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idle();
        // When the looper runs, the pending sign-in step finds no network and opens
        // NoNetworkActivity, leaving no loader showing.
        assertEquals(NoNetworkActivity.class, next(login).getClass());
        assertFalse(loading());
    }
}
