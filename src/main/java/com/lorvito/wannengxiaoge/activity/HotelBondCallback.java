/*
 * Handles the bond request for the hotel page. The reply is parsed into a BondBean and stored in
 * activity.bond, and result "1" goes on to launchWeixinPay. Both errors and replies are written to
 * the debug log. Every outcome other than "1" hides the loading indicator here.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class HotelBondCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HotelActivity activity;

    HotelBondCallback(HotelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug( "保证金————" + e.getMessage());
        activity.loadingUtils.hide();
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug( "保证金————" + response);
        activity.bond = JsonUtils.getInstance().fromJson(response, BondBean.class);
        if (activity.bond.getResult().equals("1")) {
            // On success the loading indicator is left showing while launchWeixinPay runs.
            activity.launchWeixinPay();
        } else {
            // When handleErrorCode handles the result, only the loading indicator is hidden and no
            // toast is shown.
            if (CommonUtils.handleErrorCode(activity, activity.bond.getResult())) {
                activity.loadingUtils.hide();
            } else {
                // Results "11", "12", "16" and any other code all hide the loading indicator and
                // show desc as a toast, so these branches behave the same.
                if (activity.bond.getResult().equals("11")) {
                    activity.loadingUtils.hide();
                    activity.showToast(activity.bond.getDesc());
                } else {
                    if (activity.bond.getResult().equals("12")) {
                        activity.loadingUtils.hide();
                        activity.showToast(activity.bond.getDesc());
                    } else {
                        if (activity.bond.getResult().equals("16")) {
                            activity.loadingUtils.hide();
                            activity.showToast(activity.bond.getDesc());
                        } else {
                            activity.loadingUtils.hide();
                            activity.showToast(activity.bond.getDesc());
                        }

                    }

                }
            }
        }
    }

}
