/*
 * Adds only a boxed xgId to BaseRequestVo, which is null until set.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgLableCancelVo extends BaseRequestVo{
    private Long xgId;

    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }
}
