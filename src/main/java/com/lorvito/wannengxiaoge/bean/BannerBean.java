/*
 * Holds one banner-list answer: two status strings and a list of nested Banner records. Every
 * field is read and written through a getter and setter whose name keeps the field's snake_case
 * spelling.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.ArrayList;

/**
 * Carousel notices (home and messages tab banners): result, desc and the banners. A banner with
 * show_type "1" opens the in-app details page, "2" the web page at url.
 */
public class BannerBean {
    private String result;
    private String desc;
    /**
     * This stays null until set, so a caller must check it before iterating.
     */
    private ArrayList<Banner> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ArrayList<Banner> getData() {
        return data;
    }

    public void setData(ArrayList<Banner> data) {
        this.data = data;
    }

    /**
     * Being static, a Banner can be created without any enclosing BannerBean.
     */
    public static class Banner {
        /**
         * The id defaults to 0 when never set.
         */
        private int id;
        private String name;
        private String content;
        private String url;
        /**
         * This is held as text, so the "1" and "2" cases must be compared as strings, not numbers.
         */
        private String show_type;
        private String first_image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShow_type() {
            return show_type;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public String getFirst_image() {
            return first_image;
        }

        public void setFirst_image(String first_image) {
            this.first_image = first_image;
        }
    }
}
