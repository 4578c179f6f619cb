/*
 * Holds bank card and holder details, plus an amount and a code, as plain Strings in one flat
 * object. None has a default, so any field a caller leaves unset is null.
 */
package com.lorvito.wannengxiaoge.PassBean;

/** Bank card data: the card-holder withdrawal (cashsUrl) and binding a card (bankCardUrl). */
public class RequestBankCardVo {
    /**
     * This is the class's own signData field. It does not extend BaseRequestVo, so encodingType,
     * origin and signType are not part of this body.
     */
    private String signData;
    private String realName;
    /**
     * idcard and bankCardNo are kept as Strings, so leading zeros survive.
     */
    private String idcard;
    private String bankCardName;
    private String bankCardNo;
    private String openAccountBranch;
    private String openAccountCity;
    /**
     * money is a String, so the amount travels as text in whatever format the caller builds. No
     * parsing or range check happens here.
     */
    private String money;
    private String merchantId;
    private String code;

    public String getSignData() { return signData; }
    public void setSignData(String signData) { this.signData = signData; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getIdcard() { return idcard; }
    public void setIdcard(String idcard) { this.idcard = idcard; }
    public String getBankCardName() { return bankCardName; }
    public void setBankCardName(String bankCardName) { this.bankCardName = bankCardName; }
    public String getBankCardNo() { return bankCardNo; }
    public void setBankCardNo(String bankCardNo) { this.bankCardNo = bankCardNo; }
    public String getOpenAccountBranch() { return openAccountBranch; }
    public void setOpenAccountBranch(String openAccountBranch) { this.openAccountBranch = openAccountBranch; }
    public String getOpenAccountCity() { return openAccountCity; }
    public void setOpenAccountCity(String openAccountCity) { this.openAccountCity = openAccountCity; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
