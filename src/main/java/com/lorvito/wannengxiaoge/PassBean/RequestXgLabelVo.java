/*
 * Adds a boxed xgId and an Integer type code to BaseRequestVo. Either can be null when unset, and
 * no codes are defined here.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgLabelVo extends BaseRequestVo{
    private Long xgId;
    private Integer type;


    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
