/*
 * Adds one adcode String to the fields of BaseRequestVo for the tools list request.
 */
package com.lorvito.wannengxiaoge.bean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

/** Tools list request. */
public class ToolsUpBean extends BaseRequestVo {
    private String adcode;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
