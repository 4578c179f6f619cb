/*
 * Request body answering a team invitation: BaseRequestVo's shared fields plus the invitation id,
 * a numeric answer type, and a phone number with its verification code.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

/** Accept (type 1) or reject (type 2) a team invitation (acceptOrRejectUrl/{id}/{type}). */
public class RejectTeamBean extends BaseRequestVo {
    private long id;
    /**
     * An int, unlike the string type in QuiteTeamBean; it stays 0 until setType is called.
     */
    private int type;
    private String phone;
    private String code;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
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
