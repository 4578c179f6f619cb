package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

/**
 * Fetches the bond order; a "1" result goes on to request payment, other results close the loading
 * dialog.
 */
class HotelBondCallback extends com.zhy.http.okhttp.b.f {
    final HotelActivity activity;

    HotelBondCallback(HotelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.j call, Exception e, int i) {
        LogUtils.logDebug( "保证金————" + e.getMessage());
        activity.loadingDialog.dismiss();
    }

    @Override
    public void a(String response, int i) {
        LogUtils.logDebug( "保证金————" + response);
        activity.bondBean = JsonUtils.getInstance().fromJson(response, BondBean.class);
        if (activity.bondBean.getResult().equals("1")) {
            activity.requestPayment();
        } else {
            // When the shared handler deals with the code, no toast is shown. Results "11", "12",
            // "16" and any other code all close the dialog and show desc.
            if (CommonUtils.handleErrorCode(activity, activity.bondBean.getResult())) {
                activity.loadingDialog.dismiss();
            } else {
                if (activity.bondBean.getResult().equals("11")) {
                    activity.loadingDialog.dismiss();
                    activity.showToast(activity.bondBean.getDesc());
                } else {
                    if (activity.bondBean.getResult().equals("12")) {
                        activity.loadingDialog.dismiss();
                        activity.showToast(activity.bondBean.getDesc());
                    } else {
                        if (activity.bondBean.getResult().equals("16")) {
                            activity.loadingDialog.dismiss();
                            activity.showToast(activity.bondBean.getDesc());
                        } else {
                            activity.loadingDialog.dismiss();
                            activity.showToast(activity.bondBean.getDesc());
                        }

                    }

                }
            }
        }
    }

}
