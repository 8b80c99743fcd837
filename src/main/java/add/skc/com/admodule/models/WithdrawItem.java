/*
 * Holds a list of withdrawal records under a status and message; each record keeps its method,
 * number, amount, original amount, status and creation date as strings.
 */
package add.skc.com.admodule.models;

import java.util.List;

public class WithdrawItem {
    private String status;
    private String msg;
    private List<Withdraw> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Withdraw> getData() {
        return data;
    }

    /**
     * Each Withdraw keeps its own status, separate from the outer status of the whole answer.
     */
    public static class Withdraw {
        private String method;
        private String number;
        private String amount;
        private String orignal_amount;
        private String status;
        private String created_date;

        public String getMethod() {
            return method;
        }

        public String getNumber() {
            return number;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrignal_amount() {
            return orignal_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
