/* Answer of skuSuperAliasUrl: the skus of a service. */
package com.lorvito.wannengxiaoge.bean;

import java.util.ArrayList;

/**
 * Same result, desc and data shape as SortBean, but data is an ArrayList of SKUDetailsBean, so
 * getData returns a concrete ArrayList; it stays null until setData runs.
 */
public class SortBean2 {
    private String result;
    private String desc;
    private ArrayList<SKUDetailsBean> data;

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

    public ArrayList<SKUDetailsBean> getData() {
        return data;
    }

    public void setData(ArrayList<SKUDetailsBean> data) {
        this.data = data;
    }

}
