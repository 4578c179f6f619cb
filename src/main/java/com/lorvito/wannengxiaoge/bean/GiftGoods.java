/*
 * Holds the tools reply: result and desc texts and a list of DataBean items, each a tool with
 * titles and several image or page links. No method checks or derives a value. Getters return just
 * what was set, and unset strings stay null.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** giftToolsListUrl answer: the tools in the gift bag. */
public class GiftGoods {
    private String result;
    private String desc;
    private List<DataBean> data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    /**
     * Serializable, so one tool can be placed in a Bundle or Intent. Every field is an int,
     * boolean or String, which keeps that possible.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String secondTitle;
        private String logoUrl;
        /**
         * There are three separate image links: logoUrl, greyLogo and colourLogo. Nothing here
         * chooses between them, so the reader decides which one to load.
         */
        private String greyLogo;
        private String colourLogo;
        private String insideUrl;
        private String detailUrl;
        /**
         * Starts false and changes only through setChoose.
         */
        private boolean choose;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getSecondTitle() { return secondTitle; }
        public void setSecondTitle(String secondTitle) { this.secondTitle = secondTitle; }
        public String getLogoUrl() { return logoUrl; }
        public String getGreyLogo() { return greyLogo; }
        public String getColourLogo() { return colourLogo; }
        public void setColourLogo(String colourLogo) { this.colourLogo = colourLogo; }
        public void setGreyLogo(String greyLogo) { this.greyLogo = greyLogo; }
        public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
        public String getInsideUrl() { return insideUrl; }
        public void setInsideUrl(String insideUrl) { this.insideUrl = insideUrl; }
        public String getDetailUrl() { return detailUrl; }
        public void setDetailUrl(String detailUrl) { this.detailUrl = detailUrl; }
        public boolean isChoose() { return choose; }
        public void setChoose(boolean choose) { this.choose = choose; }
    }
}
