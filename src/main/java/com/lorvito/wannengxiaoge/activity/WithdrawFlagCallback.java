/*
 * Reads a flag from the server for the withdraw activity and toggles fl_goods. Data "1" shows it
 * and any other value hides it. A non-success result toasts the server's desc. Replies that arrive
 * after the activity is destroyed are dropped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.DataBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class WithdrawFlagCallback extends StringCallback {

    final WithdrawDepositActivity activity;

    WithdrawFlagCallback(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // An error has no visible effect, and fl_goods keeps its current visibility.
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int id) {
        if (CommonUtils.isActivityDestroyed(activity)) {
            return;
        }
        DataBean dataBean = JSON.parseObject(response, DataBean.class);
        if (dataBean.getResult().equals("1")) {
            if (dataBean.getData().equals("1")) {
                activity.fl_goods.setVisibility(View.VISIBLE);
            } else {
                activity.fl_goods.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show(dataBean.getDesc());
        }
    }
}
