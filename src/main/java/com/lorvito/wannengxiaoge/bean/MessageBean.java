/*
 * Carries a page of messages and notices: result and desc report the call and data is the list of
 * rows. Each DataBean implements MultiItemEntity, and getItemType returns its int type unchanged,
 * so a multi-type list adapter uses that value to choose the layout for each row. The other fields
 * hold the row's text, addresses, flags as strings and a numeric creation time.
 */
package com.lorvito.wannengxiaoge.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page of messages / notices (personal news, announcements, recruitment): result, desc and the rows.
 * A row's type is its view type in the home list (1 message, 3 recruitment).
 */
public class MessageBean {
    private String result;
    private String desc;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity {
        private int id;
        private String name;
        private String content;
        /**
         * A web address, held as text.
         */
        private String url;
        /** "1" opens the in-app details page, "2" the web page at url. */
        private String showType;
        /** "1" unread, "2" read. */
        private String isRead;
        /**
         * A long time value; unset reads 0.
         */
        private long creatTime;
        /**
         * firstImage and logoUrl are separate addresses; nothing here falls back from one to the
         * other when either is null.
         */
        private String firstImage;
        private String logoUrl;
        /** Recruitment: "2" closed. */
        private String recruitStatus;
        /**
         * The value getItemType returns; setting it picks the row layout, and an unset type reads
         * 0, which matches neither value in the class comment.
         */
        private int type;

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

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }

        public String getFirstImage() {
            return firstImage;
        }

        public void setFirstImage(String firstImage) {
            this.firstImage = firstImage;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getRecruitStatus() {
            return recruitStatus;
        }

        public void setRecruitStatus(String recruitStatus) {
            this.recruitStatus = recruitStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Required by MultiItemEntity; returning type directly means changing type after the list
         * is shown changes which layout a rebind uses.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
