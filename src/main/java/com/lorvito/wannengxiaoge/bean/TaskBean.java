/*
 * Holds a task tip answer: result and desc, plus a DataBean with a show switch and the message to
 * display.
 */
package com.lorvito.wannengxiaoge.bean;



/** Task tip answer of taskTipsUrl. */
public class TaskBean {
    private String result;
    private String desc;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String rather than a boolean, so a caller compares its text; it is null when the
         * answer leaves it out.
         */
        private String isShow;
        private String msg;

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
