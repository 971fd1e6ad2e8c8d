/*
 * Holds the home-page banner response: a list of entries, each carrying only an image URL read
 * through a getter.
 */
package com.belroren.aspk.bean;

import java.util.List;

/**
 * 首页轮播图
 */
public class HomeBanner extends BaseRes<String> {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
