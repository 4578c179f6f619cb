/*
 * Request object on BaseRequestVo that holds the cost parts, remarks, photos, cost detail strings,
 * skuId, orderId and a position for an order. Most of its fields match RequestRepairOfferVo, but
 * here the costs are primitive doubles and there is no xgId or skuItemId. Accessors store values
 * as given, without totals or checks.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgEndrepairVo extends BaseRequestVo {
    private Long skuId;
    /**
     * Primitive costs default to 0.0 when not set, so a missing cost cannot be told from a zero
     * one. For example, laborCost 0.0, materialCost 12.5 and additionalCost 0.0 may mean only the
     * material part was sent.
     */
    private double laborCost;           //人工费
    private double materialCost;       //材料费
    private double additionalCost;     //附加费
    private String remarks;             //备注
    private String offerImage1;         //照片1
    private String offerImage2;         //照片2
    private String offerImage3;         //照片3
    /**
     * This array sits next to offerImage1 to offerImage3 with no link between them. The setter
     * keeps the caller's array and the getter returns that same array.
     */
    private String[] offerImages;
    /**
     * orderId is a String, so nothing here parses it as a number.
     */
    private String orderId;
    private String materialCostDetails; //材料费明细
    private String additionalCostDetails;   //增加费明细
    private String xgPosition;     //修个地点

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public double getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(double laborCost) {
        this.laborCost = laborCost;
    }

    public double getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(double materialCost) {
        this.materialCost = materialCost;
    }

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

    public String[] getOfferImages() {
        return offerImages;
    }

    public void setOfferImages(String[] offerImages) {
        this.offerImages = offerImages;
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

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getXgPosition() {
        return xgPosition;
    }

    public void setXgPosition(String xgPosition) {
        this.xgPosition = xgPosition;
    }
}
