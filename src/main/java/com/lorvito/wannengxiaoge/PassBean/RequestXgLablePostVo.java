/*
 * Adds a String id and a Long xgId to BaseRequestVo. Both are null until set, and neither is
 * checked here.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgLablePostVo extends BaseRequestVo {
    private String id;
    private Long xgId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }
}
