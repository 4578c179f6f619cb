/* Request body of finishOrderInvoiceUrl (online order) / enteringOrderInvoiceUrl (offline order). */
package com.lorvito.wannengxiaoge.PassBean;


/**
 * Unlike the bodies that extend BaseRequestVo, this class carries its own signData and none of
 * encodingType, origin or signType. It is also not Serializable.
 */
public class InvoiceAddVo {
    private String signData;
    private String userName;
    private String userTel;
    private String title;
    /**
     * money and orderTotalMoney are Strings, so amounts travel as text exactly as the caller
     * formats them. taxRate is a double and reads 0.0 until set.
     */
    private String money;
    private double taxRate;
    private String identifyNumber;
    private String orderTotalMoney;
    /**
     * orderId and userId are primitive ints, so an unset id reads 0, not null.
     */
    private int orderId;
    private int userId;
    /**
     * The fields from adcode through skuId have the same names and types as fields of
     * CustormOrderAddVo and its OrderItem. Here they are flattened into one object with a single
     * skuId and count.
     */
    private String adcode;
    private String addressDetails;
    /**
     * appointedTime is a long that reads 0 until set.
     */
    private long appointedTime;
    private double latitude;
    private double longitude;
    private String merchantId;
    /**
     * region has no counterpart in CustormOrderAddVo; like the other Strings it is null until set.
     */
    private String region;
    /**
     * count is an int starting at 0, unlike OrderItem.count, which starts at 1.
     */
    private int count;
    /**
     * skuId is a single long, so one invoice body names only one service item, unlike the
     * orderList of CustormOrderAddVo.
     */
    private long skuId;

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public String getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(String orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public long getAppointedTime() {
        return appointedTime;
    }

    public void setAppointedTime(long appointedTime) {
        this.appointedTime = appointedTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

}
