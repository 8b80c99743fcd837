/*
 * Shows the details of one redeem request, all taken from string extras on the starting intent.
 * Two extras choose the UI: TXT_STATUS_IMAGE picks the status icon and TXT_CLICK decides whether a
 * Done button appears. The remaining extras are copied into text views, with a GST note added
 * after the requested amount. A banner fills the ad container, and both the Done and back buttons
 * act like pressing back.
 */
package com.talterel.wallpaperswala.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talterel.wallpaperswala.R;
import com.talterel.wallpaperswala.databinding.ActivitySheetBinding;
import com.talterel.wallpaperswala.utils.BannerLoad;

public class SheetActivity extends AppCompatActivity {

    private Activity activity;

    /**
     * These fields only carry the intent extras from reading to display within onCreate.
     */
    private String status_image, msg_detail, txt_status_check, txt_date, click;
    private String txt_num_upi, address_detail, address_detail_amount, address_detail_mode, address_amount_total, data_status;
    private ActivitySheetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivitySheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The BannerLoad instance is not kept. It is given the activity and the ad container to
        // fill.
        new BannerLoad(activity, binding.adView);

        // A missing extra comes back as null. TXT_STATUS_IMAGE and TXT_CLICK must be present
        // because equals is called on them below.
        txt_status_check = getIntent().getStringExtra("TXT_STATUS_CHECK");
        msg_detail = getIntent().getStringExtra("TXT_STATUS_MSG");
        txt_date = getIntent().getStringExtra("TXT_DATE");
        txt_num_upi = getIntent().getStringExtra("TXT_METHOD_CHECK");
        address_detail = getIntent().getStringExtra("TXT_METHOD_DETAIL");
        address_detail_amount = getIntent().getStringExtra("TXT_REQUEST_AMOUNT");
        data_status = getIntent().getStringExtra("TXT_CURRENT_STATUS");
        address_detail_mode=getIntent().getStringExtra("TXT_CURRENT_PAYMENT_METHOD");
        status_image=getIntent().getStringExtra("TXT_STATUS_IMAGE");
        address_amount_total = getIntent().getStringExtra("TXT_TOTAL_AMOUNT_RECEIVED");
        click = getIntent().getStringExtra("TXT_CLICK");
        // "2" selects the close icon, and any other value selects the check icon.
        if (status_image.equals("2")){
            binding.statusImage.setImageResource(R.drawable.ic_close);
        }else {
            binding.statusImage.setImageResource(R.drawable.ic_correct_a);
        }

        // The Done button appears only for the exact string "Done".
        if (click.equals("Done")) {
            binding.doneBtn.setVisibility(View.VISIBLE);
        } else {
            binding.doneBtn.setVisibility(View.GONE);
        }
        binding.txtStatusCheck.setText(txt_status_check);
        binding.msgDetail.setText(msg_detail);
        binding.txtDate.setText(txt_date);
        binding.txtNumUpi.setText(txt_num_upi);
        binding.addressDetail.setText(address_detail);
        // The suffix is display text only, and no amount is computed. For example, "100" is shown
        // as "100 (-20% GST)".
        binding.addressDetailAmount.setText(address_detail_amount + " (-20% GST)");
        binding.dataStatus.setText(data_status);
        binding.addressDetailMode.setText(address_detail_mode);
        binding.addressDetailAmountTotal.setText(address_amount_total);
        binding.doneBtn.setOnClickListener(v -> onBackPressed());
        binding.toolbar.activityName.setText("redeem details");
        binding.toolbar.backBtn.setVisibility(View.VISIBLE);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());
    }
}
