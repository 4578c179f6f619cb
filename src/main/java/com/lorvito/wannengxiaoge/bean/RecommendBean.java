/*
 * Keeps result and desc beside a list of DataBean rows, each a money text and a message text.
 * Nothing is parsed or summed here, and data is null rather than empty until setData runs.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** Referral reward records. */
public class RecommendBean {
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

    public static class DataBean {
        /**
         * Money is a String, so a total over rows needs parsing first; "5" and "2.5" give 7.5.
         */
        private String money;
        private String msg;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
