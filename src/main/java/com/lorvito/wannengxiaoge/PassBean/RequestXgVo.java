package com.lorvito.wannengxiaoge.PassBean;

/**
 * Login request: phone, password (MD5), push id, login type (1 password, 2 SMS code) and the SMS
 * code, on top of the signed base request.
 */
public class RequestXgVo extends BaseRequestVo {
    private String tel;
    private String password;
    private String pushId;
    /**
     * Defaults to 0, which is neither 1 (password) nor 2 (SMS code), so every login must set it.
     */
    private int loginType;
    /**
     * The SMS code goes with loginType 2, and the password with loginType 1.
     */
    private String code;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
