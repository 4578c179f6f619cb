/*
 * Handles the bond payment info reply for WebActivity. The reply is parsed into BondBean and
 * stored in activity.payInfo. A result of "1" goes on to payWithWeixin with the loading indicator
 * still showing. Every other result dismisses loadingUtils and, unless handleErrorCode takes the
 * code, shows desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class BondInfoCallback extends StringCallback {
   final WebActivity activity;

    BondInfoCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.info("ss", e + "");
        // For a canceled call the loading indicator is left as it is.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.payInfo = JsonUtils.getInstance().fromJson(response, BondBean.class);
        if (activity.payInfo.getResult().equals("1")) {
            activity.payWithWeixin();
        } else if (CommonUtils.handleErrorCode(activity, activity.payInfo.getResult())) {
            activity.loadingUtils.dismiss();
        } else if (activity.payInfo.getResult().equals("11")) {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.payInfo.getDesc());
        } else if (activity.payInfo.getResult().equals("12")) {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.payInfo.getDesc());
        } else if (activity.payInfo.getResult().equals("16")) {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.payInfo.getDesc());
        } else {
            activity.loadingUtils.dismiss();
            activity.showToast(activity.payInfo.getDesc());
        }

    }
}
