/*
 * Lists redeem choices, each a RedeemOptionModel.DataBean, as a button reading "coins Coin =
 * amount". Tapping a button hands that row's bean to the onRedeemOptionClick callback given at
 * construction, so the caller decides what redeeming does.
 */
package com.talterel.wallpaperswala.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.wallpaperswala.databinding.ItemRedeemOptionBinding;
import com.talterel.wallpaperswala.model.RedeemOptionModel;
import com.talterel.wallpaperswala.utils.onRedeemOptionClick;

import java.util.ArrayList;

public class RedeemOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<Object> arrayList;
    private onRedeemOptionClick onRedeemOptionClick;

    public RedeemOptionAdapter(Activity activity, ArrayList<Object> arrayList, onRedeemOptionClick onRedeemOptionClick) {
        this.activity = activity;
        this.arrayList=arrayList;
        this.onRedeemOptionClick=onRedeemOptionClick;
    }

    /**
     * Every row uses the same holder type; the inflated binding is kept inside it so bind can
     * reach redeemNow.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RedeemOptionBinding(ItemRedeemOptionBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RedeemOptionBinding viewHolder= (RedeemOptionBinding) holder;
        // Any entry that is not a RedeemOptionModel.DataBean makes this cast throw, and nothing
        // here catches it.
        RedeemOptionModel.DataBean redeemOptionData= (RedeemOptionModel.DataBean) arrayList.get(position);
        // For example, amountCoins 500 and amount "10" show "500 Coin = 10".
        viewHolder.getBinding().redeemNow.setText(""+redeemOptionData.getAmountCoins()+" Coin = "+redeemOptionData.getAmount());
        // The listener is replaced on each bind and holds the bean bound at this position, so a
        // recycled row reports its new option.
        viewHolder.getBinding().redeemNow.setOnClickListener(v->{
            onRedeemOptionClick.onClick(redeemOptionData);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private static class RedeemOptionBinding extends RecyclerView.ViewHolder {
        private final ItemRedeemOptionBinding binding;


        public RedeemOptionBinding(@NonNull ItemRedeemOptionBinding itemView) {
            super(itemView.getRoot());
            this.binding=itemView;

        }

        public ItemRedeemOptionBinding getBinding() {
            return binding;
        }
    }

}
