/* Answer of merchantOrderListsUrl: one page of the card's own orders. */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * Plain holder for the order-list answer: result and desc are text, and data wraps the count and
 * the list of orders. No method here checks or converts a value, so data, list and every String
 * field stay null until they are set.
 */
public class XgOrderAllBean {
    private String result;
    private String desc;
    private Data data;

    /**
     * total is a separate field and is not derived from list. Nothing here keeps it equal to
     * list.size(), and an unset total reads as 0.
     */
    public static class Data {
        private int total;
        private List<XgOrder> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<XgOrder> getList() {
            return list;
        }

        public void setList(List<XgOrder> list) {
            this.list = list;
        }

    }

    /**
     * One order in the list. id and status are ints and read 0 when never set, so an unset status
     * cannot be told apart from a status of 0.
     */
    public static class XgOrder {
        private int id;
        private String orderNo;
        private int status;
        private String statusName;
        private String skuName;
        /**
         * A boxed Long, unlike the int fields, so an order with no appointed time keeps null here
         * instead of 0. Unboxing it into a long while it is null throws NullPointerException.
         */
        private Long appointedTime;
        private String address;
        private String logoUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public Long getAppointedTime() {
            return appointedTime;
        }

        public void setAppointedTime(Long appointedTime) {
            this.appointedTime = appointedTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
