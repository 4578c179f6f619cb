/*
 * Loads the fragment's record list from the server reply and drives its empty-view state: error on
 * failed requests, empty when the list has no items, otherwise the adapter receives the new list.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.bean.IntegradMoneyBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.hjq.toast.ToastUtils;

class IntegralMoneyListCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final IntegralMoneyFragment fragment;

    IntegralMoneyListCallback(IntegralMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // Cancelled calls leave the empty view in whatever state it was.
        if (!call.isCanceled()) {
            fragment.emptyView.showError();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // Content is shown first so a successful non-empty reply ends in the content state; an
        // empty list switches it to the empty state right after.
        fragment.emptyView.showContent();
        fragment.moneyBean = JsonUtils.getInstance().fromJson(response, IntegradMoneyBean.class);
        String result = fragment.moneyBean.getResult();
        String desc = fragment.moneyBean.getDesc();
        if (result.equals("1")) {
            fragment.waterList = fragment.moneyBean.getData();
            // With an empty list the adapter is not updated, so it keeps whatever rows it held
            // before.
            if (fragment.waterList.size() == 0) {
                fragment.emptyView.showEmpty();
            } else {
                fragment.adapter.setNewData(fragment.waterList);
            }
        } else {
            ToastUtils.show(desc);
        }
    }
}
