/*
 * Handles the network reply for the integral detail list: it parses the JSON into IntegradBean,
 * stores it and its data list on the fragment, and switches the fragment's empty view between
 * error, empty and content states.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.bean.IntegradBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class IntegralDetailDataCallback extends StringCallback {
    final IntegralDetailFragment fragment;

    IntegralDetailDataCallback(IntegralDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A cancelled call leaves the empty view as it is; only other failures show the error
        // state.
        if (!call.isCanceled()) {
            fragment.emptyView.showError();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // Content is shown first and is then overridden by showEmpty when result is "1" with zero
        // items; a result other than "1" keeps the content state and only toasts the desc text.
        fragment.emptyView.showContent();

        fragment.integradData = JsonUtils.getInstance().fromJson(response, IntegradBean.class);
        String resultStr = fragment.integradData.getResult();
        String message = fragment.integradData.getDesc();
        if (resultStr.equals("1")) {
            fragment.dataList = fragment.integradData.getData();
            if (fragment.dataList.size() == 0) {
                fragment.emptyView.showEmpty();
            } else {
                fragment.adapter.setNewData(fragment.dataList);
            }
        } else {
            ToastUtils.show(message);
        }
    }
}
