/*
 * Holds a status and a list of tasks; each task has an app name, amount, description, icon, link,
 * video and package, all as strings.
 */
package com.talterel.wallpaperswala.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskListPojo {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String appname;
        private String amount;
        private String description;
        private String icon;
        private String link;
        private String video;
        @SerializedName("package")
        private String packageX;

        public String getAppname() {
            return appname;
        }

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getVideo() {
            return video;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
