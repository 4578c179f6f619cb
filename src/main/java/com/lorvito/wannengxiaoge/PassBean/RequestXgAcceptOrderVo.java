package com.lorvito.wannengxiaoge.PassBean;

/** Body of the accept/refuse call on an assigned order (assignOrderStatusUrl): 1 accept, 2 refuse. */

public class RequestXgAcceptOrderVo extends BaseRequestVo {
    /**
     * Sent as the text "1" (accept) or "2" (refuse), not as a number.
     */
    private String operateType;
    /**
     * A string, not numeric coordinates. The caller decides its format.
     */
    private String xgPosition;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getXgPosition() {
        return xgPosition;
    }

    public void setXgPosition(String xgPosition) {
        this.xgPosition = xgPosition;
    }

}
