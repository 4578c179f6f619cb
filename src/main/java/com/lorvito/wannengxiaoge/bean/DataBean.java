/*
 * Adds a single string data field to whatever BaseBean carries.
 */
package com.lorvito.wannengxiaoge.bean;

public class DataBean extends BaseBean {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
