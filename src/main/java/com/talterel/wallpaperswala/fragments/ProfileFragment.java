/*
 * Profile screen that reads the user's image, name and email from SData and routes seven buttons
 * through one onClick switch on the view id. The store buttons open this app's listing by package
 * name. Feedback, help and privacy use an address or URL stored in SData, each with a fallback
 * when the stored value is empty. Logout clears saved data, opens LoginActivity and finishes the
 * host activity.
 */
package com.talterel.wallpaperswala.fragments;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.ReferActivity;
import com.talterel.wallpaperswala.databinding.FragmentProfileBinding;

public class ProfileFragment extends Fragment implements View.OnClickListener{

    private Activity activity;
    private FragmentProfileBinding binding;
    private SData sData;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        sData = new SData(activity);
        binding.toolbar.activityName.setText("Profile");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(view -> activity.onBackPressed());
        // Glide loads the saved image address into the avatar, and R.drawable.profile is shown if
        // that load fails.
        Glide.with(activity)
                .load(sData.getString("PROFILE_IMAGE"))
                .error(R.drawable.profile)
                .into(binding.profileImg);
        binding.txtUserName.setText(sData.getString("name"));
        binding.txtUserEmail.setText(sData.getString("email"));
        binding.btnRateUs.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        binding.btnFeedBack.setOnClickListener(this);
        binding.btnHowItWork.setOnClickListener(this);
        binding.btnPrivacyPolicy.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Rate and update fall through to the same action, which opens the store page for this
            // app's package name; a failure to start it is only printed.
            case R.id.btn_rate_us:
            case R.id.btn_update:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_feedBack:
                // With no "MAIL" value the mailto: URI has no recipient, and the user fills one in
                // inside the mail app.
                String email = "";
                if (!sData.getString("MAIL").equals("")) {
                    email = sData.getString("MAIL");
                }
                try {
                    String url = "mailto:" + email;
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    // The chooser lists every app that handles SENDTO for a mailto: URI.
                    startActivity(Intent.createChooser(intent, "Chooser Title"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_how_it_work:
                // This fallback page is opened when "HOW_IT_WORK" is empty; a stored value
                // replaces it.
                String url1 = "https://www.google.com";
                if (!sData.getString("HOW_IT_WORK").equals("")) {
                    url1 = sData.getString("HOW_IT_WORK");
                }
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task, apart from this app's
                // activities.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.setPackage("com.android.chrome");
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent1.setPackage(null);
                    startActivity(intent1);
                }
                break;
            case R.id.btn_logout:
                try {
                    // Saved data is cleared before LoginActivity starts, so the login screen
                    // begins with nothing stored. The host activity is then finished so that
                    // pressing back does not return to this profile.
                    sData.clearData(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_privacy_policy:
                String url = "https://www.google.com";
                // An empty "PRIVACY" value shows a short toast and keeps the fallback URL;
                // otherwise the stored URL is opened.
                if (sData.getString("PRIVACY").equals("")) {
                    Toast.makeText(activity, "privacy", Toast.LENGTH_SHORT).show();
                }else
                    url = sData.getString("PRIVACY");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
                break;

            case R.id.btn_share:
                // Share opens ReferActivity rather than sending a system share intent.
                activity.startActivity(new Intent(activity, ReferActivity.class));
                break;
        }
    }
}
