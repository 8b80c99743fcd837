package com.talterel.wallpaperswala;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.talterel.wallpaperswala.activity.NoNetworkActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app against the stubs server on a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static StubServer server;

    @Before
    public void pointAtStubServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        AndroidUtils.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /**
     * Signs a user in through the module as LoginActivity does (login 10001, then the number
     * 10042) and stores what it stores, so the app's screens open as for a signed-in user.
     */
    public static void signIn(String socialId) {
        Activity host = Robolectric.buildActivity(NoNetworkActivity.class).setup().get();
        HashMap<String, String> map = new HashMap<>();
        map.put("name", "User " + socialId);
        map.put("email", socialId + "@example.com");
        map.put("social_id", socialId);
        map.put("recaptcha", "token");
        call(host, 10001, map);
        map.clear();
        map.put("paytm_number", "9876543210");
        call(host, 10042, map);
        SData sData = new SData(host);
        sData.setString("paytm_number", "9876543210");
        sData.setString("isLoggedIn", "login");
        sData.setBoolean("RECHECK_LOGIN", true);
        host.finish();
    }

    /** Calls the module as the app's screens do; gives back what reached the listener. */
    public static Object call(Activity host, int id, Map<String, String> params) {
        Object[] answer = new Object[1];
        new AddCall().handleCall(host, id, params, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {
                answer[0] = object;
            }

            @Override
            public void onFailed(Object object) {
                answer[0] = "failed: " + object;
            }
        });
        await("answer to " + id, () -> answer[0] != null);
        return answer[0];
    }

    /** Lets the main looper run, as a device does, until the condition holds (10 s at most). */
    public static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The activity the given one started last, brought up as the system would; null if none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a loader (the app's plain progress dialog) is showing. */
    public static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getClass() == Dialog.class && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Every text shown in the view tree, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
