/*
 * Holds one page of lease rows in an ArrayList that getData returns directly, so code that changes
 * the returned list changes this object's list. Lease keeps each product's display values: id and
 * soldCount are ints that read 0 when unset, the rest are text.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.ArrayList;

/**
 * One page of the older home tab's lease list (giftPacksListUrl with productTypeId 2): the members
 * HomeFragment, HomeLeaseCallback, LeaseItemClickListener and HomeLseaeAdapter read.
 */
public class LeaseBean {
    private String result;
    private String desc;
    /**
     * Declared as ArrayList rather than List, so callers can use ArrayList methods without a cast;
     * it is null until set.
     */
    private ArrayList<Lease> data;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public ArrayList<Lease> getData() { return data; }
    public void setData(ArrayList<Lease> data) { this.data = data; }

    /** One lease product row. */
    public static class Lease {
        private int id;
        private String name;
        private String logoUrl;
        private String money;
        private int soldCount;
        /**
         * Text, not a boolean; a check must compare strings.
         */
        private String isFreight;
        /**
         * Attributes as one string; splitting or parsing it is left to the reader.
         */
        private String productAttributes;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getLogoUrl() { return logoUrl; }
        public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public int getSoldCount() { return soldCount; }
        public void setSoldCount(int soldCount) { this.soldCount = soldCount; }
        public String getIsFreight() { return isFreight; }
        public void setIsFreight(String isFreight) { this.isFreight = isFreight; }
        public String getProductAttributes() { return productAttributes; }
        public void setProductAttributes(String productAttributes) { this.productAttributes = productAttributes; }
    }
}
