/* Answer of getPasterUrl: the stickers / coupons on sale. */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * Keeps the result and desc text beside a list of DataBean items; the list stays null, not empty,
 * until setData runs.
 */
public class PasterBean {
    private String result;
    private String desc;
    private List<DataBean> data;

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Price as a double; sums of several prices are doubles too, so 0.1 + 0.2 gives
         * 0.30000000000000004 and is best shown through a fixed number of places.
         */
        private double money;
        /**
         * Type id is kept as a String, not a number, so compare it with equals rather than ==.
         */
        private String typeId;
        /**
         * Address of the item's picture; null until set.
         */
        private String imgUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

}
