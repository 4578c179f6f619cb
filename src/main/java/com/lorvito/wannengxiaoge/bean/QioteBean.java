/*
 * Carries an order for quoting: BaseBean adds the shared answer fields and this class adds one
 * DataEntity with ids, status, sku names, the three cost parts with their codes and details,
 * remarks, contact phone, prepayment and an operate record typed from OrderDetailsBean. The
 * getters return the stored values as set; nothing adds or checks the costs. DataEntity is
 * Serializable, so it can be written out whole with Java serialization, as long as the operate
 * record it holds can be serialized too.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;
import java.util.List;

/** The order as the quote screen reads it (orderDetailUrl): money fields as text, as typed in. */

public class QioteBean extends BaseBean {
    /**
     * Null until setData runs, so check getData() before reading any order field.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private int id;
        private String orderNo;
        /**
         * orderType and status are int codes and statusName is their text; the setters do not keep
         * these in step.
         */
        private int orderType;
        private int status;
        private String statusName;
        /**
         * skuType is text; the sku is described by four separate name fields: skuType,
         * serviceTypeName, skuItemName and skuName.
         */
        private String skuType;
        private String serviceTypeName;
        private String skuItemName;
        private String skuName;
        /**
         * Labor cost is a String while materialCost and additionalCost are doubles, so a total
         * needs parsing first: labor "50", material 20.0 and additional 5.0 give 75.0 after
         * Double.parseDouble("50").
         */
        private String laborCost;
        /**
         * Reads 0.0 when never set, which looks the same as a real zero cost.
         */
        private double materialCost;
        private double additionalCost;
        /**
         * Each cost has a matching Code field kept as text; the pairs are laborCost/laborCostCode,
         * materialCost/materialCostCode and additionalCost/additionalCostCode.
         */
        private String laborCostCode;
        private String materialCostCode;
        private String additionalCostCode;
        /**
         * Free text details for the material and additional costs; null until set.
         */
        private String materialCostDetails;
        private String additionalCostDetails;
        private String quoteRemarks;
        private String contactTel;
        /**
         * Prepayment as a double, kept apart from the three cost parts.
         */
        private double prepayment;
        /**
         * Typed with a nested class of the intoBean package's OrderDetailsBean, so this bean
         * depends on that class and must change with it if it is renamed or reshaped.
         */
        private com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean.DataEntity.OrderOperateRecordEntity orderOperateRecord;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getSkuItemName() {
            return skuItemName;
        }

        public void setSkuItemName(String skuItemName) {
            this.skuItemName = skuItemName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getLaborCost() {
            return laborCost;
        }

        public void setLaborCost(String laborCost) {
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

        public String getLaborCostCode() {
            return laborCostCode;
        }

        public void setLaborCostCode(String laborCostCode) {
            this.laborCostCode = laborCostCode;
        }

        public String getMaterialCostCode() {
            return materialCostCode;
        }

        public void setMaterialCostCode(String materialCostCode) {
            this.materialCostCode = materialCostCode;
        }

        public String getAdditionalCostCode() {
            return additionalCostCode;
        }

        public void setAdditionalCostCode(String additionalCostCode) {
            this.additionalCostCode = additionalCostCode;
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

        public String getQuoteRemarks() {
            return quoteRemarks;
        }

        public void setQuoteRemarks(String quoteRemarks) {
            this.quoteRemarks = quoteRemarks;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public double getPrepayment() {
            return prepayment;
        }

        public void setPrepayment(double prepayment) {
            this.prepayment = prepayment;
        }

        public com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean.DataEntity.OrderOperateRecordEntity getOrderOperateRecord() {
            return orderOperateRecord;
        }

        public void setOrderOperateRecord(com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean.DataEntity.OrderOperateRecordEntity orderOperateRecord) {
            this.orderOperateRecord = orderOperateRecord;
        }

    }
}
