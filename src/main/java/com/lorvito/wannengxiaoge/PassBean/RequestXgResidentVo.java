/*
 * Adds xgId to the same resident and residentDetail pair that RequestXgAddress holds, on
 * BaseRequestVo. Unlike that class, it does not override toString.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgResidentVo extends BaseRequestVo{

    private Long xgId; //修个id
    private String resident; //居住地
    private String residentDetail; //详细地址


    public Long getXgId() {
        return xgId;
    }

    public void setXgId(Long xgId) {
        this.xgId = xgId;
    }

    public String getResident() {
        return resident;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    public String getResidentDetail() {
        return residentDetail;
    }

    public void setResidentDetail(String residentDetail) {
        this.residentDetail = residentDetail;
    }
}
