/*
 * Plain holder with one-line accessors and no checks. Every String stays null and the two ints
 * read 0 until they are set.
 */
package com.lorvito.wannengxiaoge.bean;

/** Body of wechatUnifiedOrderUrl: the order to pay by WeChat (fee in fen). */
public class weixinBean {
    private String subject;
    private String outTradeNo;
    private String tradeType;
    /**
     * Whole fen as an int, so 1.50 yuan is 150. The largest value it can hold, Integer.MAX_VALUE,
     * is 21,474,836.47 yuan, and a fee that is never set is 0.
     */
    private int fee;
    private String openId;
    private String recordType;
    /**
     * An int, unlike recordType, so an unset origin reads as 0.
     */
    private int origin;
    private String signData;

    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getOutTradeNo() { return outTradeNo; }
    public void setOutTradeNo(String outTradeNo) { this.outTradeNo = outTradeNo; }
    public String getTradeType() { return tradeType; }
    public void setTradeType(String tradeType) { this.tradeType = tradeType; }
    public int getFee() { return fee; }
    public void setFee(int fee) { this.fee = fee; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getRecordType() { return recordType; }
    public void setRecordType(String recordType) { this.recordType = recordType; }
    public int getOrigin() { return origin; }
    public void setOrigin(int origin) { this.origin = origin; }
    public String getSignData() { return signData; }
    public void setSignData(String signData) { this.signData = signData; }
}
