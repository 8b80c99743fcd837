/*
 * Sends numbered API requests and routes their replies back to an ErrorListner. handleCall
 * flattens a key/value map into one parameter string and passes it to CallFinalApi. CallFinalApi
 * encrypts that string, and the device-info text from getDeviceInfo, with a session key. It adds
 * session and token headers and enqueues a Retrofit call whose path comes from getUrl. The
 * callback decodes the body by id and hands it to handleResponse, which parses it with Gson or
 * passes the text on, then calls onLoaded or onFailed. Login and register successes save the
 * returned token in SData, and CallFinalApi sends that token as a header on later calls.
 */
package add.skc.com.admodule;

import add.skc.com.admodule.models.CoinHistoryItem;
import add.skc.com.admodule.models.InfoItem;
import add.skc.com.admodule.models.LuckyCardPojo;
import add.skc.com.admodule.models.RegisterItem;
import add.skc.com.admodule.models.TotalCoinsItem;
import add.skc.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCall {
    public static final String d1 = "adhh";

    /**
     * Builds the device-info text that CallFinalApi encrypts and sends. It has five name=value
     * pairs joined by "||". Only the version and udid come from the device. The name, model and
     * imei entries are literals in this method.
     */
    public static String getDeviceInfo(Context context) {
        String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Fallback kept when the package lookup below throws, because the empty catch leaves it
        // unchanged.
        String appVersion = "2.4.4";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {

        }
        String deviceName = "Device Name";
        String model = "ModelName";
        String imei = "3481156846581195";

        // A null or empty versionName becomes "unknown". A null udid is concatenated as the text
        // "null". For example, version 1.0 and udid abc end the string with
        // "||version=1.0||udid=abc".
        String parameter = "name=" + deviceName + "||" +
                "model=" + model + "||" +
                "imei=" + imei + "||" +
                "version=" + (appVersion == null || appVersion.equals("") ? "unknown" : appVersion) + "||" +
                "udid=" + udid;
        return parameter;
    }

    /**
     * Public entry point. Each map entry becomes key=value, with "::" between entries, in the
     * map's own iteration order, so a HashMap gives no fixed order. A null or empty map sends an
     * empty string. An exception thrown here is printed and swallowed, and the listener then gets
     * no callback.
     */
    public void handleCall(Activity context, final int id, Map<String, String> info, final ErrorListner listner) {
        try {
            StringBuilder parameterText = new StringBuilder();

            if (info != null && info.size() > 0) {
                Set<String> list = info.keySet();
                for (String key : list) {

                    // The separator goes before every entry except the first, so {a=1, b=2} gives
                    // "a=1::b=2".
                    if (parameterText.length() > 0) {
                        parameterText.append("::");
                    }
                    // A null value is appended as the text "null", because of string
                    // concatenation.
                    parameterText.append(key + "=" + info.get(key));

                }
            }

            CallFinalApi(context, listner, id, parameterText.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and enqueues one request. The result reaches the listener later, never as a return
     * value. If building the request throws, the catch at the end prints the error and no listener
     * method is called.
     */
    public void CallFinalApi(final Activity context, final ErrorListner listner, final int id, String parameterText) {
        try {
            String sessionKey = AndroidUtils.newSessionKey();
            // The payload and device info are encrypted with Constants.thing1 plus the same session
            // key that is sent, encrypted under Constants.thing, as the session header. All three
            // must use the one value read here.
            final String data = SecCheck.encrypt(parameterText, Constants.thing1 + sessionKey);
            String info = getDeviceInfo(context);
            String encryptedInfo = SecCheck.encrypt(info, Constants.thing1 + sessionKey);

            Map<String, String> headers = new HashMap<>();
            String mSession = SecCheck.encrypt(sessionKey, Constants.thing);
            headers.put("session", mSession.trim());
            // The stored token is attached only when it is non-empty. It is left off for register
            // and login, the two ids whose success writes a new token in handleResponse.
            String token = new SData(context).getString("token");
            if (token != null && token.length() > 0) {
                if (id != Constants.TAG_REGISTER && id != Constants.TAG_LOGIN)
                    headers.put("token", token);
            }
            Call<ResponseBody> mCall = null;
            // Ids 10014 and 10015 go through getDate with plain maps instead of callData. The
            // encrypted data and encryptedInfo are built but not sent for them. Only 10015 passes
            // true to callAPI.
            if (Constants.TAG_TODAY_DATE == id) {
                mCall = AndroidUtils.callAPI(false).getDate(headers, AndroidUtils.urlPath(Constants.URL_TODAY_DATE), new HashMap<String, String>());
            } else if (Constants.TAG_ADS_ID == id) {
                Map<String, String> mApp = new HashMap<>();
                // The stored "app" value is the only form field sent for this request.
                mApp.put("app", new SData(context).getString("app"));
                mCall = AndroidUtils.callAPI(true).getDate(headers, AndroidUtils.urlPath(Constants.URL_ADS_ID), mApp);
            } else {
                // All other ids post the encrypted payload and device info to the path that getUrl
                // maps the id to.
                mCall = AndroidUtils.callAPI(false).callData(headers, AndroidUtils.urlPath(getUrl(id)), data, encryptedInfo);
            }
            // enqueue runs the request asynchronously. The callbacks below fire after this method
            // has already returned.
            mCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit gives a null body for a non-success HTTP status, so that case
                        // ends in onFailed("Error") below.
                        ResponseBody baseResponse = response.body();
                        String responseData = null;
                        if (baseResponse != null) {
                            // string() reads the whole body and closes it. A read failure throws
                            // IOException, which the catch below handles.
                            responseData = baseResponse.string();
                        }
                        // An empty body counts as a failure, just like a missing one.
                        if (responseData != null && responseData.length() > 0) {
                            // Decoding depends on the id. 10015 uses decodeString, 10014 is passed
                            // on raw, and all others are decrypted with Constants.thing3. If
                            // decryption throws, the undecrypted text is still handed to
                            // handleResponse.
                            if (id == Constants.TAG_ADS_ID) {
                                responseData = SecCheck.decodeString(responseData);
                            } else if (id != Constants.TAG_TODAY_DATE)
                                try {
                                    responseData = SecCheck.decrypt(responseData, Constants.thing3);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            // handleResponse catches its own exceptions. Parse errors therefore
                            // become onFailed there and never reach the IOException handler here.
                            handleResponse(context, id, responseData, listner);
                        } else {
                            listner.onFailed("Error");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only body-read failures reach this handler. The exception message is
                        // appended after "Error : ".
                        listner.onFailed("Error : " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure with no message gets a fixed text instead, so this path
                    // never passes null to onFailed.
                    if (t.getMessage() != null) {
                        listner.onFailed(t.getMessage());
                    } else {
                        listner.onFailed("Something Wrong!!!");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the decoded text into a listener result chosen by id. Ids backed by a model are parsed
     * with Gson. The ids at the end of the chain get the raw string. Ids without a branch, such as
     * forgot password, referral list and edit profile, get no callback from here. Any exception,
     * including a failed parse or a null field, ends in onFailed with its message. The dialogs are
     * built on the Activity that CallFinalApi passes in.
     */
    private void handleResponse(Context context, int id, String responseData, ErrorListner listner) {
        try {
            Gson mGSon = new Gson();
            if (id == Constants.TAG_REGISTER) {
                RegisterItem item = mGSon.fromJson(responseData, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        // A status of "1" means success. A null status throws here and is reported
                        // through the catch at the end.
                        if (item.getData().getStatus().equals("1")) {
                            SData data = new SData(context);
                            // The token and the four profile fields are written before onLoaded. A
                            // listener that reads SData inside onLoaded therefore sees the new
                            // values.
                            data.setString("token", item.getData().getToken());
                            data.setString("user_id", item.getData().getData().getUser_id());
                            data.setString("name", item.getData().getData().getName());
                            data.setString("paytm_number", item.getData().getData().getPaytm_number());
                            data.setString("email", item.getData().getData().getEmail());
                            listner.onLoaded(item);
                        } else {
                            // Any other status reports the parsed item, not a string, and then
                            // shows a dialog.
                            listner.onFailed(item);
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage("Register failed, please try after sometime.");
                            builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    } else {
                        // When data is missing, the dialog is shown first and then onFailed gets
                        // the string "Error".
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("something went wrong!");
                        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        listner.onFailed("Error");
                    }
                }
            } else if (id == Constants.TAG_LOGIN) {
                // Login parses and saves exactly as register does, but with its own dialog text.
                RegisterItem item = mGSon.fromJson(responseData, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        if (item.getData().getStatus().equals("1")) {
                            SData data = new SData(context);
                            data.setString("token", item.getData().getToken());
                            data.setString("user_id", item.getData().getData().getUser_id());
                            data.setString("name", item.getData().getData().getName());
                            data.setString("paytm_number", item.getData().getData().getPaytm_number());
                            data.setString("email", item.getData().getData().getEmail());
                            listner.onLoaded(item);
                        } else {
                            listner.onFailed(item);
                            AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                            mBuilder.setMessage("Login failed, please try after sometime.");
                            mBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog mDialog = mBuilder.create();
                            mDialog.show();
                        }
                    } else {
                        // Unlike register, a missing data field passes the item to onFailed, and
                        // does so before the dialog appears.
                        listner.onFailed(item);
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                        mBuilder.setMessage("something went wrong!");
                        mBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog mDialog = mBuilder.create();
                        mDialog.show();
                    }
                }
            } else if (id == Constants.TAG_COIN_HISTORY) {
                // Coin history counts as loaded only when data is present. Otherwise onFailed gets
                // an empty message.
                CoinHistoryItem item = mGSon.fromJson(responseData, CoinHistoryItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {

                        listner.onFailed("");
                    }
                }
            } else if (id == Constants.TAG_TOTAL_COINS) {
                // There is no data check here, so any parsed object counts as loaded.
                TotalCoinsItem item = mGSon.fromJson(responseData, TotalCoinsItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("");
                }
            } else if (id == Constants.TAG_LUCKY_BOX) {
                LuckyCardPojo item = mGSon.fromJson(responseData, LuckyCardPojo.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("");
                }
            } else if (id == Constants.TAG_WITHDRAW_HISTORY) {
                WithdrawItem item = mGSon.fromJson(responseData, WithdrawItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        // When data is missing, the server's msg text is passed to the listener.
                        listner.onFailed(item.getMsg());
                    }
                }
            } else if (id == Constants.TAG_ADD_REFERRAL) {
                // Referral and daily check-in both reuse RegisterItem but only check that data is
                // present. They write nothing to SData.
                RegisterItem item = mGSon.fromJson(responseData, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (id == Constants.TAG_MAKE_REQUEST) {
                // Make-request and add-rewards pass the parsed InfoItem on without looking at its
                // fields.
                InfoItem item = mGSon.fromJson(responseData, InfoItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed(item);
                }
            } else if (id == Constants.TAG_DAILY_CHECKIN) {
                RegisterItem item = mGSon.fromJson(responseData, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (id == Constants.TAG_ADD_REWARDS) {
                InfoItem item = mGSon.fromJson(responseData, InfoItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed(item);
                }
            } else if (id == Constants.TAG_OFFER) {
                // From here on, the decoded text is passed through unchanged, and the caller does
                // its own parsing.
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_TODAY_DATE) {
                // This is the raw body, because the callback skips decryption for this id.
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_ADS_ID) {
                // The decoded reply is stored whole under "AD_ID". The listener gets only the
                // fixed text "Success", not the value itself.
                SData data = new SData(context);
                data.setString("AD_ID", responseData);
                listner.onLoaded("Success");
            } else if (id == Constants.TAG_SETTING) {
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_REDEEM_LIST) {
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_DAILY_BONUS_VALUE) {
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_GET_APP_OFFER) {
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_REDEEM_OPTION) {
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_WALLPAPER_CATEGORY) {
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_WALLPAPER_BY_CATEGORY) {
                listner.onLoaded(responseData);
            } else if (id == Constants.TAG_ADD_PAYTM_NO) {
                listner.onLoaded(responseData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The listener receives the exception text after "Error : ". A null message shows up
            // as "Error : null".
            listner.onFailed("Error : " + e.getMessage());
        }

    }

    // Maps an API id to its encoded endpoint path
    private byte[] getUrl(int id) {
        // Returns the Constants array unchanged. CallFinalApi hands it to AndroidUtils.urlPath to
        // build the request path.
        switch (id) {
            case Constants.TAG_LOGIN:
                return Constants.URL_LOGIN;
            case Constants.TAG_REGISTER:
                return Constants.URL_REGISTER;
            case Constants.TAG_COIN_HISTORY:
                return Constants.URL_COIN_HISTORY;
            case Constants.TAG_FORGOT_PASSWORD:
                return Constants.URL_FORGOT_PASSWORD;
            case Constants.TAG_TOTAL_COINS:
                return Constants.URL_TOTAL_COINS;
            case Constants.TAG_WITHDRAW_HISTORY:
                return Constants.URL_WITHDRAW_HISTORY;
            case Constants.TAG_MAKE_REQUEST:
                return Constants.URL_MAKE_REQUEST;
            case Constants.TAG_DAILY_CHECKIN:
                return Constants.URL_DAILY_CHECKIN;
            case Constants.TAG_ADD_REWARDS:
                return Constants.URL_ADD_REWARDS;
            case Constants.TAG_ADD_REFERRAL:
                return Constants.URL_ADD_REFERRAL;
            case Constants.TAG_REFERRAL_LIST:
                return Constants.URL_REFERRAL_LIST;
            case Constants.TAG_EDIT_PROFILE:
                return Constants.URL_EDIT_PROFILE;
            // CallFinalApi never calls getUrl for this id or the ads id, because it passes their
            // URLs to urlPath directly. These two cases serve only other callers of getUrl.
            case Constants.TAG_TODAY_DATE:
                return Constants.URL_TODAY_DATE;
            case Constants.TAG_ADS_ID:
                return Constants.URL_ADS_ID;
            case Constants.TAG_DAILY_BONUS_VALUE:
                return Constants.URL_DAILY_BONUS_VALUE;
            case Constants.TAG_LUCKY_BOX:
                return Constants.URL_LUCKY_BOX;
            case Constants.TAG_SETTING:
                return Constants.URL_SETTING;
            case Constants.TAG_GET_APP_OFFER:
                return Constants.URL_GET_APP_OFFER;
            case Constants.TAG_REDEEM_LIST:
                return Constants.URL_REDEEM_LIST;
            case Constants.TAG_REDEEM_OPTION:
                // This id maps to the plural URL_REDEEM_OPTIONS constant.
                return Constants.URL_REDEEM_OPTIONS;
            case Constants.TAG_ADD_PAYTM_NO:
                return Constants.URL_ADD_PAYTM_NO;
            case Constants.TAG_WALLPAPER_BY_CATEGORY:
                return Constants.URL_WALLPAPERS_BY_CATEGORY;
            case Constants.TAG_WALLPAPER_CATEGORY:
                return Constants.URL_WALLPAPER_CATEGORY;

        }
        // An unknown id yields an empty array, which is still passed to urlPath and requested.
        return new byte[0];

    }

}
