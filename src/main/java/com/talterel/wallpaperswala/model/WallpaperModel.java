/*
 * Holds a status and a list of entries, each carrying only an image string.
 */
package com.talterel.wallpaperswala.model;

import java.util.List;

public class WallpaperModel {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
