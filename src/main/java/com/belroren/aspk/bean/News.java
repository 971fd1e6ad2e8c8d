/*
 * Holds the home page's latest-news response as a single item, not a list, with an id, a title and
 * an image URL exposed through getters only.
 */
package com.belroren.aspk.bean;

/**
 * 首页最新动态
 */
public class News extends BaseRes<String> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
