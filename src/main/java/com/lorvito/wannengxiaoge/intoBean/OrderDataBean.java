/*
 * Holds one page of orders from the order list. totalRecord gives the count across all pages,
 * while data holds only the current page, so paging code can compare the rows loaded so far with
 * totalRecord to decide whether to fetch more. The result and desc fields come from BaseBean. Each
 * DataEntity is Serializable, so a single row can be passed on whole through Java serialization
 * without the outer answer.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** Order list answer (ordersUrl): result/desc, total count and one page of orders. */

public class OrderDataBean extends BaseBean {
    /**
     * An int, so it reads 0 both when the list is empty and when the answer omits it.
     */
    private int totalRecord;
    /**
     * Null until set. The number of rows is whatever the answer sent; nothing here fixes a page
     * size.
     */
    private List<DataEntity> data;

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field therefore makes copies serialized before the change fail to
     * read back. Every field is a primitive, a String or a Double, so the row serializes without
     * needing any other class to be Serializable.
     */
    public static class DataEntity implements Serializable {
        private int id;
        private String orderNo;
        /**
         * orderType, type and status are bare int codes with no constants defined here, and a
         * missing code reads as 0. statusName is separate text that this class never derives from
         * status.
         */
        private int orderType;
        private int type;
        private int status;
        private String statusName;
        private String grouponId;
        /**
         * Coordinates arrive as Strings. Code that needs numbers must parse them and handle null
         * and empty text: Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on an empty string.
         */
        private String latitude;
        private String longitude;
        private String addressDetails;
        private String repairAddress;
        /**
         * Two long timestamps. An absent value reads as 0 rather than null, so 0 is the only sign
         * that a time was not sent.
         */
        private long appointedTime;
        private long orderReceivingTime;
        private String serviceTypeName;
        private String skuItemName;
        private String skuName;
        /**
         * skuId and skuType are ints here, while OrderDetailsBean keeps skuType as a String. Code
         * moving values between the two beans must convert.
         */
        private int skuId;
        private int skuType;
        private String unit;
        private int count;
        /**
         * Money fields are double, so sums such as laborCost + materialCost + additionalCost can
         * carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004 until formatted.
         */
        private double fixedXgMoney;
        /**
         * bPrice and cPrice stay Strings, unlike the other money fields. Their accessors getBPrice
         * and getCPrice give the bean property names BPrice and CPrice under standard
         * introspection, while the fields are named bPrice and cPrice. A mapper binding by field
         * uses the lowercase keys; one binding by accessor uses the capitalised ones.
         */
        private String bPrice;
        private String cPrice;
        private double xgActivityMoney;
        private double xgCommission;
        /**
         * The only boxed number in the row, so it alone can be null. Assigning getIncomeXg() to a
         * double when it is null throws NullPointerException on unboxing.
         */
        private Double incomeXg;
        private double laborCost;
        private double materialCost;
        private double additionalCost;
        private String activityName;
        private String activitySummary;
        /**
         * Merchant identity, name and type are kept as text. isPlatform is a String flag, so tests
         * compare its exact text.
         */
        private String merchantId;
        private String merchantName;
        private String merchantType;
        private String isPlatform;
        private String orderTakingName;
        private String remarks;
        private String userName;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getGrouponId() {
            return grouponId;
        }

        public void setGrouponId(String grouponId) {
            this.grouponId = grouponId;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getAddressDetails() {
            return addressDetails;
        }

        public void setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
        }

        public String getRepairAddress() {
            return repairAddress;
        }

        public void setRepairAddress(String repairAddress) {
            this.repairAddress = repairAddress;
        }

        public long getAppointedTime() {
            return appointedTime;
        }

        public void setAppointedTime(long appointedTime) {
            this.appointedTime = appointedTime;
        }

        public long getOrderReceivingTime() {
            return orderReceivingTime;
        }

        public void setOrderReceivingTime(long orderReceivingTime) {
            this.orderReceivingTime = orderReceivingTime;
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

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getSkuType() {
            return skuType;
        }

        public void setSkuType(int skuType) {
            this.skuType = skuType;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getFixedXgMoney() {
            return fixedXgMoney;
        }

        public void setFixedXgMoney(double fixedXgMoney) {
            this.fixedXgMoney = fixedXgMoney;
        }

        public String getBPrice() {
            return bPrice;
        }

        public void setBPrice(String bPrice) {
            this.bPrice = bPrice;
        }

        public String getCPrice() {
            return cPrice;
        }

        public void setCPrice(String cPrice) {
            this.cPrice = cPrice;
        }

        public double getXgActivityMoney() {
            return xgActivityMoney;
        }

        public void setXgActivityMoney(double xgActivityMoney) {
            this.xgActivityMoney = xgActivityMoney;
        }

        public double getXgCommission() {
            return xgCommission;
        }

        public void setXgCommission(double xgCommission) {
            this.xgCommission = xgCommission;
        }

        public Double getIncomeXg() {
            return incomeXg;
        }

        public void setIncomeXg(Double incomeXg) {
            this.incomeXg = incomeXg;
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

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivitySummary() {
            return activitySummary;
        }

        public void setActivitySummary(String activitySummary) {
            this.activitySummary = activitySummary;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public String getIsPlatform() {
            return isPlatform;
        }

        public void setIsPlatform(String isPlatform) {
            this.isPlatform = isPlatform;
        }

        public String getOrderTakingName() {
            return orderTakingName;
        }

        public void setOrderTakingName(String orderTakingName) {
            this.orderTakingName = orderTakingName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }
}
