package com.lorvito.wannengxiaoge.bean;

/** Body of bondPayUrl (a deposit order to pay by Alipay / WeChat): amount and signData. */
public class BondPayBean {
    private String signData;
    /**
     * money is text here, unlike BondBean's double, so parse it before any arithmetic.
     */
    private String money;
    private String payType;

    public String getSignData() { return signData; }
    public void setSignData(String signData) { this.signData = signData; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
}
