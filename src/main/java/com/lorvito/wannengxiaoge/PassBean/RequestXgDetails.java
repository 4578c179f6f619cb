/*
 * Holds xgId, a type code and two Date bounds. It does not extend BaseRequestVo, so it carries
 * none of that class's fields.
 */
package com.lorvito.wannengxiaoge.PassBean;

import java.util.Date;

public class RequestXgDetails {
    private Long xgId; //修个id
    private Date now;
    /**
     * Nothing here derives this from now: any Date may be set, and the order of the two Dates is
     * not checked.
     */
    private Date before30Days;

    /**
     * 查看收入 1日 7周 30月
     */
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }

    public Date getNow() {
        return now;
    }

    public void setNow(Date now) {
        this.now = now;
    }

    public Date getBefore30Days() {
        return before30Days;
    }

    public void setBefore30Days(Date before30Days) {
        this.before30Days = before30Days;
    }
}
