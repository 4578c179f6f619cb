/*
 * Extends BaseRequestVo, so each register or retrieve body also carries the fixed encodingType,
 * origin and signType values and the caller-set signData.
 */
package com.lorvito.wannengxiaoge.PassBean;

/**
 * Register / password-retrieve request body: phone, SMS code, encoded password, referee code, origin and push id.
 */
public class RequesXgTregisterVo extends BaseRequestVo {
    private String tel;
    private String code;
    private String password;
    private String refereeCode;
    /**
     * originType is a primitive int, separate from the inherited String origin; it reads 0 until
     * set.
     */
    private int originType;
    /**
     * pushId and refereeCode have no default, so they stay null when the caller does not set them.
     */
    private String pushId;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRefereeCode() {
        return refereeCode;
    }

    public void setRefereeCode(String refereeCode) {
        this.refereeCode = refereeCode;
    }

    public int getOriginType() {
        return originType;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

}
