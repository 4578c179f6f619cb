/*
 * Wraps a page of withdrawal rows in data.list together with data.total; the rows are
 * WithdrawDepositBean.DataBean, the same type as the flat record list.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** withdrawRecordUrl answer: a page (data.list) of the worker's withdrawal records. */
public class XGWithdrawDepositBean {
    private String result;
    private String desc;
    private DataBean data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Stored separately from list, so it need not equal list.size(); nothing here checks one
         * against the other.
         */
        private int total;
        private List<WithdrawDepositBean.DataBean> list;

        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<WithdrawDepositBean.DataBean> getList() { return list; }
        public void setList(List<WithdrawDepositBean.DataBean> list) { this.list = list; }
    }
}
