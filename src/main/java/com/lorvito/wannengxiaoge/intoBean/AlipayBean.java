/*
 * A request body made only of String fields, each with its own getter and setter. There is no
 * validation here, and any field left unset stays null.
 */
package com.lorvito.wannengxiaoge.intoBean;

/** Body of bindingAlipayUrl: the Alipay account, its owner's name, the SMS code (type 35) and signData. */
public class AlipayBean {
    private String alipayName;
    private String alipayAccount;
    private String msgCode;
    private String phone;
    /**
     * Declared as a String, so the code type is sent as text rather than as a number.
     */
    private String type;
    private String signData;

    public String getAlipayName() { return alipayName; }
    public void setAlipayName(String alipayName) { this.alipayName = alipayName; }
    public String getAlipayAccount() { return alipayAccount; }
    public void setAlipayAccount(String alipayAccount) { this.alipayAccount = alipayAccount; }
    public String getMsgCode() { return msgCode; }
    public void setMsgCode(String msgCode) { this.msgCode = msgCode; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSignData() { return signData; }
    public void setSignData(String signData) { this.signData = signData; }
}
