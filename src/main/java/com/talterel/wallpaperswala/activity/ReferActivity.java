/*
 * Shows the referral screen. It builds a Play Store details link for this package, with the stored
 * user_id as the referrer query parameter, keeps it in the static Binding.longurl, and shows
 * user_id as the code. The copy button puts that link on the clipboard, and the refer button
 * passes sharing to Binding.share.
 */
package com.talterel.wallpaperswala.activity;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talterel.wallpaperswala.databinding.ActivityReferBinding;
import com.talterel.wallpaperswala.utils.Binding;

public class ReferActivity extends AppCompatActivity {

    private ActivityReferBinding binding;
    private Activity activity;
    private SData sData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityReferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sData = new SData(activity);
        // appendQueryParameter encodes the value. For example, user_id 42 gives
        // ...details?id=<package>&referrer=42, and LoginActivity on the new install receives "42"
        // as the referrer and stores it as REFERRAL_CODE, since it lacks "utm_source".
        Binding.longurl = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())
                .buildUpon().appendQueryParameter("referrer", sData.getString("user_id")).build().toString();
        binding.toolbar.activityName.setText("Refer Friends");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        binding.referCode.setText(sData.getString("user_id"));
        binding.btnCopy.setOnClickListener(v -> {
            copyClipboard(activity, Binding.longurl);
        });
        binding.referButton.setOnClickListener(v -> {
            Binding.share(activity);
        });
    }

    /**
     * Static, so it can be called with any activity. Any exception, such as a missing clipboard
     * service, is printed, and no toast is shown.
     */
    public static void copyClipboard(Activity activity, String text) {
        try {
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("Copied Text", text);
            manager.setPrimaryClip(data);
            Toast.makeText(activity, "copied Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
