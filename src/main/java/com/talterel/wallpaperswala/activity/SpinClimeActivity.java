/*
 * Credits a spin or scratch reward to the signed-in account and shows the result. onCreate reads
 * the "type" extra, picks the matching amount extra and bonus title, and hands both to
 * callAddCoinApi. That method shows the loader, posts the pair through AddCall under the rewards
 * tag and updates the screen from the reply. Status "1" sets the "check" flag and shows the
 * amount, any other status swaps the texts to a refusal and opens a dialog, and "2" also clears
 * saved data and routes to login.
 */
package com.talterel.wallpaperswala.activity;

import static add.skc.com.admodule.Constants.TAG_ADD_REWARDS;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.InfoItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talterel.wallpaperswala.databinding.ActivitySpinClimeBinding;
import com.talterel.wallpaperswala.utils.BannerLoad;
import com.talterel.wallpaperswala.utils.Loader;

import java.util.HashMap;

public class SpinClimeActivity extends AppCompatActivity {

    private ActivitySpinClimeBinding binding;
    private Activity activity;
    /**
     * type holds the "type" extra; coins holds the amount string passed on to the reward call.
     */
    private String type, coins;
    private SData sData;
    private Loader loader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivitySpinClimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader=new Loader(activity,false);
        sData=new SData(activity);
        type = getIntent().getStringExtra("type");
        // Only "spin" and "scratch" start a reward call; any other type leaves the layout's
        // default texts and sends no request.
        if (type.equals("spin")){
            coins = getIntent().getStringExtra("SPIN_CLIME_ITEM");
            callAddCoinApi("Spin Bonus",coins);
        } else if (type.equals("scratch")) {
            coins = getIntent().getStringExtra("SCRATCH_CLIME_ITEM");
            callAddCoinApi("Scratch Bonus",coins);
        }

        new BannerLoad(activity,binding.adView);

        binding.backNow.setOnClickListener(v -> onBackPressed());

    }



    /**
     * title and amount become the "title" and "amount" request parameters. On success amount is
     * also written into dataCoin, so it is shown exactly as it arrived in the extra.
     */
    private void callAddCoinApi(final String title, final String amount) {
        loader.show();
        HashMap<String, String> param = new HashMap<>();
        param.put("title", title);
        param.put("amount", amount);

        new AddCall().handleCall(activity, TAG_ADD_REWARDS, param, new ErrorListner() {
            @Override
            public void onLoaded(Object o) {
                 loader.dismiss();
                InfoItem infoItem = (InfoItem) o;
                // Status "1" means the reward was accepted; setting "check" in SData records that
                // for any screen reading the same key.
                if (infoItem.getStatus().equals("1")) {
                    sData.setBoolean("check", true);
                    binding.dataCoin.setText(""+amount);
                    Toast.makeText(activity, infoItem.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    // The try keeps a failure while building or showing the dialog from skipping
                    // the status "2" check below.
                    try{
                        binding.txtCongratulation.setText("Sorry");
                        binding.txtSecond.setText("You Not Receive Any");
                        binding.dataCoin.setVisibility(View.GONE);
                        new AlertDialog.Builder(activity)
                                .setTitle("Spin Daily")
                                .setMessage(infoItem.getMsg())
                                .setPositiveButton("OK", (d, v) -> {
                                    d.dismiss();
                                })
                                .create().show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                // Status "2" has already gone through the refusal branch above, so the dialog is
                // shown before saved data is cleared and login opens.
                try {
                    if (infoItem.getStatus().equals("2")) {
                        sData.clearData(activity);
                        startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object o) {
                // Returns without touching the UI if either reference was never set.
                if (activity == null || loader == null) return;
                loader.dismiss();
                Toast.makeText(activity, "Something Wrong. Try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }


}
