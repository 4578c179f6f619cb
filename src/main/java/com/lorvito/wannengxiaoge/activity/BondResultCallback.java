/*
 * Handles the server's reply to a bond request made from the web activity. The JSON is parsed into
 * a BondBean stored on the activity. A result of "1" hands over to payment. Any other result
 * closes the loading dialog and shows the server's description, unless the shared error-code
 * handler takes the code.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class BondResultCallback extends StringCallback {

    final WebShowActivity activity;

    BondResultCallback(WebShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.error("ss", e + "");
        // Only a failed call that was not cancelled dismisses the loading dialog. A cancelled call
        // leaves it as it is.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The bean is stored on the activity rather than in a local, so it stays readable after
        // this callback returns.
        activity.bondBean = JsonUtils.getInstance().fromJson(response, BondBean.class);
        if (activity.bondBean.getResult().equals("1")) {
            // The success path returns without dismissing the loading dialog, so it stays visible
            // while payWithWechat runs.
            activity.payWithWechat();
            return;
        }
        // handleErrorCode is checked first, and when it returns true the dialog closes with no
        // toast. Codes 11, 12 and 16 and every other value end the same way: dismiss, then toast
        // desc.
        if (CommonUtils.handleErrorCode(activity, activity.bondBean.getResult())) {
            activity.loadingUtils.dismiss();
        } else if (activity.bondBean.getResult().equals("11")) {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.bondBean.getDesc());
        } else if (activity.bondBean.getResult().equals("12")) {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.bondBean.getDesc());
        } else if (activity.bondBean.getResult().equals("16")) {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.bondBean.getDesc());
        } else {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.bondBean.getDesc());
        }
    }
}
