/*
 * Handles the server reply to the bond payment request for LeaseActivity. It hides the loading
 * indicator and parses the JSON into the activity's bondBean. On result "1" it either opens the
 * purchased-goods page or starts WeChat Pay, depending on whether data is present. Any other
 * result shows the server's desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 获取支付保证金的结果
 */
class BondResultCallback2 extends StringCallback {

    final LeaseActivity activity;

    BondResultCallback2(LeaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A cancelled call leaves the loading indicator as it is; other failures only dismiss it,
        // with no message shown.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int i) {
        activity.loadingUtils.dismiss();
        activity.bondBean = JsonUtils.getInstance().fromJson(s, BondBean.class);
        if (activity.bondBean.getResult().equals("1")) {
            // 成功
            if (activity.bondBean.getData() == null) {
                // With null data the lease screen closes and the success page opens, its URL built
                // from the shopping-success base plus the current token.
                activity.finish();
                Intent intent = new Intent(activity, GoodsPurchasedActivity.class);
                intent.putExtra("url", ApiUrls.shoppingSuccessUrl + AppConfig.token);
                activity.startActivity(intent);
            } else {
                // 调起微信支付
                activity.payByWeixin();
            }
        } else {
            activity.showToast(activity.bondBean.getDesc());
        }
    }
}
