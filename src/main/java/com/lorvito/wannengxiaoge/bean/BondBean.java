/*
 * Carries a server reply in three parts: a result text, a description text and a DataBean holding
 * the order record. Nothing here computes, checks or converts. Each getter hands back the value
 * last set, and an unset field stays at its Java default: null for the strings and the DataBean,
 * zero for the numbers.
 */
package com.lorvito.wannengxiaoge.bean;

/** A pay order the server made (bondPayUrl, payLoginGiftsUrl, ...): pay number, amount, type, subject. Nothing is paid yet. */
public class BondBean {
    private String result;
    private String desc;
    private DataBean data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * The order record of the reply. getData gives null until one is set, so read payNumber or
     * money only after a null check.
     */
    public static class DataBean {
        private int id;
        private String payNumber;
        private double money;
        private int type;
        private String resultDesc;
        private int status;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getPayNumber() { return payNumber; }
        public void setPayNumber(String payNumber) { this.payNumber = payNumber; }
        public double getMoney() { return money; }
        public void setMoney(double money) { this.money = money; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getResultDesc() { return resultDesc; }
        public void setResultDesc(String resultDesc) { this.resultDesc = resultDesc; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
    }
}
