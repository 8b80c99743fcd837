/*
 * Withdrawal history screen. onCreateView only inflates the view; each onResume calls
 * getRedeemHistory, which checks connectivity, shows a loader and requests the history. The
 * callback is used as a WithdrawItem. Status "1" with entries rebuilds the list and its
 * RecyclerView adapter, status "0" shows the server message as a toast, and status "2" clears
 * saved data and sends the user to LoginActivity. With no network, NoNetworkActivity is opened.
 */
package com.talterel.wallpaperswala.fragments;

import static add.skc.com.admodule.Constants.TAG_WITHDRAW_HISTORY;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterel.wallpaperswala.activity.LoginActivity;
import com.talterel.wallpaperswala.activity.NoNetworkActivity;
import com.talterel.wallpaperswala.adapter.RedeemHistoryAdapter;
import com.talterel.wallpaperswala.databinding.FragmentRedeemBinding;
import com.talterel.wallpaperswala.utils.Loader;
import com.talterel.wallpaperswala.utils.SeprateDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemFragment extends Fragment {

    private FragmentRedeemBinding binding;
    private Activity activity;
    private SData sData;
    private Loader loader;
    private RedeemHistoryAdapter adapter;
    /**
     * Backing list handed to RedeemHistoryAdapter; it is refilled in place on each successful
     * load.
     */
    private List<Object> redeemHistoryList = new ArrayList<>();

    public RedeemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentRedeemBinding.inflate(inflater, container, false);
        sData = new SData(activity);
        loader = new Loader(activity, false);
        // No request is made here; the first load happens in onResume, which runs after this view
        // exists.
        return binding.getRoot();
    }

    private void getRedeemHistory() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            loader.show();
            new AddCall().handleCall(activity, TAG_WITHDRAW_HISTORY, new HashMap<>(), new ErrorListner() {
                @Override
                public void onLoaded(Object callback) {
                    loader.dismiss();
                    // The loaded object is used directly as a WithdrawItem, with no JSON parsing
                    // step.
                    WithdrawItem item = (WithdrawItem) callback;
                    if (item.getStatus().equals("1")) {
                        // An empty data list leaves the previous rows and adapter untouched, so a
                        // reload that returns no entries still shows the last history.
                        if (item.getData().size() > 0) {
                            redeemHistoryList.clear();
                            redeemHistoryList.addAll(item.getData());
                            // The layout manager and adapter are created again on every successful
                            // load, which happens on each resume.
                            binding.recRedeemHistory.setLayoutManager(new LinearLayoutManager(activity));
                            binding.recRedeemHistory.setHasFixedSize(true);
                            binding.recRedeemHistory.setNestedScrollingEnabled(false);
                            adapter = new RedeemHistoryAdapter(activity, redeemHistoryList);
                            binding.recRedeemHistory.setAdapter(adapter);
                            SeprateDecoration decoration = new SeprateDecoration(activity, Color.parseColor("#dddddd"), 1.0f);
                            // Item decorations accumulate on a RecyclerView, so the divider is
                            // added only on the first load; without this check each resume would
                            // stack another divider.
                            if (binding.recRedeemHistory.getItemDecorationCount() == 0) {
                                binding.recRedeemHistory.addItemDecoration(decoration);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else if (item.getStatus().equals("0")) {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        Toast.makeText(activity, "" + item.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    try {
                        if (item.getStatus().equals("2")) {
                            sData.clearData(activity);
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object callback) {
                    // On failure only the loader is dismissed, and the list keeps whatever it
                    // showed before.
                    loader.dismiss();
                }
            });

        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the history after the user returns from other
        // screens.
        getRedeemHistory();
    }
}
