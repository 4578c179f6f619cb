/*
 * Holds one withdrawal request with boxed Double and Integer fields, so an unset amount or type
 * stays null instead of 0. It does not extend BaseRequestVo and carries its own signData.
 */
package com.lorvito.wannengxiaoge.PassBean;

/** Body of ApiUrls.aygWithdrawApplyUrl: amount, SMS code, payout type (1/3 bank card, 2 Alipay) and signData. */
public class RequestXgWithdrawApplyVo {
    /**
     * money is a Double here, unlike the String amounts of RequestBankCardVo.
     */
    private Double money;
    private String code;
    private Integer type;
    private String signData;

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }
}
