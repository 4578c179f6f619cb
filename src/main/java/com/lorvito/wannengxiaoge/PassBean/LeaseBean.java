/*
 * Maps the product-detail answer as nested static classes: result and desc at the top, then
 * data.product with the product's id, name, logo address, prices and freight flag. Reading a price
 * goes through getData().getProduct(), and either step is null when the answer lacks that object.
 */
package com.lorvito.wannengxiaoge.PassBean;

/** productDetailsUrl answer: one lease product (price, delivery fee, free delivery "1"). */
public class LeaseBean {
    private String result;
    private String desc;
    private DataEntity data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public DataEntity getData() { return data; }
    public void setData(DataEntity data) { this.data = data; }

    public static class DataEntity {
        private ProductEntity product;

        public ProductEntity getProduct() { return product; }
        public void setProduct(ProductEntity product) { this.product = product; }

        public static class ProductEntity {
            private String id;
            private String name;
            private String logoUrl;
            /**
             * money and expressMoney are boxed Doubles, so a missing price stays null. Unboxing a
             * null one into a double throws NullPointerException.
             */
            private Double money;
            private Double expressMoney;
            /**
             * isFreight is a String, not a boolean, so callers compare it with "1" as text rather
             * than testing it directly.
             */
            private String isFreight;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getLogoUrl() { return logoUrl; }
            public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
            public Double getMoney() { return money; }
            public void setMoney(Double money) { this.money = money; }
            public Double getExpressMoney() { return expressMoney; }
            public void setExpressMoney(Double expressMoney) { this.expressMoney = expressMoney; }
            public String getIsFreight() { return isFreight; }
            public void setIsFreight(String isFreight) { this.isFreight = isFreight; }
        }
    }
}
