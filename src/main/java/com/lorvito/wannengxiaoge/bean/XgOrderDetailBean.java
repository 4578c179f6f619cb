/*
 * Holds one detail record as plain values. The outer class extends BaseBean and adds a single data
 * field of the nested XgOrderDetail type, which carries text, whole-number and decimal fields with
 * get/set pairs. No method validates or converts anything, so callers receive values exactly as
 * stored. Costs are kept as strings, the prepayment as a double, and codes such as status,
 * paymentType and endType as ints whose meanings are not set out here.
 */
package com.lorvito.wannengxiaoge.bean;

/**
 * Declares only data; every other member comes from BaseBean.
 */
public class XgOrderDetailBean extends BaseBean {

    /**
     * Null until setData is called, so a read such as getData().getOrderNo() needs a null check
     * first.
     */
    private XgOrderDetail data;

    public XgOrderDetail getData() {
        return data;
    }

    public void setData(XgOrderDetail data) {
        this.data = data;
    }

    /**
     * Each field is stored as given, and the class keeps no rule tying related fields together;
     * for instance, statusName is not derived from status.
     */
    public static class XgOrderDetail {

        /**
         * additionalCost, laborCost and materialCost are Strings while prepayment is a double. A
         * total such as laborCost plus materialCost therefore needs each string parsed first, and
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String additionalCost;
        /**
         * Primitive long, 0 when never set; this class attaches no unit or time zone to it.
         */
        private long appointedTime;
        private String avatarAddress;
        /**
         * cancelReason and cancelType, like xgTel, are typed Object, so readers must cast them and
         * handle null.
         */
        private Object cancelReason;
        private Object cancelType;
        private int count;
        private int endType;
        /**
         * An int here, while XgGrade.GlobalScoringMapBean holds globalScoring as a double, so a
         * fractional score cannot be kept in this field without losing the fraction.
         */
        private int globalScoring;
        private int id;
        private String laborCost;
        private int level;
        private String materialCost;
        private String orderNo;
        private int paymentType;
        /**
         * Binary floating point, so sums can drift; for example, 0.1 + 0.2 gives
         * 0.30000000000000004. This matters if the value is compared with, or added to, the parsed
         * string cost fields.
         */
        private double prepayment;
        private String remarks;
        private String repairAddress;
        private String repairRemarks;
        private String repairUrl;
        private String repairUrlBefore;
        private String serviceTypeName;
        private String skuName;
        private String skuType;
        private int status;
        private String statusName;
        private String tel;
        private String userName;
        /**
         * xgId is a String while id is an int, so the two identifiers cannot be compared without a
         * conversion.
         */
        private String xgId;
        private String xgName;
        /**
         * Typed Object, unlike tel which is a String. A caller wanting text should use
         * String.valueOf or check instanceof, because a String cast fails with ClassCastException
         * if a number is stored.
         */
        private Object xgTel;
        private String addressDetails;
        private String orderTakingName;
        /**
         * Held as text rather than a boolean, so testing it means comparing strings, and a null
         * value must be handled before calling equals on it.
         */
        private String isPlatform;

        public String getAddressDetails() {
            return addressDetails;
        }

        public void setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
        }

        public String getOrderTakingName() {
            return orderTakingName;
        }

        public void setOrderTakingName(String orderTakingName) {
            this.orderTakingName = orderTakingName;
        }

        /**
         * Returns the raw string; deciding which values count as true happens outside this class.
         */
        public String getIsPlatform() {
            return isPlatform;
        }

        public void setIsPlatform(String isPlatform) {
            this.isPlatform = isPlatform;
        }

        public String getXgId() {
            return xgId;
        }

        public void setXgId(String xgId) {
            this.xgId = xgId;
        }

        public String getAdditionalCost() {
            return additionalCost;
        }

        public void setAdditionalCost(String additionalCost) {
            this.additionalCost = additionalCost;
        }

        /**
         * Returns 0 if setAppointedTime was never called, which cannot be told apart from a stored
         * 0.
         */
        public long getAppointedTime() {
            return appointedTime;
        }

        public void setAppointedTime(long appointedTime) {
            this.appointedTime = appointedTime;
        }

        public String getAvatarAddress() {
            return avatarAddress;
        }

        public void setAvatarAddress(String avatarAddress) {
            this.avatarAddress = avatarAddress;
        }

        public Object getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(Object cancelReason) {
            this.cancelReason = cancelReason;
        }

        public Object getCancelType() {
            return cancelType;
        }

        public void setCancelType(Object cancelType) {
            this.cancelType = cancelType;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getEndType() {
            return endType;
        }

        public void setEndType(int endType) {
            this.endType = endType;
        }

        public int getGlobalScoring() {
            return globalScoring;
        }

        public void setGlobalScoring(int globalScoring) {
            this.globalScoring = globalScoring;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLaborCost() {
            return laborCost;
        }

        public void setLaborCost(String laborCost) {
            this.laborCost = laborCost;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMaterialCost() {
            return materialCost;
        }

        public void setMaterialCost(String materialCost) {
            this.materialCost = materialCost;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public double getPrepayment() {
            return prepayment;
        }

        public void setPrepayment(double prepayment) {
            this.prepayment = prepayment;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRepairAddress() {
            return repairAddress;
        }

        public void setRepairAddress(String repairAddress) {
            this.repairAddress = repairAddress;
        }

        public String getRepairRemarks() {
            return repairRemarks;
        }

        public void setRepairRemarks(String repairRemarks) {
            this.repairRemarks = repairRemarks;
        }

        public String getRepairUrl() {
            return repairUrl;
        }

        public void setRepairUrl(String repairUrl) {
            this.repairUrl = repairUrl;
        }

        public String getRepairUrlBefore() {
            return repairUrlBefore;
        }

        public void setRepairUrlBefore(String repairUrlBefore) {
            this.repairUrlBefore = repairUrlBefore;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getXgName() {
            return xgName;
        }

        public void setXgName(String xgName) {
            this.xgName = xgName;
        }

        public Object getXgTel() {
            return xgTel;
        }

        public void setXgTel(Object xgTel) {
            this.xgTel = xgTel;
        }
    }
}
