/* Answer of serviceTypeUrl: service categories of one level. */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/**
 * Keeps result and desc beside a list of ServiceTypeBean categories; the list is null, not empty,
 * until setData runs, so check it before reading its size.
 */
public class SortBean {
    private String result;
    private String desc;
    private List<ServiceTypeBean> data;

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

    public List<ServiceTypeBean> getData() {
        return data;
    }

    public void setData(List<ServiceTypeBean> data) {
        this.data = data;
    }

}
