/*
 * Maps the reward answer as nested classes: the outer result and desc, then DataBeanX with the
 * total amount and the page list, whose items are DataBean records. Reading the list means
 * getData().getData(): the first call returns DataBeanX and the second its List<DataBean>.
 */
package com.lorvito.wannengxiaoge.PassBean;

import java.util.List;

/** recommendListUrl answer: the reward total (data.amount) and one page of reward records (data.data). */
public class RewardDetailBean {
    private String result;
    private String desc;
    private DataBeanX data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }

    public static class DataBeanX {
        /**
         * amount is a primitive double, so a missing total reads as 0.0, not null. Each record
         * also has its own amount.
         */
        private double amount;
        /**
         * The list has no default and is null until set, so callers check it before iterating.
         */
        private List<DataBean> data;

        public double getAmount() { return amount; }
        public void setAmount(double amount) { this.amount = amount; }
        public List<DataBean> getData() { return data; }
        public void setData(List<DataBean> data) { this.data = data; }

        public static class DataBean {
            private String name;
            private String tel;
            /**
             * registTime is a String, so any date parsing or formatting is left to the caller.
             */
            private String registTime;
            /** 1 a worker recommended, 2 a user recommended, 3 a user's first order, 4 extra. */
            private int awardType;
            /** 1 rewarded, 0 not yet. */
            private int handleFlag;
            private double amount;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getTel() { return tel; }
            public void setTel(String tel) { this.tel = tel; }
            public String getRegistTime() { return registTime; }
            public void setRegistTime(String registTime) { this.registTime = registTime; }
            public int getAwardType() { return awardType; }
            public void setAwardType(int awardType) { this.awardType = awardType; }
            public int getHandleFlag() { return handleFlag; }
            public void setHandleFlag(int handleFlag) { this.handleFlag = handleFlag; }
            public double getAmount() { return amount; }
            public void setAmount(double amount) { this.amount = amount; }
        }
    }
}
