/*
 * Request object that adds four String fields to BaseRequestVo: id, merchantIds, xgId and xgName.
 * Each has a plain getter and setter with no checks, and the fields have package access, so other
 * PassBean classes can also reach them directly.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class OrderRequestVo extends BaseRequestVo {

    String id;
    //商家id
    String merchantIds;

    String xgId;

    String xgName;

    public String getXgId() {
        return xgId;
    }

    public void setXgId(String xgId) {
        this.xgId = xgId;
    }

    public String getXgName() {
        return xgName;
    }

    public void setXgName(String xgName) {
        this.xgName = xgName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(String merchantIds) {
        this.merchantIds = merchantIds;
    }
}
