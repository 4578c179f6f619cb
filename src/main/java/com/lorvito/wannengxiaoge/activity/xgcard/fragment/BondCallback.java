/*
 * Handles the reply to OfficialFragment's bond request. It parses the reply into the fragment's
 * bondBean, and on result "1" it moves on to startWeixinPay without dismissing the loading dialog.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

class BondCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final OfficialFragment fragment;

    BondCallback(OfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // Same rule as the other callbacks: the dialog stays up only when call.isCanceled() is true.
        if(call.isCanceled()) {
        }else {
            this.fragment.loading.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        this.fragment.bondBean = JsonUtils.getInstance().fromJson(response, BondBean.class);
        // getResult() must be non-null here because equals is called on it. Any value other than
        // "1" dismisses the dialog and shows the server's desc text.
        if(this.fragment.bondBean.getResult().equals("1")) {
            this.fragment.startWeixinPay();
        }else {
            this.fragment.loading.dismiss();
            CommonUtils.showToast(this.fragment.getActivity(), this.fragment.bondBean.getDesc());
        }
    }
}
