/*
 * Holds one order in full. Beside the inherited result and desc it carries msg and success, then a
 * DataEntity with prices, cost breakdowns, payment and end codes, contact numbers, insurance
 * numbers, lists of images and insurance rows, one operation record and one cancel record.
 * Serializable is not declared on the outer class, while DataEntity and each nested entity declare
 * it, so the order data can go through Java serialization on its own. Nested objects and lists
 * stay null until set, so each getter result needs a null check before use.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One order in full (orderDetailUrl): result/desc as every answer; the newer orderDetailsUrl answers
 * code/msg/success beside them.
 */

public class OrderDetailsBean extends BaseBean {
    /**
     * success is a primitive boolean, so it reads false whenever the answer omits it. An answer
     * that signals only through result leaves success false even when the call worked.
     */
    private String msg;
    private boolean success;
    private DataEntity data;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * As in the list row, no serialVersionUID is declared, so changing fields breaks reading of
     * earlier serialized copies. This class also holds lists and nested objects, and writeObject
     * succeeds only if every object reached through them is serializable.
     */
    public static class DataEntity implements Serializable {
        private int id;
        private String orderNo;
        private int orderType;
        private int type;
        private int status;
        private String statusName;
        private String latitude;
        private String longitude;
        private String addressDetails;
        private String repairAddress;
        /**
         * cityArea appears only here, not in the list row, so it is available only once this
         * answer is loaded.
         */
        private String cityArea;
        private long appointedTime;
        private String serviceTypeName;
        /**
         * An int, so it reads 0 when the answer omits it.
         */
        private int serviceTypeId;
        private String skuItemName;
        private String skuName;
        private int skuId;
        /**
         * A String here but an int in OrderDataBean's row, so the same code arrives in two shapes.
         */
        private String skuType;
        private String unit;
        private int count;
        /**
         * As in the list row, amounts are double while bPrice and cPrice are text, with the same
         * BPrice and CPrice accessor naming.
         */
        private double fixedXgMoney;
        private String bPrice;
        private String cPrice;
        private double xgActivityMoney;
        /**
         * A double defaulting to 0.0, so a zero prepayment and a missing one look the same.
         */
        private double prepayment;
        private double laborCost;
        private double materialCost;
        private double additionalCost;
        /**
         * Each cost has a paired code, and material and additional cost also have a details
         * string. The doubles hold the amounts; these Strings are stored as sent with no parsing
         * here.
         */
        private String laborCostCode;
        private String materialCostCode;
        private String additionalCostCode;
        private String materialCostDetails;
        private String additionalCostDetails;
        /**
         * paymentType and endType are boxed Integers and can be null, while merchantPayType is an
         * int that reads 0 when absent. Unboxing getPaymentType() or getEndType() into an int,
         * including in a switch, throws NullPointerException when the value is null.
         */
        private Integer paymentType;
        private int merchantPayType;
        private Integer endType;
        /**
         * Text, so tests use equals rather than a boolean check.
         */
        private String isDutyFree;
        private String quoteRemarks;
        private String repairRemarks;
        private String remarks;
        /**
         * Two separate numbers; nothing here chooses one over the other.
         */
        private String tel;
        private String contactTel;
        private String userName;
        private String userAvatarUrl;
        /**
         * Insurance appears twice: as the flat insuranceType, insuranceNo1 and insuranceNo2
         * fields, and as insuranceList with any number of rows. Each is set independently, and
         * nothing here keeps them in step.
         */
        private String insuranceType;
        private String insuranceNo1;
        private String insuranceNo2;
        /**
         * Declared as List, so serialization succeeds only if the concrete list supplied is itself
         * serializable, as ArrayList is.
         */
        private List<InsuranceListEntity> insuranceList;
        private List<OrderImageEntity> orderImage;
        /**
         * A single record, not a list, so only one operation entry travels with the order.
         */
        private OrderOperateRecordEntity orderOperateRecord;
        /**
         * Null until set; an order with no cancel block leaves it null.
         */
        private OrderCancelEntity orderCancel;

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

        public String getCityArea() {
            return cityArea;
        }

        public void setCityArea(String cityArea) {
            this.cityArea = cityArea;
        }

        public long getAppointedTime() {
            return appointedTime;
        }

        public void setAppointedTime(long appointedTime) {
            this.appointedTime = appointedTime;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public int getServiceTypeId() {
            return serviceTypeId;
        }

        public void setServiceTypeId(int serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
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

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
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

        public double getPrepayment() {
            return prepayment;
        }

        public void setPrepayment(double prepayment) {
            this.prepayment = prepayment;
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

        public Integer getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Integer paymentType) {
            this.paymentType = paymentType;
        }

        public int getMerchantPayType() {
            return merchantPayType;
        }

        public void setMerchantPayType(int merchantPayType) {
            this.merchantPayType = merchantPayType;
        }

        public Integer getEndType() {
            return endType;
        }

        public void setEndType(Integer endType) {
            this.endType = endType;
        }

        public String getIsDutyFree() {
            return isDutyFree;
        }

        public void setIsDutyFree(String isDutyFree) {
            this.isDutyFree = isDutyFree;
        }

        public String getQuoteRemarks() {
            return quoteRemarks;
        }

        public void setQuoteRemarks(String quoteRemarks) {
            this.quoteRemarks = quoteRemarks;
        }

        public String getRepairRemarks() {
            return repairRemarks;
        }

        public void setRepairRemarks(String repairRemarks) {
            this.repairRemarks = repairRemarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatarUrl() {
            return userAvatarUrl;
        }

        public void setUserAvatarUrl(String userAvatarUrl) {
            this.userAvatarUrl = userAvatarUrl;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public String getInsuranceNo1() {
            return insuranceNo1;
        }

        public void setInsuranceNo1(String insuranceNo1) {
            this.insuranceNo1 = insuranceNo1;
        }

        public String getInsuranceNo2() {
            return insuranceNo2;
        }

        public void setInsuranceNo2(String insuranceNo2) {
            this.insuranceNo2 = insuranceNo2;
        }

        public List<InsuranceListEntity> getInsuranceList() {
            return insuranceList;
        }

        public void setInsuranceList(List<InsuranceListEntity> insuranceList) {
            this.insuranceList = insuranceList;
        }

        /**
         * Returns the stored list reference itself, not a copy, so adding or removing through it
         * changes this order.
         */
        public List<OrderImageEntity> getOrderImage() {
            return orderImage;
        }

        public void setOrderImage(List<OrderImageEntity> orderImage) {
            this.orderImage = orderImage;
        }

        public OrderOperateRecordEntity getOrderOperateRecord() {
            return orderOperateRecord;
        }

        public void setOrderOperateRecord(OrderOperateRecordEntity orderOperateRecord) {
            this.orderOperateRecord = orderOperateRecord;
        }

        public OrderCancelEntity getOrderCancel() {
            return orderCancel;
        }

        public void setOrderCancel(OrderCancelEntity orderCancel) {
            this.orderCancel = orderCancel;
        }

        /**
         * One image row. type is an int code and imageUrl the address as sent. Nothing here sorts
         * the list, so rows keep the order they were set in.
         */
        public static class OrderImageEntity implements Serializable {
            private int id;
            private int type;
            private String imageUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

        }
        /**
         * One operation entry. It uses the same creatTime spelling as the notices, and its long
         * time reads 0 when absent.
         */
        public static class OrderOperateRecordEntity implements Serializable {
            private String name;
            private long creatTime;
            private String remarks;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(long creatTime) {
                this.creatTime = creatTime;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

        }
        /**
         * typeName is declared Object, so it accepts any value, and reading it needs an instanceof
         * check before a cast. Java serialization of the whole order fails with
         * NotSerializableException if the object held does not implement Serializable.
         */
        public static class OrderCancelEntity implements Serializable {
            private Object typeName;
            private String content;

            public Object getTypeName() {
                return typeName;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

        }
        /**
         * One row of insuranceList, pairing a type with a number: the same two pieces that the
         * flat insuranceType and insuranceNo1 or insuranceNo2 fields carry on the order.
         */
        public static class InsuranceListEntity implements Serializable {
            private String insuranceType;
            private String insuranceNo;

            public String getInsuranceType() {
                return insuranceType;
            }

            public void setInsuranceType(String insuranceType) {
                this.insuranceType = insuranceType;
            }

            public String getInsuranceNo() {
                return insuranceNo;
            }

            public void setInsuranceNo(String insuranceNo) {
                this.insuranceNo = insuranceNo;
            }

        }
    }
}
