package add.skc.com.admodule;

import android.content.Context;

/**
 * The app's name for StorePref: the same preferences under the same key.
 */
public class SData extends StorePref {

    public SData(Context context) {
        super(context);
    }
}
