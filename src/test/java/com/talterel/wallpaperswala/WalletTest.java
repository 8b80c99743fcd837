/*
 * Tests the wallet tab, the redeem flow and the detail sheet under Robolectric. call sends module
 * requests the way the app's screens do: 10012 credits coins and 10009 files a redeem request.
 * wallet opens tab 2 and returns the WalletFragment's view, and alert reads the last alert still
 * showing. The first test checks the balance, the transaction rows and a pending request's sheet.
 * The second shows that Redeem Now stays closed until three spins are made that day. The third
 * walks the redeem form through an empty address and a refused amount to a submitted request. The
 * last opens a failed request's sheet from extras alone.
 */
package com.talterel.wallpaperswala;

import static com.talterel.wallpaperswala.RewardTest.main;
import static com.talterel.wallpaperswala.RewardTest.offer;
import static com.talterel.wallpaperswala.RewardTest.tab;
import static com.talterel.wallpaperswala.RewardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.InfoItem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talterel.wallpaperswala.activity.RedeemActivity;
import com.talterel.wallpaperswala.activity.SheetActivity;
import com.talterel.wallpaperswala.fragments.WalletFragment;
import com.talterel.wallpaperswala.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

/** The wallet, redeem and the detail sheet, with the ad gate and the list slots. */
public class WalletTest extends AppTestBase {

    /** A module call from an activity, as the app's screens make it (10012 credit, 10009 request). */
    private static void call(Activity host, int id, String... keysAndValues) {
        // Keys and values alternate, so ("title", "Spin Bonus", "amount", "7") gives {title=Spin
        // Bonus, amount=7}. An odd count throws ArrayIndexOutOfBoundsException at keysAndValues[i
        // + 1].
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // A status of "1" is the module's acceptance; any other status fails the test at the call.
        assertEquals("1", ((InfoItem) AppTestBase.call(host, id, map)).getStatus());
    }

    /** Opens Main's Wallet tab and gives the wallet's view. */
    private static View wallet(Activity main) {
        // Tab index 2 is Wallet; the fragment is then found among the activity's fragments.
        tab(main, 2);
        for (Fragment fragment : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WalletFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no wallet");
    }

    /** The message of the last alert still showing (other screens' loaders may show after it). */
    private static String alert() {
        String message = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Later alerts overwrite earlier ones, so the last showing alert wins; null is
            // returned when none is showing.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            }
        }
        return message;
    }

    private static int image(Activity sheet) {
        // getCreatedFromResId gives the drawable resource the image was loaded from, so it can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) sheet.findViewById(R.id.status_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void walletShowsBalanceTransactionsAndRequests() {
        Activity main = main("wallet1");
        call(main, 10012, "title", "Spin Bonus", "amount", "7");
        call(main, 10012, "title", "Task Bonus", "amount", "1000");
        call(main, 10009, "method", "Paytm", "number", "9876543210", "amount", "10");
        View wallet = wallet(main);
        // Credits of 7 and 1000, less 1000 coins for the 10 request (1000 Coin = 10 among the
        // redeem options), leave a balance of 7.
        await("balance", () -> text(main, R.id.current_balance).equals("7"));

        RecyclerView transactions = wallet.findViewById(R.id.rec_transaction_history);
        await("transactions", () -> transactions.getChildCount() == 2);
        assertEquals(2, transactions.getAdapter().getItemCount()); // the native ad slots stay empty
        View row = transactions.getChildAt(0);
        // The first row is Task Bonus, the later credit, so the newest transaction comes first.
        assertEquals("Task Bonus", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // The date is shown as yyyy-MM-dd HH:mm:ss.
        assertTrue(((TextView) row.findViewById(R.id.tvDate)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("1000", ((TextView) row.findViewById(R.id.tvAmount)).getText().toString());

        ((TabLayout) wallet.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView requests = wallet.findViewById(R.id.rec_redeem_history);
        await("requests", () -> requests.getChildCount() == 1);
        // The regex strips the date line so the check does not depend on the clock; 8 is the 10
        // request after the 20% GST cut.
        assertEquals("Paytm - 9876543210\n8\npending\n", texts(requests.getChildAt(0)).replaceAll("\\d{4}-.*\n", ""));
        requests.getChildAt(0).performClick();
        Activity sheet = next(main);
        assertEquals(SheetActivity.class, sheet.getClass());
        // A sheet opened from the history hides Done and shows the check image for a pending
        // request.
        assertEquals(View.GONE, sheet.findViewById(R.id.done_btn).getVisibility());
        assertEquals("Redeem Pending", text(sheet, R.id.txt_status_check));
        assertEquals("Paytm Number", text(sheet, R.id.txt_num_upi));
        assertEquals("10 (-20% GST)", text(sheet, R.id.address_detail_amount));
        assertEquals("8", text(sheet, R.id.address_detail_amount_total));
        assertEquals(R.drawable.ic_correct_a, image(sheet));
    }

    /** Redeem now waits for the day's spins (3, the server's redeem count) made on the spin wheel. */
    @Test
    public void redeemNowOpensAfterTheDaysSpins() {
        Activity main = main("wallet2");
        wallet(main);
        main.findViewById(R.id.btn_redeem_now).performClick();
        // Without the day's spins, the click only shows this toast, with the server's redeem count
        // of 3.
        assertEquals("Please Complete 3 Daily Spin", ShadowToast.getTextOfLatestToast());

        Activity spin = offer(main, R.id.btn_spin_wheel);
        for (int i = 0; i < 3; i++) {
            spin.findViewById(R.id.spin_now).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            new SData(spin).setLong("SPIN_TIMER", 0); // the two-minute cooldown has run out
        }
        // Drains the three claim intents the spins started; the loop has no body.
        while (shadowOf(spin).getNextStartedActivity() != null) {
            // the three claim screens
        }
        wallet(main);
        main.findViewById(R.id.btn_redeem_now).performClick();
        // Idling runs the click's work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), next(main) instanceof RedeemActivity);
    }

    @Test
    @Config(qualifiers = "h640dp") // room for the three options
    public void redeemRequestOpensTheDetailSheet() {
        Activity main = main("wallet3");
        call(main, 10012, "title", "Task Bonus", "amount", "1000");
        // Setting this key to 3 stands in for the day's three spins, so Redeem Now opens without
        // using the wheel.
        new SData(main).setInt(Constants.DATE + Constants.SPIN_COUNETR, 3);
        wallet(main);
        main.findViewById(R.id.btn_redeem_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity redeem = next(main);
        RecyclerView options = redeem.findViewById(R.id.redeem_option_rec);
        await("options", () -> options.getChildCount() == 3);
        assertEquals("1000 Coin = 10\n2500 Coin = 25\n5000 Coin = 50\n", texts(options));

        EditText address = redeem.findViewById(R.id.redeemWalletAddress);
        // Paytm is the default method, and choosing UPI changes the hint.
        assertEquals("Paytm number", address.getHint().toString());
        redeem.findViewById(R.id.btn_upi).performClick();
        assertEquals("UPI address", address.getHint().toString());
        options.getChildAt(0).findViewById(R.id.redeemNow).performClick();
        // An empty address is refused on the field itself before any request is sent.
        assertEquals("please enter your upi address", address.getError().toString());

        address.setText("user@upi");
        // Option 2 costs 5000 coins against a balance of 1000, so the alert refuses it.
        options.getChildAt(2).findViewById(R.id.redeemNow).performClick();
        await("refusal", () -> "Insufficient balance".equals(alert()));

        // Option 0 costs 1000 coins, exactly the balance, so the request goes through and the form
        // finishes.
        options.getChildAt(0).findViewById(R.id.redeemNow).performClick();
        await("request", redeem::isFinishing);
        Activity sheet = next(redeem);
        assertEquals(SheetActivity.class, sheet.getClass());
        assertEquals("Redeem Pending", text(sheet, R.id.txt_status_check));
        assertEquals("Redeem request submitted", text(sheet, R.id.msg_detail));
        assertEquals("UPI Address", text(sheet, R.id.txt_num_upi));
        assertEquals("user@upi", text(sheet, R.id.address_detail));
        assertEquals("10 (-20% GST)", text(sheet, R.id.address_detail_amount));
        assertEquals("UPI", text(sheet, R.id.address_detail_mode));
        // Unlike the sheet opened from the history, the sheet shown right after a request shows
        // Done, and Done closes it.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.done_btn).getVisibility());
        sheet.findViewById(R.id.done_btn).performClick();
        assertTrue(sheet.isFinishing());
    }

    /** A failed request, as the Redeem tab opens it: the close image, no Done. */
    @Test
    public void sheetShowsAFailedRequest() {
        // TXT_CLICK notDone hides Done, and TXT_STATUS_IMAGE "2" selects the close image.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SheetActivity.class)
                .putExtra("TXT_CLICK", "notDone").putExtra("TXT_STATUS_CHECK", "Redeem Failed")
                .putExtra("TXT_STATUS_IMAGE", "2");
        Activity sheet = Robolectric.buildActivity(SheetActivity.class, intent).setup().get();
        assertEquals(R.drawable.ic_close, image(sheet));
        assertEquals(View.GONE, sheet.findViewById(R.id.done_btn).getVisibility());
        assertEquals("Redeem Failed", text(sheet, R.id.txt_status_check));
    }
}
