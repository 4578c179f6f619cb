/*
 * Holds a Long xgId and a String level. It does not extend BaseRequestVo, and neither field is
 * checked.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgSku {
    private Long xgId;
    private String level;//等级

    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
