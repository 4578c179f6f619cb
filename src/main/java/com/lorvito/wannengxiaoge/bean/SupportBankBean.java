/*
 * Lists the banks a withdrawal may use as id and name pairs, wrapped with the result and desc
 * strings; the getters hand back the fields exactly as set.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** bankListUrl answer: the banks a withdrawal supports. */
public class SupportBankBean {
    private String result;
    private String desc;
    private List<DataBean> data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * A primitive int, so a row with no id reads as 0.
         */
        private int id;
        private String bankName;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getBankName() { return bankName; }
        public void setBankName(String bankName) { this.bankName = bankName; }
    }
}
