/*
 * Shows the wallet screen: a toolbar with a back button, a pager with a transactions tab and a
 * redeem tab, the current balance and a redeem button. onCreateView builds the view and wires the
 * listeners. onResume then refreshes the balance each time the screen comes back. The redeem
 * button either warns that daily spins are still needed or hands off to ActivityCalling, which
 * shows an ad before opening the redeem screen.
 */
package com.talterel.wallpaperswala.fragments;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talterel.wallpaperswala.adapter.WalletViewPagerAdapter;
import com.talterel.wallpaperswala.databinding.FragmentWalletBinding;
import com.talterel.wallpaperswala.utils.ActivityCalling;
import com.talterel.wallpaperswala.utils.Api;
import com.talterel.wallpaperswala.utils.Constants;

public class WalletFragment extends Fragment {

    private Activity activity;
    private FragmentWalletBinding binding;
    private SData sData;

    public WalletFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        sData = new SData(activity);

        binding.toolbar.activityName.setText("Wallet History");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(view -> {
            activity.onBackPressed();
        });

        setupViewPager();
        binding.tabLayout.setupWithViewPager(binding.mainPager);

        // This runs after setupViewPager, so it replaces the limit of 0 set there; with two tabs,
        // both pages stay alive.
        binding.mainPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());

        binding.btnRedeemNow.setOnClickListener(view -> {
            // Redeem is blocked while the spin count stored under Constants.DATE + "SPIN_COUNETR"
            // is below REDEEM_SPIN_COUNTER, and a required value of 0 turns the check off.
            // Example: with 5 required and 3 done the toast shows; with 5 done the redeem flow
            // starts.
            if (sData.getInt(Constants.DATE + "SPIN_COUNETR") < sData.getInt("REDEEM_SPIN_COUNTER") && sData.getInt("REDEEM_SPIN_COUNTER") != 0) {
                Toast.makeText(activity, "Please Complete " + sData.getInt("REDEEM_SPIN_COUNTER") + " Daily Spin", Toast.LENGTH_SHORT).show();
            } else {
                // Passing click=true makes ActivityCalling hold back the redeem screen unless the
                // ad is clicked or fails to load.
                new ActivityCalling(activity, ActivityCalling.REDEEM_ACTIVITY, "", true);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the balance is fetched again after
        // returning from other screens.
        Api.call_balance_api(activity, binding.currentBalance);
    }

    private void setupViewPager() {
        WalletViewPagerAdapter adapter = new WalletViewPagerAdapter(getChildFragmentManager(), 0);
        adapter.addFrag(new TransactionFragment(), "Transaction");
        adapter.addFrag(new RedeemFragment(), "Redeem");
        binding.mainPager.setAdapter(adapter);
        binding.mainPager.setOffscreenPageLimit(0);
    }
}
