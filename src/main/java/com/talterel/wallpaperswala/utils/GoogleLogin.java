/*
 * Wraps one GoogleSignInClient built in the constructor with default sign-in plus email. A
 * listener must be set before results are forwarded, because onActivityResult returns without
 * doing anything while it is null. signOut uses the same client, so it acts on the account this
 * object signed in.
 */
package com.talterel.wallpaperswala.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Google sign-in for one activity. signIn starts the account picker with request code 9007; the
 * activity forwards that result to onActivityResult, which reports to the GoogleListener.
 */
public class GoogleLogin {

    /**
     * The host must pass this code on to onActivityResult; any other code is ignored there.
     */
    public static final int RC_SIGN_IN = 9007;

    private final Activity activity;
    private final GoogleSignInClient client;
    /**
     * Null until setGoogleListener is called; while null, sign-in results are dropped.
     */
    private GoogleListener googleListener;

    public GoogleLogin(Activity activity) {
        this.activity = activity;
        // requestEmail makes the returned account carry the user's email.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        client = GoogleSignIn.getClient(activity, options);
    }

    public void setGoogleListener(GoogleListener googleListener) {
        this.googleListener = googleListener;
    }

    public void signIn() {
        activity.startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
    }

    public void signOut() {
        client.signOut();
    }

    /**
     * A chosen account goes to onLoginSuccess; a cancelled or failed sign-in goes to onFailed with
     * the failure's status code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns before reading the intent, so results for other request codes are left to the
        // host.
        if (requestCode != RC_SIGN_IN || googleListener == null) {
            return;
        }
        // Listeners are tied to the activity, so the Task API removes them when it stops and they
        // do not call into a stopped screen.
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(activity, account -> googleListener.onLoginSuccess(account))
                .addOnFailureListener(activity, e -> {
                    // The failure is cast to ApiException to read its status code, which
                    // CommonStatusCodes turns into a readable name for the Status.
                    int code = ((ApiException) e).getStatusCode();
                    googleListener.onFailed(new Status(code, CommonStatusCodes.getStatusCodeString(code)));
                });
    }

    public interface GoogleListener {

        void onConnectionFailed(int code, String message);

        void onLoginSuccess(GoogleSignInAccount account);

        void onFailed(Status status);
    }
}
