/*
 * Maps an answer envelope whose retCode is kept as a String, so success is tested by string
 * comparison rather than as a number.
 */
package com.lorvito.wannengxiaoge.PassBean;

import java.io.Serializable;

/** An answer in the platform's other envelope: retCode ("200" is success), retMsg and data. */
public class RequestReturnVo implements Serializable {
    private String retCode;
    private String retMsg;
    /**
     * data is typed Object, so callers must cast or convert it themselves to read the payload.
     */
    private Object data;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
