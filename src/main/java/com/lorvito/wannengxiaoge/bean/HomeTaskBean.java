/*
 * Holds the task reply as the inherited BaseBean part plus a Data record that wraps one ArrayList
 * of TaskList items. Both nested classes are Serializable, so a Data or a single task can be
 * passed in a Bundle. The list may be null or empty, so reading its first item needs a null and
 * size check first.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** The work table's task tip (homeTaskUrl): data.taskList, the first task is shown (HomeTaskCallback/2). */
public class HomeTaskBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * An extra layer between the reply and the list. Callers go from data to taskList and check
     * each for null.
     */
    public static class Data implements Serializable {
        private ArrayList<TaskList> taskList;

        public ArrayList<TaskList> getTaskList() {
            return taskList;
        }

        public void setTaskList(ArrayList<TaskList> taskList) {
            this.taskList = taskList;
        }
    }

    /** One task: its id is the task type the work table's button acts on (1 real name ... 11 insurance). */
    public static class TaskList implements Serializable {
        private int id;
        private String taskName;
        private String content;
        /**
         * Points arrive as a String, not a number. Parse them before any sum, and expect failure
         * on empty text.
         */
        private String integral;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
