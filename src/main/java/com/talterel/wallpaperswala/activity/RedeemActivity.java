/*
 * Builds the redeem screen: onCreate wires the binding, a non-cancelable loader, a banner, the
 * Paytm/UPI switch and the option list, then fetches the options once. The chosen method lives in
 * the method field, which selectMethod sets and makeRequest reads when the adapter hands it an
 * option. Both network calls go through AddCall.handleCall, show the loader first and dismiss it
 * in both listener paths. A status of "2" in either answer clears stored data and opens
 * LoginActivity.
 */
package com.talterel.wallpaperswala.activity;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.Constants;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.InfoItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.adapter.RedeemOptionAdapter;
import com.talterel.wallpaperswala.databinding.ActivityRedeemBinding;
import com.talterel.wallpaperswala.model.RedeemOptionModel;
import com.talterel.wallpaperswala.utils.BannerLoad;
import com.talterel.wallpaperswala.utils.Loader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Redeem options (10039) as buttons. Tapping one asks (10009) for that option to be paid to the
 * chosen Paytm number or UPI address.
 */
public class RedeemActivity extends AppCompatActivity {

    private ActivityRedeemBinding binding;
    private Activity activity;
    private SData sData;
    private Loader loader;
    /**
     * The adapter holds this same list, so getRedeemOptions refills it in place and then notifies
     * the adapter rather than creating a new list.
     */
    private final ArrayList<Object> optionList = new ArrayList<>();
    private RedeemOptionAdapter adapter;
    /**
     * Only the exact text "Paytm" counts as Paytm wherever this is read; any other value is
     * treated as UPI.
     */
    private String method = "Paytm";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityRedeemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sData = new SData(activity);
        // false makes the loader not cancelable, so the user cannot back out of it while a call is
        // in flight.
        loader = new Loader(activity, false);

        new BannerLoad(activity, binding.adView);

        binding.toolbar.activityName.setText("Redeem");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());

        binding.btnPaytm.setOnClickListener(v -> selectMethod("Paytm"));
        binding.btnUpi.setOnClickListener(v -> selectMethod("UPI"));
        // Run once at start so the underline, colours and hint match the default method before any
        // tap.
        selectMethod("Paytm");

        binding.redeemOptionRec.setLayoutManager(new LinearLayoutManager(activity));
        // makeRequest is passed as the adapter's callback, receiving a RedeemOptionModel.DataBean
        // for the chosen option.
        adapter = new RedeemOptionAdapter(activity, optionList, this::makeRequest);
        binding.redeemOptionRec.setAdapter(adapter);
        getRedeemOptions();
    }

    private void selectMethod(String method) {
        this.method = method;
        boolean paytm = method.equals("Paytm");
        // INVISIBLE rather than GONE keeps the hidden underline's space, so the tabs keep their
        // place when switching.
        binding.linePaytm.setVisibility(paytm ? View.VISIBLE : View.INVISIBLE);
        binding.lineUpi.setVisibility(paytm ? View.INVISIBLE : View.VISIBLE);
        int selected = getResources().getColor(R.color.colorPrimary);
        int unselected = getResources().getColor(R.color.tab_unselected);
        binding.txtPaytm.setTextColor(paytm ? selected : unselected);
        binding.txtUpi.setTextColor(paytm ? unselected : selected);
        // The hint follows the method, and makeRequest picks the matching error text for an empty
        // field.
        binding.redeemWalletAddress.setHint(paytm ? "Paytm number" : "UPI address");
    }

    private void getRedeemOptions() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            loader.show();
            // An empty parameter map is sent; loading the options needs nothing from the user.
            new AddCall().handleCall(activity, Constants.TAG_REDEEM_OPTION, new HashMap<>(), new ErrorListner() {
                @Override
                public void onLoaded(Object object) {
                    loader.dismiss();
                    // The answer's text form is parsed as JSON into RedeemOptionModel.
                    RedeemOptionModel model = new Gson().fromJson(object.toString(), RedeemOptionModel.class);
                    // "1" replaces the list and "2" signs the user out; any other status leaves
                    // the list as it was and shows nothing.
                    if (model.getStatus().equals("1")) {
                        // Clearing before addAll keeps a second load from duplicating rows.
                        optionList.clear();
                        optionList.addAll(model.getData());
                        adapter.notifyDataSetChanged();
                    } else if (model.getStatus().equals("2")) {
                        signOut();
                    }
                }

                @Override
                public void onFailed(Object object) {
                    loader.dismiss();
                }
            });
        } else {
            // Offline, no call is made and no loader shown; NoNetworkActivity opens instead.
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }

    private void makeRequest(RedeemOptionModel.DataBean option) {
        String number = binding.redeemWalletAddress.getText().toString().trim();
        // Only emptiness is checked, after trimming: "  " counts as empty, while any other text is
        // sent as typed.
        if (number.isEmpty()) {
            binding.redeemWalletAddress.setError(method.equals("Paytm") ? "please enter your paytm number" : "please enter your upi address");
            return;
        }
        // The network is checked after the input, so the field error still shows when offline.
        if (!AndroidUtils.isNetworkAvailable(activity)) {
            startActivity(new Intent(activity, NoNetworkActivity.class));
            return;
        }
        // The form carries the current method, the trimmed number and the tapped option's amount.
        HashMap<String, String> map = new HashMap<>();
        map.put(Constants.METHOD, method);
        map.put(Constants.NUMBER, number);
        map.put(Constants.AMOUNT, option.getAmount());
        loader.show();
        new AddCall().handleCall(activity, Constants.TAG_MAKE_REQUEST, map, new ErrorListner() {
            @Override
            public void onLoaded(Object object) {
                loader.dismiss();
                // Unlike getRedeemOptions, the answer is cast directly, so for this id the
                // listener must receive an InfoItem.
                InfoItem info = (InfoItem) object;
                if (info.getStatus().equals("1")) {
                    // On success the receipt screen gets the server message, the stored "DATES"
                    // value, the method label, the number and the amount as extras, and this
                    // screen closes.
                    startActivity(new Intent(activity, SheetActivity.class)
                            .putExtra("TXT_CLICK", "Done")
                            .putExtra("TXT_STATUS_CHECK", "Redeem Pending")
                            .putExtra("TXT_STATUS_MSG", info.getMsg())
                            .putExtra("TXT_DATE", sData.getString("DATES"))
                            .putExtra("TXT_METHOD_CHECK", method.equals("Paytm") ? "Paytm Number" : "UPI Address")
                            .putExtra("TXT_METHOD_DETAIL", number)
                            .putExtra("TXT_REQUEST_AMOUNT", option.getAmount())
                            .putExtra("TXT_CURRENT_STATUS", "pending")
                            .putExtra("TXT_CURRENT_PAYMENT_METHOD", method)
                            .putExtra("TXT_STATUS_IMAGE", "0"));
                    finish();
                } else if (info.getStatus().equals("2")) {
                    signOut();
                } else {
                    // Any status other than "1" or "2" shows the server's message in a dialog and
                    // keeps the screen open for another try.
                    new AlertDialog.Builder(activity)
                            .setTitle("Redeem")
                            .setMessage(info.getMsg())
                            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                            .create().show();
                }
            }

            @Override
            public void onFailed(Object object) {
                // Failure only hides the loader; nothing is shown to the user.
                loader.dismiss();
            }
        });
    }

    private void signOut() {
        // Data is cleared before LoginActivity opens, since LoginActivity skips straight to
        // MainActivity while isLoggedIn still reads "login".
        sData.clearData(activity);
        startActivity(new Intent(activity, LoginActivity.class));
        finish();
    }
}
