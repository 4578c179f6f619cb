/*
 * Result and desc are held as the strings the server sends, and callers compare result as text.
 * data stays false unless set.
 */
package com.lorvito.wannengxiaoge.activity;

/**
 * Answer envelope whose data is a plain true/false (HoldLableActivity's cancel: PUT labelAliasUrl/{id}).
 */
public class BaseNormalDataVO {
    private String result;
    private String desc;
    private boolean data;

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

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
