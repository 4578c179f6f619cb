/*
 * Handles the bond check before payment on the gift-bag confirmation screen: the parsed BondBean
 * is stored on the activity, and result "1" continues straight to payWithWechat. On success the
 * loading dialog stays open; every failure path, network or server, dismisses it.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class GiftBagSureBondCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GiftBagSureActivity activity;

    GiftBagSureBondCallback(GiftBagSureActivity giftBagSureActivity) {
        this.activity = giftBagSureActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        // The error is logged under the activity's tag before the generic network-error message is
        // shown.
        LogUtils.error(this.activity.tag, exception.toString());
        CommonUtils.showNetworkError(this.activity.getApplicationContext(), exception);
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        this.activity.bond = JsonUtils.getInstance().fromJson(response, BondBean.class);
        if (this.activity.bond.getResult().equals("1")) {
            this.activity.payWithWechat();
        } else if (CommonUtils.handleErrorCode(this.activity, this.activity.bond.getResult())) {
            this.activity.loadingDialog.dismiss();
            this.activity.showToast(this.activity.bond.getDesc());
        } else {
            this.activity.loadingDialog.dismiss();
            this.activity.showToast(this.activity.bond.getDesc());
        }
    }
}
