/*
 * Adds a single String queryTime to BaseRequestVo, stored as given with no parsing or range
 * checks.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestAccountRecordsVo extends BaseRequestVo{
    private String queryTime; //获取记录的时间段

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }
}
