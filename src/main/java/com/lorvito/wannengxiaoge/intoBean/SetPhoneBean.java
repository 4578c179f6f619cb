/*
 * Request body adding one integer isCall value to the fields inherited from BaseRequestVo.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

public class SetPhoneBean extends BaseRequestVo {

    private int isCall;

    public int getIsCall() {
        return isCall;
    }

    public void setIsCall(int isCall) {
        this.isCall = isCall;
    }
}
