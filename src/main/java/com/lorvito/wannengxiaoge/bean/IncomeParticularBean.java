/*
 * Holds one movement reply: result and desc texts and a DataBean with ids, a hint text, a double
 * money and an XgBalanceList. The cost lines sit two levels down: data, then xgBalanceList, then
 * list. Any of those steps can be null, so a reader checks each before walking the ListBean items.
 * No method here totals the lines or ties them to money.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** One account movement in detail (ApiUrls.INCOME_DETAIL_URL + id): its order's cost lines. */
public class IncomeParticularBean {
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
        private String loginXgId;
        private String orderXgId;
        private String orderMerchantId;
        private String hintStr;
        private double money;
        private XgBalanceList xgBalanceList;

        public String getLoginXgId() { return loginXgId; }
        public void setLoginXgId(String loginXgId) { this.loginXgId = loginXgId; }
        public String getOrderXgId() { return orderXgId; }
        public void setOrderXgId(String orderXgId) { this.orderXgId = orderXgId; }
        public String getOrderMerchantId() { return orderMerchantId; }
        public void setOrderMerchantId(String orderMerchantId) { this.orderMerchantId = orderMerchantId; }
        public String getHintStr() { return hintStr; }
        public void setHintStr(String hintStr) { this.hintStr = hintStr; }
        public double getMoney() { return money; }
        public void setMoney(double money) { this.money = money; }
        public XgBalanceList getXgBalanceList() { return xgBalanceList; }
        public void setXgBalanceList(XgBalanceList xgBalanceList) { this.xgBalanceList = xgBalanceList; }

        /**
         * An object wrapping one list, so the lines are reached through getList() rather than
         * directly from DataBean.
         */
        public static class XgBalanceList {
            private List<ListBean> list;

            public List<ListBean> getList() { return list; }
            public void setList(List<ListBean> list) { this.list = list; }
        }

        public static class ListBean {
            private String name;
            /**
             * Amounts come as text here, while DataBean.money is a double, so parse them before
             * adding lines together.
             */
            private String realMoney;
            /**
             * isAdd is a String, not a boolean, so test it with a string compare such as equals,
             * never ==.
             */
            private String isAdd;
            private String messageFee;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getRealMoney() { return realMoney; }
            public void setRealMoney(String realMoney) { this.realMoney = realMoney; }
            public String getIsAdd() { return isAdd; }
            public void setIsAdd(String isAdd) { this.isAdd = isAdd; }
            public String getMessageFee() { return messageFee; }
            public void setMessageFee(String messageFee) { this.messageFee = messageFee; }
        }
    }
}
