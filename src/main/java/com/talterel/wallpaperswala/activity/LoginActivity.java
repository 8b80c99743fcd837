/*
 * Runs the sign-in flow. On launch it reads the Play install referrer and, unless the referrer
 * string contains "utm_source", stores it in SData as REFERRAL_CODE; a user whose isLoggedIn value
 * is already set goes straight to MainActivity. Otherwise, tapping the Google button starts
 * googleLogin.signIn, and the listener set in continueTask copies the account's name, email and id
 * into the shared map. callReCaptcha then adds a SafetyNet reCAPTCHA token, and loginAPICall sends
 * the map with the referral code under TAG_LOGIN. A reply with is_singup 1 opens paytmAlertDialog,
 * and linkPaytmNumber sends the entered number; either path saves the user fields, sets isLoggedIn
 * and opens MainActivity.
 */
package com.talterel.wallpaperswala.activity;

import static add.skc.com.admodule.Constants.TAG_ADD_PAYTM_NO;
import static add.skc.com.admodule.Constants.TAG_LOGIN;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.RegisterItem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNet;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.ActivityLoginBinding;
import com.talterel.wallpaperswala.databinding.MobileNoDialogBinding;
import com.talterel.wallpaperswala.utils.GoogleLogin;
import com.talterel.wallpaperswala.utils.Loader;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Same object as this; kept so lambdas and anonymous listeners, where this means the listener,
     * can still pass the activity as a context.
     */
    private Activity activity;
    private ActivityLoginBinding binding;
    /**
     * Held as a field so the setup callback can call getInstallReferrer and endConnection on the
     * same client it connected with.
     */
    private InstallReferrerClient referrerClient;
    private SData sData;
    private Loader loader;
    private GoogleLogin googleLogin;
    /**
     * Request parameters shared by one login attempt: cleared at each successful Google sign-in
     * before name, email and social_id are put, then recaptcha and code are added before the login
     * call.
     */
    private final HashMap<String, String> map = new HashMap<>();
    /**
     * Raw referrer string from the last OK setup callback; in this class it is only logged.
     */
    private String referralUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sData = new SData(activity);
        loader = new Loader(activity, false);
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        // The connection is asynchronous, so the callback can arrive after init_login has run;
        // loginAPICall reads REFERRAL_CODE only when it runs and sees whatever has been stored by
        // then.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.d("Install_referral", "Connection establish");
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            referralUrl = response.getInstallReferrer();
                            Log.d("InstallReferralCode", "onInstallReferrerSetupFinished: " + referralUrl);
                            // A referrer containing "utm_source" is not stored, so REFERRAL_CODE
                            // keeps any earlier value; any other string, such as the bare user id
                            // that ReferActivity's link passes in its referrer parameter, is
                            // stored unchanged.
                            if (!response.getInstallReferrer().contains("utm_source")) {
                                sData.setString("REFERRAL_CODE", referralUrl);
                            }
                            Log.d("InstallReferralCode", "onInstallReferrerSetupFinished: " + response.getGooglePlayInstantParam());
                            Log.d("InstallReferralCode", "onInstallReferrerSetupFinished: " + response.getInstallBeginTimestampSeconds());
                            Log.d("InstallReferralCode", "onInstallReferrerSetupFinished: " + response.getReferrerClickTimestampSeconds());
                            // The connection is closed only on this path, after the details have
                            // been read.
                            referrerClient.endConnection();
                        } catch (RemoteException e1) {
                            e1.printStackTrace();
                        }
                        break;
                    // The remaining response codes are only logged; nothing retries the
                    // connection.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.d("Install_referral", "Api not available in current play store app");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.d("Install_referral", "Connection not establish");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                        Log.d("Install_referral", "Install referral service disconnected: ");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                        Log.d("Install_referral", "Install referral developer error: ");
                        break;
                }

            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.d("TAG", "onInstallReferrerServiceDisconnected: ");
            }
        });
        // Created before init_login because both the click handler and continueTask use it.
        googleLogin = new GoogleLogin(this);
        init_login();
    }

    /**
     * Registers the Google button handler first, then routes the user: a non-empty isLoggedIn
     * value opens MainActivity and finishes this screen; otherwise continueTask attaches the
     * sign-in listener. The listener is attached only when the user is not already logged in.
     */
    public void init_login() {
        binding.googleLogin.setOnClickListener(view -> {
            // When offline, NoNetworkActivity opens instead, and the loader is not shown.
            if (AndroidUtils.isNetworkAvailable(LoginActivity.this)) {
                loader.show();
                googleLogin.signIn();
            } else {
                startActivity(new Intent(activity, NoNetworkActivity.class));
            }
        });

        try {
            // Any non-empty value counts as logged in; both login paths in this class write
            // "login".
            if (!new SData(this).getString("isLoggedIn").isEmpty()) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                continueTask();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task, so back from this
        // screen leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }

    /**
     * Sets the callbacks that googleLogin reports to. Each failure path dismisses the loader that
     * the click handler showed, so the button can be used again.
     */
    private void continueTask() {
        try {
            googleLogin.setGoogleListener(new GoogleLogin.GoogleListener() {
                @Override
                public void onConnectionFailed(int code, String message) {
                    loader.dismiss();
                    Toast.makeText(activity, "Connection Failed. Please Try again!", Toast.LENGTH_SHORT).show();
                    Log.d("google_utils", "onConnectionFailed : " + code + " : " + message);
                }

                @Override
                public void onLoginSuccess(GoogleSignInAccount account) {
                    try {
                        Log.d("google_utils", "onLoginSuccess : " + account.getId() + " : " + account.getDisplayName());
                        // String.valueOf turns a null photo URL into the text "null" under
                        // PROFILE_IMAGE, while imageurl below stores "" for the same case.
                        sData.setString("PROFILE_IMAGE", String.valueOf(account.getPhotoUrl()));
                        map.clear();
                        map.put("name", account.getDisplayName());
                        map.put("email", account.getEmail());
                        map.put("social_id", account.getId());
                        new SData(LoginActivity.this).setString("email", account.getEmail());
                        new SData(LoginActivity.this).setString("imageurl", account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "");
                        // The account fields are copied out first; after signOut the flow
                        // continues only with map.
                        googleLogin.signOut();
                        callReCaptcha(map);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.dismiss();
                    }
                }

                @Override
                public void onFailed(Status status) {
                    loader.dismiss();
                    Log.d("google_utils", "onFailed he: " + status.getStatusCode() + " : " + status.getStatusMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a reCAPTCHA check with the site_key string resource. Both listeners are tied to
     * this activity. On success with a non-empty token, the token is added as "recaptcha", the
     * loader is shown again, and loginAPICall continues with the same map.
     */
    private void callReCaptcha(final HashMap<String, String> map) {
        try {
            SafetyNet.getClient(this)
                    .verifyWithRecaptcha(getString(R.string.site_key))
                    .addOnSuccessListener(this, response -> {
                        try {
                            String userResponseToken = response.getTokenResult();
                            // An empty token ends the flow here without a message.
                            if (!userResponseToken.isEmpty()) {
                                map.put("recaptcha", userResponseToken);
                                loader.show();
                                loginAPICall(map);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .addOnFailureListener(this, e -> {
                        try {
                            // An ApiException has a status code, which CommonStatusCodes turns
                            // into a readable name for the log; other exception types log their
                            // message instead. Both cases show the same toast.
                            if (e instanceof ApiException) {
                                // An error occurred when communicating with the
                                // reCAPTCHA service; the status code is logged.
                                ApiException apiException = (ApiException) e;
                                if (loader != null) {
                                    loader.dismiss();
                                }
                                int statusCode = apiException.getStatusCode();
                                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
                                Log.d("reCAPTCHA", "Error: " + CommonStatusCodes.getStatusCodeString(statusCode));
                            } else {
                                // A different, unknown type of error occurred.
                                if (loader != null) {
                                    loader.dismiss();
                                }
                                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
                                Log.d("reCAPTCHA", "Error: " + e.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            // This catch covers errors thrown while building the request, before either listener
            // can run.
            e.printStackTrace();
            if (loader != null) {
                loader.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code RC_SIGN_IN are forwarded to googleLogin.
        if (GoogleLogin.RC_SIGN_IN == requestCode) {
            googleLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Adds REFERRAL_CODE as "code", checks the network, and posts the map through AddCall under
     * TAG_LOGIN. onLoaded has three outcomes: status "1" with is_singup 1 opens the number dialog;
     * status "1" otherwise saves the session and opens MainActivity; any other status shows a
     * generic message.
     */
    private void loginAPICall(HashMap<String, String> map) {
        map.put("code", sData.getString("REFERRAL_CODE"));
        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                new AddCall().handleCall(activity, TAG_LOGIN, map, new ErrorListner() {
                    @Override
                    public void onLoaded(Object value) {
                        Log.e("onSuccess", "" + value.toString());
                        // The value must be a RegisterItem; any other type throws a
                        // ClassCastException inside the callback.
                        RegisterItem response = (RegisterItem) value;
                        if (response.getStatus().equals("1")) {
                            // The session fields are not saved on this path. The response is
                            // handed to the dialog so linkPaytmNumber can save them once its own
                            // call returns status "1".
                            if (response.getData().getIs_singup() == 1) {
                                paytmAlertDialog(response);
                                loader.dismiss();
                            } else {
                                // These values are written before MainActivity starts. On the next
                                // launch, the non-empty isLoggedIn value makes init_login skip
                                // this screen. RECHECK_LOGIN and RATING_DIALOG are set true here
                                // and are not read in this class.
                                sData.setString("user_id", response.getData().getData().getUser_id());
                                sData.setString("name", response.getData().getData().getName());
                                sData.setString("email", response.getData().getData().getEmail());
                                sData.setString("paytm_number", response.getData().getData().getPaytm_number());
                                sData.setString("device_token", response.getData().getToken());
                                sData.setString("isLoggedIn", "login");
                                sData.setBoolean("RECHECK_LOGIN", true);
                                sData.setBoolean("RATING_DIALOG", true);
                                activity.startActivity(new Intent(activity, MainActivity.class));
                                loader.dismiss();
                                // Finishing removes this screen, so back from MainActivity does
                                // not return to login.
                                activity.finish();
                            }
                        } else {
                            loader.dismiss();
                            try {
                                new AlertDialog.Builder(activity)
                                        .setMessage("Something went wrong.")
                                        .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                                        .create()
                                        .show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(Object errorMsg) {
                        // Only dismisses the loader and logs; the user sees no message and can tap
                        // the Google button again.
                        loader.dismiss();
                        Log.e("onFailed", "");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                loader.dismiss();
                Log.d("Error", e.getMessage() + e.getLocalizedMessage());
            }
        } else {
            // Offline at this point: the loader is closed and NoNetworkActivity opens, and its Try
            // Again button returns here once a network is available.
            loader.dismiss();
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }

    /**
     * Shows a dialog from mobile_no_dialog that the user cannot cancel by back press or by tapping
     * outside. Its window background is transparent, so only the layout's own drawing shows. The
     * local binding hides the activity's binding field inside this method.
     */
    private void paytmAlertDialog(RegisterItem response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.mobile_no_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        MobileNoDialogBinding binding = MobileNoDialogBinding.bind(view);
        AlertDialog alertDialog = builder.create();
        // getWindow is read after create, when the dialog already has a window.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.linkMobile.setOnClickListener(v -> {
            // The text is checked only for emptiness and length. For example, "98765" has 5
            // characters and gets the "valid" error, while any text of 10 or more characters goes
            // on to linkPaytmNumber.
            if (binding.phoneNoEditText.getText().toString().equals("") || binding.phoneNoEditText.getText().toString().isEmpty()) {
                binding.phoneNoEditTextLayout.setError("please enter your paytm number first");
            } else if (binding.phoneNoEditText.getText().toString().length() < 10) {
                binding.phoneNoEditTextLayout.setError("please enter valid paytm number");
            } else {
                linkPaytmNumber(binding.phoneNoEditText.getText().toString(), alertDialog, response);
            }
        });
        alertDialog.show();
    }

    /**
     * Builds its own map, holding only paytm_number, and sends it under TAG_ADD_PAYTM_NO. The
     * reply is parsed as JSON from value.toString(). Status "1" saves the fields from the earlier
     * login response, with the entered mobile, and opens MainActivity; any other status shows the
     * server's msg text.
     */
    private void linkPaytmNumber(String mobile, AlertDialog dialog, RegisterItem response) {
        loader.show();
        final HashMap<String, String> map = new HashMap<>();
        map.put("paytm_number", mobile);
        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                new AddCall().handleCall(activity, TAG_ADD_PAYTM_NO, map, new ErrorListner() {
                    @Override
                    public void onLoaded(Object value) {
                        Log.e("onSuccess", "" + value.toString());
                        loader.dismiss();
                        // The number dialog closes before the reply is parsed, so after any
                        // failure the user has to sign in with Google again to reach it.
                        dialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(value.toString());
                            if (object.getString("status").equals("1")) {
                                Toast.makeText(activity, "" + object.getString("msg"), Toast.LENGTH_SHORT).show();
                                sData.setString("user_id", response.getData().getData().getUser_id());
                                sData.setString("name", response.getData().getData().getName());
                                sData.setString("email", response.getData().getData().getEmail());
                                // The entered number is stored, not a value from the server reply.
                                sData.setString("paytm_number", mobile);
                                sData.setString("device_token", response.getData().getToken());
                                sData.setString("isLoggedIn", "login");
                                sData.setBoolean("RECHECK_LOGIN", true);
                                sData.setBoolean("RATING_DIALOG", true);
                                activity.startActivity(new Intent(activity, MainActivity.class));
                                loader.dismiss();
                                activity.finish();
                            } else {
                                try {
                                    new AlertDialog.Builder(activity)
                                            .setMessage(object.getString("msg"))
                                            .setPositiveButton("OK", (messageDialog, which) -> messageDialog.dismiss())
                                            .create()
                                            .show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(Object errorMsg) {
                        loader.dismiss();
                        Log.e("onFailed", "");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                loader.dismiss();
                Log.d("Error", e.getMessage() + e.getLocalizedMessage());
            }
        } else {
            loader.dismiss();
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }
}
