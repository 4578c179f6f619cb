/*
 * Extends BaseRequestVo with one avatarAddress string field and its getter and setter.
 */
package com.lorvito.wannengxiaoge.bean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

public class PersonImageBean extends BaseRequestVo {

    private String avatarAddress;

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }
}
