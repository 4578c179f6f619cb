/*
 * Handles the reply to a request made from NewsWebActivity by parsing the body into a BondBean and
 * storing it on the activity. A result of "1" starts WeChat pay. Any other result dismisses the
 * loading dialog. Those other results go to CommonUtils.handleErrorCode first, and when it returns
 * false the server's desc text is shown as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

//保证金请求回调
class BondCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsWebActivity activity;

    BondCallback(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.error("ss", "" + e);
        // A cancelled call leaves the loading dialog as it is; only other failures dismiss it.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The bean is stored before any check, so the branches below read its result and desc from
        // the activity.
        activity.bondBean = JsonUtils.getInstance().fromJson(response, BondBean.class);
        // getResult() must be non-null here, or equals throws. The "1" path leaves the loading
        // dialog open.
        if (activity.bondBean.getResult().equals("1")) {
            //发起微信支付
            activity.startWeixinPay();

        } else if (CommonUtils.handleErrorCode(activity, activity.bondBean.getResult())) {
            // When handleErrorCode takes the code, the dialog closes without a toast.
            activity.loadingUtils.dismiss();
        } else if (activity.bondBean.getResult().equals("11")) {
            // Codes 11, 12, 16 and any other code all do the same: dismiss the dialog and toast
            // desc.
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
