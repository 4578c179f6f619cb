/*
 * Request that records one share, adding the share channel and the shared form as int codes to
 * BaseRequestVo's fields.
 */
package com.lorvito.wannengxiaoge.intoBean;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;

/** Share record (shareRecordUrl): type 1 moments, 2 WeChat, 3 QQ; status 1 link, 2 picture. */
public class SharedRecordBean extends BaseRequestVo {
    private int type;
    /**
     * Reads as 0 until set, which matches none of the listed codes.
     */
    private int status;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
