// Stand-in for the SafetyNet reCAPTCHA client: no challenge is shown; every verification succeeds with a fresh random token.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    public Task<RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return new Task<>(new RecaptchaTokenResponse(UUID.randomUUID().toString()), null);
    }

    public static class RecaptchaTokenResponse {

        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
