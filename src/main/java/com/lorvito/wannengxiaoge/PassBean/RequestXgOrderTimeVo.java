/*
 * Adds one Long appointedTime to BaseRequestVo, which is null until set; no unit or range is
 * enforced here.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgOrderTimeVo extends BaseRequestVo{
    private Long appointedTime;


    public Long getAppointedTime() {
        return appointedTime;
    }

    public void setAppointedTime(Long appointedTime) {
        this.appointedTime = appointedTime;
    }
}
