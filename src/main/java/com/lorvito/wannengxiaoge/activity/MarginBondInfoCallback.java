/*
 * Handles the bond-info response for MarginActivity. On result "1" it starts payment, by Alipay
 * when payType is 1 and by WeChat otherwise. Every other result dismisses the loading indicator.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class MarginBondInfoCallback extends StringCallback {
    final MarginActivity activity;

    MarginBondInfoCallback(MarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("保证金————" + e.getMessage());
        activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("保证金————" + response);
        activity.bondInfo = JsonUtils.getInstance().fromJson(response, BondBean.class);
        if (activity.bondInfo.getResult().equals("1")) {             //成功
            // On the success path the loading indicator is not dismissed here; the payment step
            // continues with it still on screen.
            if (activity.payType == 1) {
                activity.payAlipay();
            } else {
                activity.payWeixin();
            }
        } else if (CommonUtils.handleErrorCode(activity, activity.bondInfo.getResult())) {      //公共错误码
            activity.loadingUtils.dismiss();
        } else if (activity.bondInfo.getResult().equals("11")) {

            activity.loadingUtils.dismiss();
            activity.showToast(activity.bondInfo.getDesc());
        } else if (activity.bondInfo.getResult().equals("12")) {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.bondInfo.getDesc());
        } else if (activity.bondInfo.getResult().equals("16")) {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.bondInfo.getDesc());
        } else {       //失败
            activity.loadingUtils.dismiss();
            activity.showToast(activity.bondInfo.getDesc());
        }
    }
}
