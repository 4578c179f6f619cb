package com.lorvito.wannengxiaoge.bean;

/**
 * SMS code request: phone and SMS type (1 login/register, 2 password reset, 4 withdrawal ...), with the common signed fields.
 */
public class SMSBean extends com.lorvito.wannengxiaoge.PassBean.BaseRequestVo {
    private String phone;
    /**
     * type is a String, so the codes go in as text, for example "1", not the number 1.
     */
    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
