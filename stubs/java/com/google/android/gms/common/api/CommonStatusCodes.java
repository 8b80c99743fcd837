// Stand-in for the Play services CommonStatusCodes: the one code the stand-ins give, CANCELED (16).
package com.google.android.gms.common.api;

public class CommonStatusCodes {

    public static final int CANCELED = 16;

    private CommonStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        return statusCode == CANCELED ? "CANCELED" : "unknown status code: " + statusCode;
    }
}
