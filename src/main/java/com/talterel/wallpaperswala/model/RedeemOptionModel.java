/*
 * Parsed by RedeemActivity: status "1" means data holds the options, each carrying amountCoins and
 * amount as strings; the amount is what a redeem request sends.
 */
package com.talterel.wallpaperswala.model;

import java.util.List;

public class RedeemOptionModel {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String amountCoins;
        private String amount;

        public String getAmountCoins() {
            return amountCoins;
        }

        public String getAmount() {
            return amount;
        }
    }
}
