package com.lorvito.wannengxiaoge.intoBean;

/** Body of bondBalancePayUrl: payType 2 pays deposit from the balance, 1 moves deposit back to the balance. */
public class BalanceBean {
    private String signData;
    /**
     * Both values are sent as strings; payType is "2" or "1" as in the class comment.
     */
    private String payType;
    private String money;

    public String getSignData() { return signData; }
    public void setSignData(String signData) { this.signData = signData; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
}
