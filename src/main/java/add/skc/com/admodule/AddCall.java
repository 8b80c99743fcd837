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

    public static String getDeviceInfo(Context context) {
        String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String appVersion = "2.4.4";
        try {
            // The literal version above is kept only when this lookup throws. A null versionName
            // falls through to the "unknown" check below.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {

        }
        String deviceName = "Device Name";
        String model = "ModelName";
        String imei = "3481156846581195";

        // Fields are joined with "||" in a fixed order, giving "name=Device
        // Name||model=ModelName||imei=...||version=2.4.4||udid=...". A null or empty versionName
        // is sent as "unknown".
        String parameter = "name=" + deviceName + "||" +
                "model=" + model + "||" +
                "imei=" + imei + "||" +
                "version=" + (appVersion == null || appVersion.equals("") ? "unknown" : appVersion) + "||" +
                "udid=" + udid;
        return parameter;
    }

    public void handleCall(Activity context, final int id, Map<String, String> info, final ErrorListner listner) {
        try {
            StringBuilder parameterText = new StringBuilder();

            // Pairs are joined with "::" in keySet iteration order, so {a=1, b=2} may give
            // "a=1::b=2". A null value is sent as the text "null". A null or empty map still sends
            // a request with an empty parameter string.
            if (info != null && info.size() > 0) {
                Set<String> list = info.keySet();
                for (String key : list) {

                    if (parameterText.length() > 0) {
                        parameterText.append("::");
                    }
                    parameterText.append(key + "=" + info.get(key));

                }
            }

            CallFinalApi(context, listner, id, parameterText.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The request is enqueued asynchronously, and every outcome reaches the listener from the
     * Retrofit callback. The context must be an Activity that can still show a dialog when the
     * response arrives.
     */
    public void CallFinalApi(final Activity context, final ErrorListner listner, final int id, String parameterText) {
        try {
            String thing = AndroidUtils.getThing();
            // The payload and device info are encrypted with Constants.thing1 plus the same thing
            // that is sent, encrypted under Constants.thing, as the session header. All three must
            // use the one value read here.
            final String data = SecCheck.encrypt(parameterText, Constants.thing1 + thing);
            String info = getDeviceInfo(context);
            String info1 = SecCheck.encrypt(info, Constants.thing1 + thing);

            Map<String, String> mApiKeys = new HashMap<>();
            String mSession = SecCheck.encrypt(thing, Constants.thing);
            mApiKeys.put("session", mSession.trim());
            String token = new SData(context).getString("token");
            if (token != null && token.length() > 0) {
                // Ids 10001 and 10002 map to login and register. They never send a stored token,
                // and on success they save a new one.
                if (id != 10002 && id != 10001)
                    mApiKeys.put("token", token);
            }
            Call<ResponseBody> mCall = null;
            // Ids 10014 and 10015 go through getDate with plain maps instead of callData. The
            // encrypted data and info1 are built but not sent for them. Only 10015 passes true to
            // callAPI.
            if (10014 == id) {
                mCall = AndroidUtils.callAPI(false).getDate(mApiKeys, AndroidUtils.ap3ply34It(Constants.URL_TODAY_DATE), new HashMap<String, String>());
            } else if (10015 == id) {
                Map<String, String> mApp = new HashMap<>();
                mApp.put("app", new SData(context).getString("app"));
                mCall = AndroidUtils.callAPI(true).getDate(mApiKeys, AndroidUtils.ap3ply34It(Constants.URL_ADS_ID), mApp);
            } else {
                mCall = AndroidUtils.callAPI(false).callData(mApiKeys, AndroidUtils.ap3ply34It(getNewThing(id)), data, info1);
            }
            mCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        ResponseBody baseResponse = response.body();
                        String responseData = null;
                        if (baseResponse != null) {
                            responseData = baseResponse.string();
                        }
                        if (responseData != null && responseData.length() > 0) {
                            // Decoding depends on the id. 10015 uses decodeString, 10014 is passed
                            // on raw, and all others are decrypted with Constants.thing3. If
                            // decryption throws, the undecrypted text is still handed to
                            // supportThing.
                            if (id == 10015) {
                                responseData = SecCheck.decodeString(responseData);
                            } else if (id != 10014)
                                try {
                                    responseData = SecCheck.decrypt(responseData, Constants.thing3);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            supportThing(context, id, responseData, listner);
                        } else {
                            listner.onFailed("Error");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        listner.onFailed("Error : " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Falls back to a fixed message because Throwable.getMessage can be null.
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
     * Parses the decoded response according to the id and reports through the listener. An id with
     * no branch here, such as 10006, 10008 or 10013, gets no callback. Any exception thrown while
     * parsing or storing is reported as "Error : " plus its message.
     */
    private void supportThing(Context context, int id, String responseData, ErrorListner listner) {
        try {
            Gson mGSon = new Gson();
            // Register and login succeed only when status is "1". Both store the token and profile
            // fields in SData under the same keys before calling onLoaded.
            if (id == 10002) {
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
                        // For register, a response without data shows the dialog first and then
                        // calls onFailed("Error"). Login, below, calls onFailed(item) before its
                        // dialog.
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
            } else if (id == 10001) {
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
            } else if (id == 10003) {
                CoinHistoryItem item = mGSon.fromJson(responseData, CoinHistoryItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {

                        listner.onFailed("");
                    }
                }
            } else if (id == 10004) {
                TotalCoinsItem item = mGSon.fromJson(responseData, TotalCoinsItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("");
                }
            } else if (id == 10023) {
                LuckyCardPojo item = mGSon.fromJson(responseData, LuckyCardPojo.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("");
                }
            } else if (id == 10005) {
                // A withdraw response without data passes the server message to onFailed.
                WithdrawItem item = mGSon.fromJson(responseData, WithdrawItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed(item.getMsg());
                    }
                }
            } else if (id == 10007) {
                RegisterItem item = mGSon.fromJson(responseData, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (id == 10009) {
                InfoItem item = mGSon.fromJson(responseData, InfoItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed(item);
                }
            } else if (id == 10011) {
                RegisterItem item = mGSon.fromJson(responseData, RegisterItem.class);
                if (item != null) {
                    if (item.getData() != null) {
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed("Error");
                    }
                }
            } else if (id == 10012) {
                InfoItem item = mGSon.fromJson(responseData, InfoItem.class);
                if (item != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed(item);
                }
            } else if (id == 10017) {
                // These ids skip Gson and receive the decoded response text unchanged.
                listner.onLoaded(responseData);
            } else if (id == 10014) {
                listner.onLoaded(responseData);
            } else if (id == 10015) {
                // The decoded ad id is stored under "AD_ID", and the listener receives "Success"
                // instead of the value.
                SData data = new SData(context);
                data.setString("AD_ID", responseData);
                listner.onLoaded("Success");
            } else if (id == 10018) {
                listner.onLoaded(responseData);
            } else if (id == 10035) {
                listner.onLoaded(responseData);
            } else if (id == 10036) {
                listner.onLoaded(responseData);
            } else if (id == 10025) {
                listner.onLoaded(responseData);
            } else if (id == 10039) {
                listner.onLoaded(responseData);
            } else if (id == 10040) {
                listner.onLoaded(responseData);
            } else if (id == 10041) {
                listner.onLoaded(responseData);
            } else if (id == 10042) {
                listner.onLoaded(responseData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listner.onFailed("Error : " + e.getMessage());
        }

    }

    // Maps an API id to its encoded endpoint path
    private byte[] getNewThing(int id) {
        // 10014 and 10015 are listed here too, although CallFinalApi reads their constants
        // directly and never routes them through this method.
        switch (id) {
            case 10001:
                return Constants.URL_LOGIN;
            case 10002:
                return Constants.URL_REGISTER;
            case 10003:
                return Constants.URL_COIN_HISTORY;
            case 10008:
                return Constants.URL_FORGOT_PASSWORD;
            case 10004:
                return Constants.URL_TOTAL_COINS;
            case 10005:
                return Constants.URL_WITHDRAW_HISTORY;
            case 10009:
                return Constants.URL_MAKE_REQUEST;
            case 10011:
                return Constants.URL_DAILY_CHECKIN;
            case 10012:
                return Constants.URL_ADD_REWARDS;
            case 10007:
                return Constants.URL_ADD_REFERRAL;
            case 10013:
                return Constants.URL_REFERRAL_LIST;
            case 10006:
                return Constants.URL_EDIT_PROFILE;
            case 10014:
                return Constants.URL_TODAY_DATE;
            case 10015:
                return Constants.URL_ADS_ID;
            case 10036:
                return Constants.URL_DAILY_BONUS_VALUE;
            case 10023:
                return Constants.URL_LUCKY_BOX;
            case 10018:
                return Constants.URL_SETTING;
            case 10025:
                return Constants.URL_GET_APP_OFFER;
            case 10035:
                return Constants.URL_REDEEM_LIST;
            case 10039:
                return Constants.URL_REDEEM_OPTIONS;
            case 10042:
                return Constants.URL_ADD_PAYTM_NO;
            case 10041:
                return Constants.URL_WALLPAPERS_BY_CATEGORY;
            case 10040:
                return Constants.URL_WALLPAPER_CATEGORY;

        }
        // An unknown id yields an empty array, which is still passed to ap3ply34It and requested.
        return new byte[0];

    }

}
