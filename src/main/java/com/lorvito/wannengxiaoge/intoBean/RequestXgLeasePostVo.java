/*
 * Lease order body for a product: a signature string, the product id, the quantity and the
 * delivery address, all carried as strings. Unlike the other request beans here, it does not
 * extend BaseRequestVo, so it has no shared request fields.
 */
package com.lorvito.wannengxiaoge.intoBean;

/** Body of productRecordUrl: lease order of a product (count, delivery address). */
public class RequestXgLeasePostVo {
    private String signData;
    private String productId;
    private String buyNums;
    private String address;

    public String getSignData() { return signData; }
    public void setSignData(String signData) { this.signData = signData; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getBuyNums() { return buyNums; }
    public void setBuyNums(String buyNums) { this.buyNums = buyNums; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
