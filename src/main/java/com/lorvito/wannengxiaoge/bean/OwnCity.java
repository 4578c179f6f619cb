/*
 * Holds a service-area answer in three plain layers: result and desc at the top, one DataBean with
 * the province and city, and inside it a list of CountyListBean entries. Nothing is computed here;
 * each getter returns what its setter last stored, so reference fields read null and int ids read
 * 0 until set.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** The worker's service city with its counties (xgServerCityUrl). */
public class OwnCity {
    private String result;
    private String desc;
    /**
     * Null until setData runs, so check it before a chained call such as getData().getCityName().
     */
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
        private int provinceId;
        private String provinceName;
        private int cityId;
        private String cityName;
        /**
         * Counties of the city; null rather than empty when never set, so check it before looping.
         */
        private List<CountyListBean> countyList;

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<CountyListBean> getCountyList() {
            return countyList;
        }

        public void setCountyList(List<CountyListBean> countyList) {
            this.countyList = countyList;
        }

        public static class CountyListBean {
            /**
             * Counties reuse the field names cityId and cityName, so a county's own id and name
             * are read through getCityId and getCityName.
             */
            private int cityId;
            private String cityName;

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}
