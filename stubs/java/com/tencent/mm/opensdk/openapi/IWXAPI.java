// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.IWXAPI): the calls the app makes.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Reads the answer WeChat put into the intent and calls the handler (see WXAPIFactory). */
    boolean handleIntent(android.content.Intent intent, IWXAPIEventHandler handler);
}
