/*
 * Nests a sign-in answer three deep: an outer status and message, then a data block with its own
 * status, a token and a sign-up flag, and inside that the user's id, name, email and Paytm number.
 */
package add.skc.com.admodule.models;

public class RegisterItem {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;
        private String token;
        /**
         * Kept as an int, unlike the string fields around it, so a numeric value such as 0 is held
         * as a number.
         */
        private int is_singup;
        private UserBean data;

        public String getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public int getIs_singup() {
            return is_singup;
        }

        public UserBean getData() {
            return data;
        }
    }

    /**
     * Reached through DataBean.getData, not through the outer getData, which returns the DataBean.
     */
    public static class UserBean {
        private String user_id;
        private String name;
        private String email;
        private String paytm_number;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPaytm_number() {
            return paytm_number;
        }
    }
}
