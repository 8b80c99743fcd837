/*
 * Shows a list of withdrawal records, each entry cast to WithdrawItem.Withdraw, with the payout
 * method and number, date, amount and a status word taken from the status codes "0", "1" and "2".
 * Tapping a row's redeem button reads that row's record again, fills the adapter fields
 * statusSelect, stat, redeemCheck, typeCheck and detail from its status and method, and starts
 * SheetActivity with those labels and the record's values as string extras. All rows share those
 * fields, so each click overwrites the values the previous click left.
 */
package com.talterel.wallpaperswala.adapter;

import add.skc.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.wallpaperswala.activity.SheetActivity;
import com.talterel.wallpaperswala.databinding.LayoutRedeemHistoryListBinding;

import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<Object> redemcoinHistoryList;
    /**
     * Written only by the click handler in RedeemHistoryViewHolder, just before the values are
     * sent to SheetActivity.
     */
    private String redeemCheck,detail;


    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it.
     */
    public RedeemHistoryAdapter(Activity activity, List<Object> redemcoinHistoryList) {
        this.activity = activity;
        this.redemcoinHistoryList = redemcoinHistoryList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent view, so the row root's layout attributes are not
        // resolved against the RecyclerView.
        return new RedeemHistoryViewHolder(LayoutRedeemHistoryListBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An entry that is not a WithdrawItem.Withdraw, or a null field, throws here; the
        // exception is printed and the recycled row keeps whatever it showed before.
        try {
            if (holder instanceof RedeemHistoryViewHolder) {
                RedeemHistoryViewHolder redeemViewHolder = (RedeemHistoryViewHolder) holder;
                WithdrawItem.Withdraw withdraw = (WithdrawItem.Withdraw) redemcoinHistoryList.get(position);
                String method = withdraw.getMethod();
                // For example, method "Paytm" and number "12345" give the title "Paytm - 12345".
                redeemViewHolder.binding.tvTitle.setText(method+" - "+withdraw.getNumber());
                redeemViewHolder.binding.tvDate.setText(withdraw.getCreated_date());
                redeemViewHolder.binding.tvAmount.setText(withdraw.getAmount());


                // A null status throws and is caught below; a code other than "0", "1" or "2"
                // leaves amountPending unchanged, so a recycled row can keep an earlier row's
                // status word.
                switch (withdraw.getStatus()) {
                    case "0": //pending
                        redeemViewHolder.binding.amountPending.setText("pending");
                        break;
                    case "1": //complete
                        redeemViewHolder.binding.amountPending.setText("success");
                        break;
                    case "2": //reject
                        redeemViewHolder.binding.amountPending.setText("failed");
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return redemcoinHistoryList.size();
    }

    /**
     * Click-time scratch values for the SheetActivity extras; a status outside "0" to "2" leaves
     * statusSelect, stat and redeemCheck as the previous click set them, or null on the first
     * click.
     */
    private String typeCheck;
    private String statusSelect;
    private String stat;

    private class RedeemHistoryViewHolder extends RecyclerView.ViewHolder {
        LayoutRedeemHistoryListBinding binding;

        public RedeemHistoryViewHolder(LayoutRedeemHistoryListBinding layoutRedeemHistoryBinding) {
            super(layoutRedeemHistoryBinding.getRoot());

            binding = layoutRedeemHistoryBinding;

            binding.redeemBtn.setOnClickListener(view -> {
                // The position is read when the button is tapped, so the record matches the row as
                // it stands at that moment; while the row has no position this returns -1 and
                // get(-1) throws.
                WithdrawItem.Withdraw withdraw = (WithdrawItem.Withdraw) redemcoinHistoryList.get(getAdapterPosition());
                if (withdraw.getStatus().equals("0")) //pending
                {
                    statusSelect = "Redeem Pending";
                    stat = "pending";
                    redeemCheck = "Amount will Get in 24 hours.";

                } else if (withdraw.getStatus().equals("1"))
                {
                    statusSelect = "Redeem Success";
                    redeemCheck = "your redeem Successfully";
                    stat = "Success";

                } else if (withdraw.getStatus().equals("2"))
                {
                    statusSelect = "Redeem Failed";
                    redeemCheck = "Your redeem Failed";
                    stat = "Failed";
                }

                // Only the exact, case-sensitive method "Paytm" is labelled a Paytm number; every
                // other method, including null-safe mismatches like "paytm", is labelled a UPI
                // address.
                if (withdraw.getMethod().equals("Paytm"))
                {
                    typeCheck = "Paytm Number";

                } else
                {
                    typeCheck = "UPI Address";
                }

                detail=withdraw.getNumber();

                // Numeric and date values are joined to an empty string, so a null becomes the
                // text "null"; TXT_STATUS_IMAGE carries the raw status code rather than a label.
                activity.startActivity(new Intent(activity, SheetActivity.class)
                        .putExtra("TXT_CLICK", "notDone")
                        .putExtra("TXT_STATUS_CHECK", statusSelect)
                        .putExtra("TXT_STATUS_MSG", redeemCheck)
                        .putExtra("TXT_DATE",""+withdraw.getCreated_date())
                        .putExtra("TXT_METHOD_CHECK", typeCheck)
                        .putExtra("TXT_METHOD_DETAIL",detail)
                        .putExtra("TXT_REQUEST_AMOUNT",""+withdraw.getOrignal_amount())
                        .putExtra("TXT_CURRENT_STATUS",stat)
                        .putExtra("TXT_TOTAL_AMOUNT_RECEIVED",""+withdraw.getAmount())
                        .putExtra("TXT_CURRENT_PAYMENT_METHOD",withdraw.getMethod())
                        .putExtra("TXT_STATUS_IMAGE",withdraw.getStatus()));

            });

        }
    }
}
