/*
 * Stand-in for Google sign-in. No account service is rebuilt: the sign-in intent (action
 * "com.google.android.gms.auth.api.signin.SIGN_IN") is answered by whoever plays the device with
 * an activity result whose Intent carries the chosen account as string extras:
 *   "id" (required), "name", "email", "photo" (a URL; absent gives no photo).
 * A null Intent or one without a non-empty "id" is a cancelled sign-in: the Task fails with an
 * ApiException of code CommonStatusCodes.CANCELED (16).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            return new Task<>(null, new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in cancelled")));
        }
        String photo = data.getStringExtra("photo");
        return new Task<>(new GoogleSignInAccount(id, data.getStringExtra("name"), data.getStringExtra("email"),
                photo == null ? null : Uri.parse(photo)), null);
    }
}
