/* Answer of getCardPostUrl: the worker's last postal address and the paper card price. */
package com.lorvito.wannengxiaoge.bean;


/**
 * Answer with result, desc and a single DataBean; data is null until setData runs, so check it
 * before reading the postal fields.
 */
public class PostBean {
    private String result;
    private String desc;
    private DataBean data;

    /**
     * All fields are Strings stored with no checks, so any one of them may be null if never set.
     */
    public static class DataBean {
        private String postName;
        private String postTel;
        /**
         * The address is split over postAddress and postAddressDetail, so showing one without the
         * other gives only part of it.
         */
        private String postAddress;
        private String postAddressDetail;
        /**
         * Price is kept as text, not a number; parse it before any sum (Double.parseDouble("12.5")
         * gives 12.5), and expect a NumberFormatException on text that is not a number.
         */
        private String price;

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getPostTel() {
            return postTel;
        }

        public void setPostTel(String postTel) {
            this.postTel = postTel;
        }

        public String getPostAddress() {
            return postAddress;
        }

        public void setPostAddress(String postAddress) {
            this.postAddress = postAddress;
        }

        public String getPostAddressDetail() {
            return postAddressDetail;
        }

        public void setPostAddressDetail(String postAddressDetail) {
            this.postAddressDetail = postAddressDetail;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

}
