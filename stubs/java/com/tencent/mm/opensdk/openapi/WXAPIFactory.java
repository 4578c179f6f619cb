// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory): not rebuilt. There is no
// WeChat client here: isWXAppInstalled answers false, sendReq sends nothing and answers false, so no WeChat
// payment or mini-program launch ever happens (nothing is ever paid through it).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) { return createWXAPI(context, appId, false); }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) { return false; }

            @Override
            public boolean isWXAppInstalled() { return false; }

            @Override
            public boolean sendReq(BaseReq req) { return false; }

            // The answer comes from the intent's extras as the real SDK writes them ("_wxapi_command_type",
            // "_wxapi_baseresp_errcode"); without them (no WeChat ran) the answer is -2, cancelled: unpaid.
            // Only a caller that puts errcode 0 into the intent itself (a test) gets a paid answer.
            @Override
            public boolean handleIntent(android.content.Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null) return false;
                int type = intent.getIntExtra("_wxapi_command_type", 5);
                int code = intent.getIntExtra("_wxapi_baseresp_errcode", -2);
                com.tencent.mm.opensdk.modelbase.BaseResp resp = new com.tencent.mm.opensdk.modelbase.BaseResp(type, code);
                resp.errStr = intent.getStringExtra("_wxapi_baseresp_errstr");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
