package com.lorvito.wannengxiaoge.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import android.widget.Toast;

/**
 * WeChat pay's answer screen (WeChat opens <package>.wxapi.WXPayEntryActivity after a payment). It reads the
 * answer through IWXAPI.handleIntent and tells the screens that wait for it over EventBus:
 * paid (errCode 0) -> EvenBean(2) (gift bag, lease and deposit screens close) and LableDetailsEventBean(true);
 * otherwise LableDetailsEventBean(false) and a "支付失败" / "支付已取消" toast. It shows nothing and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /** The last answer handled (for the screens and tests): -99 before any. */
    public static int lastErrCode = -99;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
        // Closes at once, so nothing is ever shown. handleIntent has already passed the answer to
        // onResp by this point.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest answer.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.logDebug("微信支付结果————" + resp.errCode);
        // Only payment answers are acted on; any other answer is logged above and dropped.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // Recorded before the toasts and events go out, so anything reacting to them can already
        // read it.
        lastErrCode = resp.errCode;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Uses the application context because this activity is already finishing.
            Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new EvenBean(2));
            EventBus.getDefault().post(new LableDetailsEventBean(true));
        } else {
            Toast.makeText(getApplicationContext(),
                    resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new LableDetailsEventBean(false));
        }
    }
}
