/*
 * Holds the movements reply: result and desc texts and a list of DataBean items, one per movement.
 * Each item pairs a double totalMoney and a long creatTime with ids kept as strings. The class
 * does no sorting, grouping or summing, so any month totals come from the code that reads the
 * list.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** accountDetailedUrl answer: the account movements of a month (type 1 income, 2 pending, 3 deposit). */
public class IncomeList {
    private String result;
    private String desc;
    private List<DataBean> data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private double totalMoney;
        /**
         * A long, so values above 2,147,483,647, the int maximum, are kept intact. Casting to int
         * would cut them.
         */
        private long creatTime;
        private int operationType;
        /**
         * labelId, merchantId, orderXgId and loginXgId are strings even where they look numeric.
         * Compare them with equals, not ==, and expect null when unset.
         */
        private String labelId;
        private String merchantId;
        private String orderXgId;
        private String loginXgId;
        /**
         * A commission amount kept as text, while totalMoney is a double, so convert it before
         * combining the two.
         */
        private String merchantCommissionMoney;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public double getTotalMoney() { return totalMoney; }
        public void setTotalMoney(double totalMoney) { this.totalMoney = totalMoney; }
        public long getCreatTime() { return creatTime; }
        public void setCreatTime(long creatTime) { this.creatTime = creatTime; }
        public int getOperationType() { return operationType; }
        public void setOperationType(int operationType) { this.operationType = operationType; }
        public String getLabelId() { return labelId; }
        public void setLabelId(String labelId) { this.labelId = labelId; }
        public String getMerchantId() { return merchantId; }
        public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
        public String getOrderXgId() { return orderXgId; }
        public void setOrderXgId(String orderXgId) { this.orderXgId = orderXgId; }
        public String getLoginXgId() { return loginXgId; }
        public void setLoginXgId(String loginXgId) { this.loginXgId = loginXgId; }
        public String getMerchantCommissionMoney() { return merchantCommissionMoney; }
        public void setMerchantCommissionMoney(String merchantCommissionMoney) { this.merchantCommissionMoney = merchantCommissionMoney; }
    }
}
