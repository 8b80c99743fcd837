package add.skc.com.admodule;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;

import retrofit2.Retrofit;

public class AndroidUtils {

    /**
     * The server every request goes to: a setting (system property "admodule.base_url") that
     * points at this machine.
     */
    public static String BASE_URL = System.getProperty("admodule.base_url", "http://127.0.0.1:8080/");

    private static final String SESSION_KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A fresh 16-character key for one request.
     */
    public static String newSessionKey() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(SESSION_KEY_CHARS.charAt(RANDOM.nextInt(SESSION_KEY_CHARS.length())));
        }
        return key.toString();
    }

    /**
     * Answers are handed to the listeners on the main thread, as Retrofit does on a device.
     */
    public static ApiInterface callAPI(boolean second) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiInterface.class);
    }

    /**
     * The name of the Constants field that holds this very array, e.g. "URL_LOGIN"; "" for an
     * array no field holds. Nothing is decoded.
     */
    public static String urlPath(byte[] url) {
        for (Field field : Constants.class.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) == url) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return "";
    }
}
