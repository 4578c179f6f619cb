/*
 * Request object that adds the resident and residentDetail Strings to BaseRequestVo, with plain
 * accessors and a toString that lists both.
 */
package com.lorvito.wannengxiaoge.PassBean;

public class RequestXgAddress extends BaseRequestVo {
    private String resident;//居住地
    private String residentDetail;//详细地址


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

    /**
     * Wraps each value in single quotes, and concatenation turns null into the text null. A null
     * residentDetail with resident "A" therefore prints RequestXgAddress{resident='A',
     * residentDetail='null'}.
     */
    @Override
    public String toString() {
        return "RequestXgAddress{" +
                "resident='" + resident + '\'' +
                ", residentDetail='" + residentDetail + '\'' +
                '}';
    }
}
