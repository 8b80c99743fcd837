/*
 * Holds an answer made of a status text and a list of entries, each with a title, a created date
 * and an amount, all kept as strings.
 */
package add.skc.com.admodule.models;

import java.util.List;

public class CoinHistoryItem {
    private String status;
    /**
     * Stays null unless filled in from outside, since the class never assigns it itself.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String createdDate;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getAmount() {
            return amount;
        }
    }
}
