// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.modelbase.BaseResp): the answer WeChat sends back
// (errCode 0 paid, -1 error, -2 cancelled).
package com.tencent.mm.opensdk.modelbase;

/**
 * This class is concrete, with a stored type, whereas the SDK's BaseResp is abstract and each
 * subclass gives its own getType.
 */
public class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
    private int type;

    public BaseResp() {
    }

    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() {
        return type;
    }
}
