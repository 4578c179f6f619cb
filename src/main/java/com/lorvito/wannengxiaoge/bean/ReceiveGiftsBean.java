/*
 * Holds the reward answer in two layers: result and desc with one DataBean, which carries the
 * real-name state code, the address text and a list of ProductListBean gifts. Accessors are
 * one-line get/set pairs with no checks, so data and productList read null until set, and xgState
 * reads 0, a value outside the three listed states.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** receiveGiftsUrl answer: the worker's reward (gift products), real-name state (1 none, 2 checking, 3 passed), address. */
public class ReceiveGiftsBean {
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
        private int xgState;
        private String residentDetail;
        private List<ProductListBean> productList;

        public int getXgState() { return xgState; }
        public void setXgState(int xgState) { this.xgState = xgState; }
        public String getResidentDetail() { return residentDetail; }
        public void setResidentDetail(String residentDetail) { this.residentDetail = residentDetail; }
        public List<ProductListBean> getProductList() { return productList; }
        public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

        public static class ProductListBean {
            private int id;
            private String name;
            /**
             * Address of the gift's logo image; null until set.
             */
            private String logoUrl;
            /**
             * Attributes are kept as one unparsed String.
             */
            private String productAttributes;
            /**
             * soldCount is text, not an int, so compare or sum it only after parsing;
             * Integer.parseInt("12") gives 12.
             */
            private String soldCount;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getLogoUrl() { return logoUrl; }
            public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
            public String getProductAttributes() { return productAttributes; }
            public void setProductAttributes(String productAttributes) { this.productAttributes = productAttributes; }
            public String getSoldCount() { return soldCount; }
            public void setSoldCount(String soldCount) { this.soldCount = soldCount; }
        }
    }
}
