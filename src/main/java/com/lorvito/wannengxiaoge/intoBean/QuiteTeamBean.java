/*
 * Request body for leaving a team: BaseRequestVo's shared request fields plus the team id, a type
 * string, and a phone number with its verification code.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

/** Leave the team (with an SMS code). */
public class QuiteTeamBean extends BaseRequestVo {
    /**
     * Primitive long, so it reads as 0 until setId is called.
     */
    private long id;
    private String type;
    private String phone;
    private String code;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
