/*
 * Handles the income-list reply for IncomeDetailActivity: it parses the JSON into
 * activity.incomeList, appends the rows to activity.incomes and switches emptyView between the
 * content, empty, no-network and error states.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class IncomeListCallback extends StringCallback {
    final IncomeDetailActivity activity;

    IncomeListCallback(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    ;

    @Override
    public void onError(Call call, Exception e, int id) {
        // Cancelled calls are ignored so that a request dropped on purpose does not show an error
        // page.
        if (!call.isCanceled()) {
            LogUtils.logDebug("" + e.getMessage());
            // This is an exact class match, so subclasses of ConnectException fall through to the
            // generic error view.
            if (e.getClass().equals(ConnectException.class)) {
                activity.emptyView.showNoNetwork();//加载失败
            } else {
                activity.emptyView.showError();//加载失败
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17, so older devices skip this guard and always update
        // the views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        LogUtils.logDebug("" + response);
        activity.incomeList = JSON.parseObject(response, IncomeList.class);

        // A result of "1" means success; any other code goes to CommonUtils.handleErrorCode.
        if (activity.incomeList.getResult().equals("1")) {
            if (activity.incomeList.getData().size() == 0) {//暂无数据
                activity.emptyView.showEmpty();
            } else {    //获取数据成功
                // Rows are appended, not replaced, so incomes keeps any earlier rows and the
                // adapter is given the whole accumulated list.
                activity.incomes.addAll(activity.incomeList.getData());
                activity.adapter.setNewData(activity.incomes);
                activity.emptyView.showContent();
            }

        } else {

            if (CommonUtils.handleErrorCode(activity, activity.incomeList.getResult())) {
                activity.showToast(activity.incomeList.getDesc());
                activity.emptyView.showError();//加载失败
            } else {
                activity.emptyView.showError();//加载失败
            }
        }
    }
}
