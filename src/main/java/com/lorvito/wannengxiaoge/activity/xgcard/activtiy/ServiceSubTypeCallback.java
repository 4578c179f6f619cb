/*
 * Receives the second-level category list. It clears the selectedSortThree busy flag on both error
 * and reply, shows the list with selectedSortTwo highlighted, scrolls rv_sort_three to the top and
 * requests third-level data for the first item.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.SortBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

class ServiceSubTypeCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CustormOrderGoodsActivity activity;

    ServiceSubTypeCallback(CustormOrderGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        // Without this reset, every later category tap would be refused as too fast.
        activity.selectedSortThree = 0;
    }

    @Override
    public void onResponse(String response, int id) {
        activity.selectedSortThree = 0;
        SortBean dataBean = JSON.parseObject(response, SortBean.class);
        if (dataBean.getResult().equals("1")) {
            activity.sortTwoList = dataBean.getData();

            activity.sortTwoAdapter.setSelectedPosition(activity.selectedSortTwo);
            activity.sortTwoAdapter.setNewData(activity.sortTwoList);
            activity.rv_sort_three.smoothScrollToPosition(0);

            // A null or empty list skips the third-level request.
            if (activity.sortTwoList != null && activity.sortTwoList.size() > 0) {
                activity.loadSortThree(activity.sortTwoList.get(0).getServiceTypeId());
            }

        } else {
            // A non-"1" result keeps the old sortTwoList and only toasts desc.
            ToastUtils.show(dataBean.getDesc());
        }
    }
}
