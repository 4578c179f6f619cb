/* Answer of taxRateUrl: the invoice tax rate (0.06 = 6%). */
package com.lorvito.wannengxiaoge.bean;


/**
 * data is a primitive double, so an answer without a rate reads as 0.0, the same as a zero rate;
 * result and desc come along unchecked.
 */
public class TaxBean {
    private String result;
    private String desc;
    private double data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }

}
