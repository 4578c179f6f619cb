package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

/** The fields every server answer carries: result ("1" is success) and desc (its message). */
public class BaseBean implements Serializable {
    /**
     * Held as text, so compare it with "1" using equals. A missing result stays null.
     */
    private String result;
    private String desc;
    /** Newer answers (orderDetailsUrl, callRecordUrl, repair complete) also carry a numeric code: 0 is success. */
    private int code;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * An answer without a code leaves it at 0, which reads as success. Only rely on it for the
     * calls that send it.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // code is left out, so a logged answer shows only result and desc.
        return "BaseBean{result='" + result + "', desc='" + desc + "'}";
    }
}
