/*
 * Extends BaseRequestVo, so the two passwords are sent with the common encoding, origin and sign
 * fields. Neither password has a default, and both are null until set.
 */
package com.lorvito.wannengxiaoge.PassBean;

/**
 * Password change request: old and new password (both encoded).
 */
public class RequestPasswordMpdifyVo extends BaseRequestVo {
    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

}
