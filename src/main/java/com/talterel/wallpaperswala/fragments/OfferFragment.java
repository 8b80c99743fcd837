/*
 * Menu screen for reward features. It sets the toolbar title and a visible back button that
 * forwards to the host's back handling, then wires five buttons that each start one activity:
 * daily bonus, refer, scratch card, spin wheel and task offers. No data is loaded; all the work
 * happens in onCreateView.
 */
package com.talterel.wallpaperswala.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talterel.wallpaperswala.activity.DailyBonusActivity;
import com.talterel.wallpaperswala.activity.ReferActivity;
import com.talterel.wallpaperswala.activity.ScratchActivity;
import com.talterel.wallpaperswala.activity.SpinActivity;
import com.talterel.wallpaperswala.activity.TaskActivity;
import com.talterel.wallpaperswala.databinding.FragmentOfferBinding;

public class OfferFragment extends Fragment {

    Activity activity;
    FragmentOfferBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every click listener reuses the activity captured here, so each screen is started from
        // the host activity rather than from the fragment.
        activity = getActivity();
        binding = FragmentOfferBinding.inflate(inflater, container, false);
        binding.toolbar.activityName.setText("Offer");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(view -> activity.onBackPressed());

        binding.btnDailyBonus.setOnClickListener(view -> activity.startActivity(new Intent(activity, DailyBonusActivity.class)));
        binding.btnRefer.setOnClickListener(view -> activity.startActivity(new Intent(activity, ReferActivity.class)));
        binding.btnScratchCard.setOnClickListener(view -> activity.startActivity(new Intent(activity, ScratchActivity.class)));
        binding.btnSpinWheel.setOnClickListener(view -> activity.startActivity(new Intent(activity, SpinActivity.class)));
        binding.btnTaskOffer.setOnClickListener(view -> activity.startActivity(new Intent(activity, TaskActivity.class)));

        return binding.getRoot();
    }
}
