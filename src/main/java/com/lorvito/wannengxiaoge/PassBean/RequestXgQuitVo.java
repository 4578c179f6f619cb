/*
 * Adds xgId, a quitTypeId and a free-text reason to BaseRequestVo, stored as given through plain
 * accessors.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgQuitVo extends BaseRequestVo {
    private Long xgId;			//修个ID
    /**
     * This is boxed, so it is null when no type was set; valid ids are not listed or checked here.
     */
    private Long quitTypeId;	//离职的类型id
    private String reason;		//离职备注


    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }

    public Long getQuitTypeId() {
        return quitTypeId;
    }

    public void setQuitTypeId(Long quitTypeId) {
        this.quitTypeId = quitTypeId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
