/*
 * Holds a settings answer: a status and one data block with update details, a date, how-it-works
 * text, privacy, email, a message and two counters, all kept as strings.
 */
package com.talterel.wallpaperswala.model;

import com.google.gson.annotations.SerializedName;

public class SettingPojo {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UpdateBean update;
        private String date;
        @SerializedName("how_it_work")
        private String howItWork;
        private String privacy;
        private String email;
        @SerializedName("b_msg")
        private String bMsg;
        /**
         * The key and the field both keep the spelling redeam_count.
         */
        @SerializedName("redeam_count")
        private String redeamCount;
        /**
         * Held as a string; any caller counting spins must parse it first.
         */
        @SerializedName("daily_spin_counter")
        private String dailySpinCounter;

        public UpdateBean getUpdate() {
            return update;
        }

        public String getDate() {
            return date;
        }

        public String getHowItWork() {
            return howItWork;
        }

        public String getPrivacy() {
            return privacy;
        }

        public String getEmail() {
            return email;
        }

        public String getBMsg() {
            return bMsg;
        }

        public String getRedeamCount() {
            return redeamCount;
        }

        public String getDailySpinCounter() {
            return dailySpinCounter;
        }
    }

    /**
     * Holds version, message, link and skip as strings; comparing versions or reading skip as a
     * flag is left to callers.
     */
    public static class UpdateBean {
        private String version;
        private String message;
        private String link;
        private String skip;

        public String getVersion() {
            return version;
        }

        public String getMessage() {
            return message;
        }

        public String getLink() {
            return link;
        }

        public String getSkip() {
            return skip;
        }
    }
}
