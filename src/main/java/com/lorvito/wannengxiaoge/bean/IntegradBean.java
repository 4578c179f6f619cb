/*
 * Carries the points answer: result and desc report how the call went, and data is the list of
 * months. DataBean extends SectionEntity, so a month object can stand in a sectioned list as
 * either a header row or an item row, and it also holds its own record list. RecordBean is one
 * points entry inside a month.
 */
package com.lorvito.wannengxiaoge.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/** The worker's points by month (integralRecordUnPageUrl): each DataBean a month (also a list section) with its records. */
public class IntegradBean {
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
     * RecordBean is the item type the SectionEntity base carries; the month's records are kept
     * separately in record, so filling one does not fill the other.
     */
    public static class DataBean extends SectionEntity<DataBean.RecordBean> {
        private String month;
        private List<RecordBean> record;

        /**
         * Gives a no-argument way to build a month and passes isHeader false with no header text;
         * a month built here is an item row, and only the two-argument constructor can make a
         * header.
         */
        public DataBean() {
            super(false, "");
        }

        public DataBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public String getMonth() { return month; }
        public void setMonth(String month) { this.month = month; }
        public List<RecordBean> getRecord() { return record; }
        public void setRecord(List<RecordBean> record) { this.record = record; }

        public static class RecordBean {
            private String taskId;
            private String taskName;
            /**
             * Points are text, not a number, so totals or comparisons need the string parsed
             * first.
             */
            private String integral;
            /**
             * A long holding a numeric time; turning it into a date string is left to whoever
             * reads it.
             */
            private long createTime;

            public String getTaskId() { return taskId; }
            public void setTaskId(String taskId) { this.taskId = taskId; }
            public String getTaskName() { return taskName; }
            public void setTaskName(String taskName) { this.taskName = taskName; }
            public String getIntegral() { return integral; }
            public void setIntegral(String integral) { this.integral = integral; }
            public long getCreateTime() { return createTime; }
            public void setCreateTime(long createTime) { this.createTime = createTime; }
        }
    }
}
