/*
 * Carries the answer to a label payment: result and desc report the call and data holds the
 * payment details. Every detail field, amount included, is text, so a reader gets the strings
 * exactly as set, with null for any field never filled.
 */
package com.lorvito.wannengxiaoge.bean;



/** Label margin payment answer. */
public class LablePayBean {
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
        private String money;
        private String payNumber;
        /**
         * Kept apart from the outer desc; nothing links the two, so they can hold different text.
         */
        private String resultDesc;
        /**
         * A type code held as text, so checks must compare strings.
         */
        private String type;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPayNumber() {
            return payNumber;
        }

        public void setPayNumber(String payNumber) {
            this.payNumber = payNumber;
        }

        public String getResultDesc() {
            return resultDesc;
        }

        public void setResultDesc(String resultDesc) {
            this.resultDesc = resultDesc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
