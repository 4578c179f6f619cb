/*
 * Carries one list of notices with its own result and desc fields instead of inheriting them. It
 * is therefore not a BaseBean, and code written against BaseBean cannot take it. Each row holds
 * display text, a target url and two flag strings that decide how the notice opens and whether it
 * shows as read.
 */
package com.lorvito.wannengxiaoge.intoBean;

import java.util.List;

/**
 * A page of public notices (announcements): result, desc and the rows.
 */
public class NoticesBean {
    /**
     * Kept as text, so a success check compares strings with equals.
     */
    private String result;
    private String desc;
    /**
     * Stays null until setData runs, so an answer without rows can leave it null rather than
     * empty; check for both.
     */
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private int id;
        private String name;
        private String content;
        private String url;
        /** "1" in-app details page, "2" web page at url. */
        private String showType;
        /** "1" unread, "2" read. */
        private String isRead;
        /**
         * A long with no unit stated here. If it is bound by field name, renaming it away from
         * creatTime leaves it at 0.
         */
        private long creatTime;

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
    }
}
