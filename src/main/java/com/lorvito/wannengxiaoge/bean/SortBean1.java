/* Answer of skuServiceAliasUrl: the services of a category. */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * Same shape as SortBean, but its list holds ServiceIDBean entries; data stays null until setData
 * runs, so check it before reading the entries.
 */
public class SortBean1 {
    private String result;
    private String desc;
    private List<ServiceIDBean> data;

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

    public List<ServiceIDBean> getData() {
        return data;
    }

    public void setData(List<ServiceIDBean> data) {
        this.data = data;
    }

}
