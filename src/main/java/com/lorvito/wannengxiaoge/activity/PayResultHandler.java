/*
 * Receives payment results sent to MarginActivity.payHandler. A what=1 message carries the Alipay
 * result map, and a what=2 message carries a value that is shown as a check-result toast.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorvito.wannengxiaoge.utils.PayResult;
import com.hjq.toast.ToastUtils;

import java.util.Map;

class PayResultHandler extends Handler {
    final MarginActivity activity;

    PayResultHandler(MarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                // Only the status "9000" counts as success; any other status, including null,
                // shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show("支付成功");
                } else {
                    ToastUtils.show("支付失败");
                }
                break;
            case 2:
                activity.showToast("检查结果为：" + msg.obj);
                break;
            // Unknown message codes are ignored.
            default:
                break;
        }
    }
}
