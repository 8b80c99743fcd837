/*
 * Reads and writes typed values in one private SharedPreferences file whose name comes from the
 * app's package name. Every accessor looks the file up again by APP_KEY rather than keeping it.
 * Every write goes through apply(), so later reads see the change at once while the disk write
 * happens in the background. Getters return fixed defaults when a key is absent: empty text,
 * false, 0, or null for doubles.
 */
package add.skc.com.admodule;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("All")
public class StorePref {
    private Context context;
    private SharedPreferences pref = null;
    public static String APP_KEY;

    public StorePref(Context context) {
        this.context = context;
        // APP_KEY is static and set here, so clearData uses whatever name the most recently
        // constructed instance set. Example: the package com.wallpapers.wala becomes
        // com__wallpapers__wala.
        APP_KEY = context.getPackageName().replaceAll("\\.", "__").toLowerCase();
    }

    public void setString(String key, String value) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public void setDouble(String key, double value) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Doubles are kept as text, so 2.5 is stored as "2.5", and getDouble parses it back.
        editor.putString(key, value + "");
        editor.apply();
    }

    public Double getDouble(String key) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // Absent or empty text gives null, unlike the zero defaults of the other getters. A stored
        // value that isn't a number makes parseDouble throw NumberFormatException.
        if (pref.getString(key, "").length() > 0) {
            return Double.parseDouble(pref.getString(key, ""));
        } else {
            return null;
        }
    }

    public void setBoolean(String key, boolean value) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    public void setInt(String key, int value) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    public void setLong(String key, long value) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getLong(key, 0);
    }

    public boolean is_exist(String key) {
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // Lets callers tell an absent key from one stored as 0, false or empty text, which the
        // getters report the same way.
        return pref.contains(key);
    }

    public void clearData(Context context) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        pref.edit().clear().apply();
    }
}
