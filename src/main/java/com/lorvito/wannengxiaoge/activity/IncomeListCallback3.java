/*
 * Loads the income list for MarginDetailsActivity and drives its empty view. A connection failure
 * shows the no-network state and other failures show the error state. An empty list shows the
 * empty state, and a non-empty list fills the adapter and then shows content.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.net.ConnectException;

class IncomeListCallback3 extends StringCallback {
    final MarginDetailsActivity activity;

    IncomeListCallback3(MarginDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The error state is shown only when call.isCanceled() is false.
        if (!call.isCanceled()) {
            LogUtils.logDebug("收支明细————" + e.getMessage());
            // The exact-class comparison means only a plain ConnectException shows the no-network
            // state; any subclass falls through to the generic error.
            if (e.getClass().equals(ConnectException.class)) {
                activity.emptyView.showNoNetwork();
            } else {
                activity.emptyView.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17, so older devices skip the check; on newer ones, a
        // response that arrives after the activity is destroyed is dropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) {
            LogUtils.logDebug("收支明细————" + response);
            activity.incomeList = JSON.parseObject(response, IncomeList.class);

            if (activity.incomeList.getResult().equals("1")) {             //成功
                if (activity.incomeList.getData().size() == 0) {            //空数据
                    activity.emptyView.showEmpty();
                } else {
                    activity.adapter.setNewData(activity.incomeList.getData());
                    activity.emptyView.showContent();
                }
            } else if (!CommonUtils.handleErrorCode(activity, activity.incomeList.getResult())) {      //公共错误码
                activity.emptyView.showError();
            }
        }
    }
}
