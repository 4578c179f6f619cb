/*
 * Carries a page of personal messages: result and desc report the call and data is the list of
 * rows. Each DataEntity has an int id, title and content text, a long creation time and an int
 * read flag; nothing converts or checks them.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * A page of the worker's personal messages (messages tab): result, desc and the rows.
 */
public class News {
    private String result;
    private String desc;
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

    /**
     * Unlike MessageBean's rows, the read flag here is an int, so code handling both must not
     * compare it with a string.
     */
    public static class DataEntity {
        private int id;
        private String title;
        private String content;
        /**
         * A long time value; unset reads 0.
         */
        private long creatTime;
        /** 1 unread, 2 read. */
        private int isRead;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(long creatTime) {
            this.creatTime = creatTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
