/*
 * Turns a message with what 1 and a string map into a PayResult. It toasts success only when the
 * status equals "9000". Messages with any other what code are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorvito.wannengxiaoge.utils.PayResult;

import java.util.Map;

/** Alipay's answer for a lease payment: 9000 paid, anything else not (the stand-in always answers 6001). */
class MarginLeaseHandler extends Handler {
    final MarginLeaseActivity activity;

    MarginLeaseHandler(MarginLeaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // Only what 1 carries the result map that the unchecked cast below relies on.
        if (msg.what == 1) {
            PayResult result = new PayResult((Map<String, String>) msg.obj);
            if (TextUtils.equals(result.getResultStatus(), "9000")) {
                activity.showToast("支付成功");
            } else {
                activity.showToast("支付失败");
            }
        }
    }
}
