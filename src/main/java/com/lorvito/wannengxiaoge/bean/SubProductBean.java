/*
 * Plain holder for an order body: signData and xgtoken texts next to address, count, product id
 * and promoter id, all Strings. Nothing is signed or checked here; signData holds whatever the
 * caller set, and count stays text, so a count of 2 is held as "2".
 */
package com.lorvito.wannengxiaoge.bean;

/** Body of a shop / equipment order the lease web page starts (its api url): product, count, address, promoter. */
public class SubProductBean {
    private String signData;
    private String address;
    private String count;
    private String productId;
    private String promoterId;
    private String xgtoken;

    public String getSignData() { return signData; }
    public void setSignData(String signData) { this.signData = signData; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getPromoterId() { return promoterId; }
    public void setPromoterId(String promoterId) { this.promoterId = promoterId; }
    public String getXgtoken() { return xgtoken; }
    public void setXgtoken(String xgtoken) { this.xgtoken = xgtoken; }
}
