package add.skc.com.admodule;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("All")
public class StorePref {
    private Context parentActivity;
    private SharedPreferences pref = null;
    public static String APP_KEY;

    public StorePref(Context context) {
        this.parentActivity = context;
        APP_KEY = context.getPackageName().replaceAll("\\.", "__").toLowerCase();
    }

    public void setString(String key, String value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        String value = pref.getString(key, "");
        return value;
    }

    public void setDouble(String key, double value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value + "");
        editor.apply();
    }

    public Double getDouble(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        if (pref.getString(key, "").length() > 0) {
            Double value = Double.parseDouble(pref.getString(key, ""));
            return value;
        } else {
            return null;
        }
    }

    public void setBoolean(String key, boolean value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        boolean value = pref.getBoolean(key, false);
        return value;
    }

    public void setInt(String key, int value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        int value = pref.getInt(key, 0);
        return value;
    }

    public void setLong(String key, long value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        long value = pref.getLong(key, 0);
        return value;
    }

    public boolean is_exist(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        boolean exist = pref.contains(key);
        return exist;
    }

    public void clearData(Context context) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        pref.edit().clear().apply();
    }
}
