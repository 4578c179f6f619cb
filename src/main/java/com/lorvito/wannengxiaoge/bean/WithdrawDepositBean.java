/*
 * Wraps a flat list of withdrawal record rows with result and desc; the same row type also fills
 * XGWithdrawDepositBean's paged list, so changing DataBean changes both answers.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** A page of withdrawal records (merchantWithdrawalsRecordsUrl; DataBean also fills withdrawRecordUrl's list). */
public class WithdrawDepositBean {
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
     * status is a primitive int, so a row without one reads 0, outside the codes 1 to 7; type is a
     * String, so its codes 1 to 4 are matched as text, not numbers.
     */
    public static class DataBean {
        private int id;
        /**
         * The amount is text, as are poundage and beforeMoney, so sums need parsing first and a
         * missing value is null.
         */
        private String money;
        private long creatTime;
        /**
         * Primitive longs, so either time reads 0 when the answer leaves it out.
         */
        private long payTime;
        /** 1 to review, 2 refused, 3 approved, 4 paid, 5 payment failed, 6/7 paying. */
        private int status;
        /** 1/3/4 bank card, 2 Alipay. */
        private String type;
        private String poundage;
        private String beforeMoney;
        private String auditRemarks;
        /**
         * A primitive boolean that starts false; no code here ties it to status or type.
         */
        private boolean show;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public long getCreatTime() { return creatTime; }
        public void setCreatTime(long creatTime) { this.creatTime = creatTime; }
        public long getPayTime() { return payTime; }
        public void setPayTime(long payTime) { this.payTime = payTime; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getPoundage() { return poundage; }
        public void setPoundage(String poundage) { this.poundage = poundage; }
        public String getBeforeMoney() { return beforeMoney; }
        public void setBeforeMoney(String beforeMoney) { this.beforeMoney = beforeMoney; }
        public String getAuditRemarks() { return auditRemarks; }
        public void setAuditRemarks(String auditRemarks) { this.auditRemarks = auditRemarks; }
        public boolean isShow() { return show; }
        public void setShow(boolean show) { this.show = show; }
    }
}
