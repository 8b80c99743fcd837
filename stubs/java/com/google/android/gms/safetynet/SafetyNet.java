// Stand-in for SafetyNet: gives the reCAPTCHA client (see SafetyNetClient).
package com.google.android.gms.safetynet;

import android.app.Activity;

public class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
