/*
 * Fetches app settings and the user's coin balance through the ad module's AddCall client and
 * saves the results in SData. Both helpers follow the same path: check connectivity, show a
 * Loader, send an empty parameter map under a request tag, then dismiss the loader in the success
 * or failure callback. Without a network they open NoNetworkActivity instead of making a request.
 * The settings values are written under the same strings that Constants defines as keys, so
 * Constants.update and any other reader see them only after getSettingApi has succeeded.
 */
package com.talterel.wallpaperswala.utils;

import static add.skc.com.admodule.Constants.TAG_SETTING;
import static add.skc.com.admodule.Constants.TAG_TOTAL_COINS;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.TotalCoinsItem;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.NoNetworkActivity;
import com.talterel.wallpaperswala.model.SettingPojo;

import java.util.HashMap;

public class Api {

    public static void getSettingApi(Activity mcontext) {
        final Loader loader = new Loader(mcontext, false);
        SData sData = new SData(mcontext);

        if (AndroidUtils.isNetworkAvailable(mcontext)) {
            try {
                loader.show();
                HashMap<String, String> myParam = new HashMap<>();
                new AddCall().handleCall(mcontext, TAG_SETTING, myParam, new ErrorListner() {
                    @Override
                    public void onLoaded(Object response) {
                        Log.d("res", response.toString());
                        // Unlike the balance call, this response is treated as JSON text and
                        // parsed with Gson into SettingPojo.
                        SettingPojo settingPojo = new Gson().fromJson(response.toString(), SettingPojo.class);
                        Log.d("SettingPOJO", response.toString());

                        loader.dismiss();

                        // Version, link and skip flag are what Constants.update and updateDialog
                        // read later. For example, a server version of "12" against an installed
                        // versionCode of 10 later brings up the update dialog. A non-numeric
                        // string makes parseInt throw NumberFormatException, and then none of the
                        // fields after it are stored.
                        sData.setInt("APP_VERSION", Integer.parseInt(settingPojo.getData().getUpdate().getVersion()));
                        sData.setString("UPDATE_DESCRIPTION", settingPojo.getData().getUpdate().getMessage());
                        sData.setString("APP_LINK", settingPojo.getData().getUpdate().getLink());
                        sData.setString("SKIP", settingPojo.getData().getUpdate().getSkip());


                        // The mutable static DATE loses its initial value and holds the server
                        // date for the rest of the process; the same date is also saved under
                        // "DATES".
                        Constants.DATE = settingPojo.getData().getDate();
                        sData.setString("DATES", settingPojo.getData().getDate());
                        sData.setString("HOW_IT_WORK", settingPojo.getData().getHowItWork());
                        sData.setString("PRIVACY", settingPojo.getData().getPrivacy());
                        sData.setString("MAIL", settingPojo.getData().getEmail());
                        sData.setString("BMESSAGE", settingPojo.getData().getBMsg());
                        // Both counters arrive as strings and are stored as ints, so parseInt
                        // throws on any non-numeric value.
                        sData.setInt("REDEEM_SPIN_COUNTER", Integer.parseInt(settingPojo.getData().getRedeamCount()));
                        sData.setInt("SPIN_TOTAL_COUNTER", Integer.parseInt(settingPojo.getData().getDailySpinCounter()));


                    }

                    @Override
                    public void onFailed(Object error) {
                        // A failure only logs, so any settings saved by an earlier successful call
                        // stay as they were.
                        try {
                            loader.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loader.dismiss();
                        if (error != null) {
                            Log.d("getLevelApi", " onLoaded : " + error.toString());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            loader.dismiss();
            // With no connectivity no request is sent and the user is moved to NoNetworkActivity.
            mcontext.startActivity(new Intent(mcontext, NoNetworkActivity.class));
        }

    }


    public static void call_balance_api(final Activity mcontext, final TextView tv_TotalBalance) {
        final Loader loader = new Loader(mcontext, false);
        SData sData = new SData(mcontext);
        if (AndroidUtils.isNetworkAvailable(mcontext)) {

            HashMap<String, String> data = new HashMap<>();
            try {
                loader.show();
                new AddCall().handleCall(mcontext, TAG_TOTAL_COINS, data, new ErrorListner() {
                    @Override
                    public void onLoaded(Object response) {
                        Log.d("Balance", response.toString());
                        // The cast assumes AddCall delivers a parsed TotalCoinsItem for
                        // TAG_TOTAL_COINS; any other object type throws ClassCastException.
                        TotalCoinsItem totalCoinsItem = (TotalCoinsItem) response;
                        loader.dismiss();
                        // Status "1" stores the balance and shows it, "0" shows the server
                        // message, and "2" signs the user out. Any other status only dismisses the
                        // loader.
                        if (totalCoinsItem.getStatus().equals("1")) {
                            sData.setString("USER_BALANCE", String.valueOf(totalCoinsItem.getData()));
                            tv_TotalBalance.setText(String.valueOf(totalCoinsItem.getData()));

                        } else if (totalCoinsItem.getStatus().equals("0")) {
                            Toast.makeText(mcontext, "" + totalCoinsItem.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        try {
                            if (totalCoinsItem.getStatus().equals("2")) {
                                // For status "2" the stored data is cleared before LoginActivity
                                // opens, and this activity is finished, so pressing back cannot
                                // return to it.
                                sData.clearData(mcontext);
                                mcontext.startActivity(new Intent(mcontext, LoginActivity.class));
                                mcontext.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailed(Object error) {
                        loader.dismiss();
                        if (error != null) {
                            Log.d("Balance", error.toString());
                        }
                    }
                });
            } catch (Exception e) {
                // Only an exception thrown while building or sending the request lands here, and
                // the loader is dismissed so it does not stay on screen.
                loader.dismiss();
                e.printStackTrace();
            }
        } else {
            mcontext.startActivity(new Intent(mcontext, NoNetworkActivity.class));
        }

    }


}
