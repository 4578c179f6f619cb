/* Answer of a card order / invoice submit: the new order and its payment number. */
package com.lorvito.wannengxiaoge.bean;


/**
 * A reply holding result and desc texts plus one Data record. No method checks or converts them,
 * and data is null until set.
 */
public class CustormOrderaAddBean {
    private String result;
    private String desc;
    private Data data;

    /**
     * A static nested class, so Data can be built and read without an outer instance.
     */
    public static class Data {
        private int id;
        private int orderId;
        /**
         * The payment number is a string, so leading zeros and long values stay as they are. Treat
         * it as an opaque key, not a number.
         */
        private String payNumber;
        private double money;
        private int type;
        private String resultDesc;
        /**
         * status and type are raw ints with no constants defined here, so their meaning comes from
         * the code that reads them.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getPayNumber() {
            return payNumber;
        }

        public void setPayNumber(String payNumber) {
            this.payNumber = payNumber;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getResultDesc() {
            return resultDesc;
        }

        public void setResultDesc(String resultDesc) {
            this.resultDesc = resultDesc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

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

    /**
     * Returns null when no data was set, so check it before reading payNumber.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
