/*
 * Holds a page of labels on top of what BaseBean supplies: a record count and the label rows.
 * DataBean is one label with an int id and status and text for its name, introduction and recruit
 * name; it is Serializable so a single label can be passed in an Intent or Bundle.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** A page of labels (homeLabelsUrl and the label lists). */

public class LabelBean extends BaseBean {
    /**
     * A count kept apart from data; nothing here checks it against data.size(), and unset it reads
     * 0.
     */
    private int totalRecord;
    private List<DataBean> data;

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String introduce;
        private String recruitName;
        /**
         * An int code; unset reads 0.
         */
        private int status;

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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getRecruitName() {
            return recruitName;
        }

        public void setRecruitName(String recruitName) {
            this.recruitName = recruitName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
