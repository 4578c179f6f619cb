/*
 * Carries one label's details: result and desc report the call and data holds the label. The
 * DataBean has a long id, text for its logo, merchant name, money, remark and total, and a list of
 * cities, each wrapped in a CityListBean with a single name.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** One label's details. */
public class LableDetilsBean {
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
        /**
         * A long, unlike the int ids in LabelBean, so code moving an id between the two types must
         * convert it.
         */
        private long id;
        private String logo;
        private String merchantName;
        /**
         * money and total are text; arithmetic or comparison needs parsing, and parsing a
         * non-numeric value throws NumberFormatException.
         */
        private String money;
        private String remark;
        private String total;
        /**
         * Null until set, so loops over it must check for null first.
         */
        private List<CityListBean> cityList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        /**
         * Wraps a single name in its own object, so getting the city names means mapping each
         * entry through getCityName.
         */
        public static class CityListBean {
            private String cityName;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}
