/*
 * Request object holding an offer for an order, on top of BaseRequestVo: the sku and sku item,
 * three cost parts with their detail strings, remarks, photos and xgId. Photos come both as three
 * single fields and as an array. All three costs are boxed Doubles, but material and additional
 * cost go through primitive double accessors while labor cost keeps Double accessors. Nothing here
 * adds the costs up or checks them.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestRepairOfferVo extends BaseRequestVo{
    private String orderId;             //订单id
    private Long skuId;                 //商品项/维修类目Id
    private Long skuItemId;             //商品属性Id
    /**
     * The accessors keep the Double type here, so null can be passed in and comes back out
     * unchanged.
     */
    private Double laborCost;           //人工费
    private Double materialCost;       //材料费
    private Double additionalCost;     //附加费
    private String remarks;             //备注
    private String offerImage1;         //照片1
    private String offerImage2;         //照片2
    private String offerImage3;         //照片3
    /**
     * This array is separate from offerImage1 to offerImage3, and nothing keeps the two forms in
     * step. The setter stores the caller's array and the getter returns that same array without
     * copying.
     */
    private String[] offerImages;       //照片
    private String materialCostDetails; //材料费明细
    private String additionalCostDetails;   //增加费明细
    private Long xgId;
    public String[] getOfferImages() {
        return offerImages;
    }

    public void setOfferImages(String[] offerImages) {
        this.offerImages = offerImages;
    }

    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSkuItemId() {
        return skuItemId;
    }

    public void setSkuItemId(Long skuItemId) {
        this.skuItemId = skuItemId;
    }

    public Double getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(Double laborCost) {
        this.laborCost = laborCost;
    }

    /**
     * Unboxes the Double field, so it throws NullPointerException if called before
     * setMaterialCost; once set through the primitive setter, the field is never null.
     */
    public double getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(double materialCost) {
        this.materialCost = materialCost;
    }

    /**
     * Uses the same unboxing as getMaterialCost, so setAdditionalCost must be called first or this
     * throws NullPointerException.
     */
    public double getAdditionalCost() {
        return additionalCost;
    }

    public void setAdditionalCost(double additionalCost) {
        this.additionalCost = additionalCost;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOfferImage1() {
        return offerImage1;
    }

    public void setOfferImage1(String offerImage1) {
        this.offerImage1 = offerImage1;
    }

    public String getOfferImage2() {
        return offerImage2;
    }

    public void setOfferImage2(String offerImage2) {
        this.offerImage2 = offerImage2;
    }

    public String getOfferImage3() {
        return offerImage3;
    }

    public void setOfferImage3(String offerImage3) {
        this.offerImage3 = offerImage3;
    }


    public String getMaterialCostDetails() {
        return materialCostDetails;
    }

    public void setMaterialCostDetails(String materialCostDetails) {
        this.materialCostDetails = materialCostDetails;
    }

    public String getAdditionalCostDetails() {
        return additionalCostDetails;
    }

    public void setAdditionalCostDetails(String additionalCostDetails) {
        this.additionalCostDetails = additionalCostDetails;
    }
}
