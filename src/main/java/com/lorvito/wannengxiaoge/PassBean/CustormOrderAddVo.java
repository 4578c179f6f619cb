/* Request body of enteringOrderUrl (CustormOrderAddActivity): a card order for a customer of the worker's
 * own — who, where, when, which service, how much, and how it is paid (payWay 1 WeChat, 2 customer scans a QR code,
 * 3 paid offline; from 1 = just record an order already done). */
package com.lorvito.wannengxiaoge.PassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseRequestVo, so the order body also carries the common encoding, origin and sign
 * fields and the caller-set signData.
 */
public class CustormOrderAddVo extends BaseRequestVo {
    private String userName;
    private String userTel;
    private String repairAddress;
    private String addressDetails;
    /**
     * latitude and longitude are primitive doubles, so an order with no location set holds 0.0
     * rather than null.
     */
    private double latitude;
    private double longitude;
    private String adcode;
    /**
     * appointedTime is a long whose unit is not stated in this class; it holds 0 until
     * setAppointedTime runs.
     */
    private long appointedTime;
    private String remarks;
    /**
     * merchantId is a String with no default, so it is null until set.
     */
    private String merchantId;
    /**
     * payWay, from and isPlatform start at 0 until their setters run, and 0 is none of the payWay
     * codes 1 to 3 named above.
     */
    private int payWay;
    private int from;
    private int isPlatform;
    /**
     * orderList starts as an empty ArrayList, and the getter returns that same list, so callers
     * can add OrderItems to it directly. It is null only if setOrderList is given null.
     */
    private List<OrderItem> orderList = new ArrayList<>();

    /** One service line of the order (MoneyTextWatcher keeps one: userMerOrder). */
    public static class OrderItem {
        /**
         * skuId is a long and reads 0 when unset.
         */
        private long skuId;
        private String skuName;
        /**
         * count starts at 1, so an item added without setCount stands for one unit. money starts
         * at 0.0.
         */
        private int count = 1;
        private double money;

        public long getSkuId() { return skuId; }
        public void setSkuId(long skuId) { this.skuId = skuId; }
        public String getSkuName() { return skuName; }
        public void setSkuName(String skuName) { this.skuName = skuName; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public double getMoney() { return money; }
        public void setMoney(double money) { this.money = money; }
    }

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserTel() { return userTel; }
    public void setUserTel(String userTel) { this.userTel = userTel; }
    public String getRepairAddress() { return repairAddress; }
    public void setRepairAddress(String repairAddress) { this.repairAddress = repairAddress; }
    public String getAddressDetails() { return addressDetails; }
    public void setAddressDetails(String addressDetails) { this.addressDetails = addressDetails; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
    public long getAppointedTime() { return appointedTime; }
    public void setAppointedTime(long appointedTime) { this.appointedTime = appointedTime; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public int getPayWay() { return payWay; }
    public void setPayWay(int payWay) { this.payWay = payWay; }
    public int getFrom() { return from; }
    public void setFrom(int from) { this.from = from; }
    public int getIsPlatform() { return isPlatform; }
    public void setIsPlatform(int isPlatform) { this.isPlatform = isPlatform; }
    public List<OrderItem> getOrderList() { return orderList; }
    public void setOrderList(List<OrderItem> orderList) { this.orderList = orderList; }
}
