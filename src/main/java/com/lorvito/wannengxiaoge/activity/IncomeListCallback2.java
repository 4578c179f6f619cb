/*
 * Receives the income list response for LengMoneyActivity. A failure sets the empty view to a
 * no-network or error state. A success parses the JSON with fastjson into incomeList, appends its
 * rows to dataList, and rewrites the display amount of store-income rows. It then hands dataList
 * to the adapter and hides the empty view. Non-success codes go first to
 * CommonUtils.handleResultCode.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.MoneyUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

/**
 * 异步请求回调
 */
class IncomeListCallback2 extends StringCallback {

    final LengMoneyActivity activity;

    IncomeListCallback2(LengMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        LogUtils.logDebug("" + e.getMessage());
        if (!call.isCanceled()) {
            // Only an exact ConnectException counts as no network; subclasses and every other
            // exception fall to the generic error state. A cancelled call changes nothing.
            if (e.getClass().equals(ConnectException.class)) {
                //没有网络
                activity.emptyView.showNoNetwork();
            } else {
                // OkHttp底层exception
                activity.emptyView.showError();
            }
        }
    }

    @Override
    public void onResponse(String s, int i) {
        LogUtils.logDebug("" + s);
        // isDestroyed exists only from API 17, so on older versions the result is always
        // processed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            // 请求过程中界面已销毁，则不再处理结果，防止报错
            return;
        }

        activity.incomeList = JSON.parseObject(s, IncomeList.class);
        if (activity.incomeList.getResult().equals("1")) {
            // 成功
            if (activity.incomeList.getData().size() == 0) {
                // 查询到的数据为空
                activity.emptyView.showEmpty();
            } else {
                // 有数据
                activity.dataList.addAll(activity.incomeList.getData());

                // 调整门店收益的展示金额
                for (int j = 0; j < activity.dataList.size(); j++) {
                    // 是否是门店收益
                    if (activity.dataList.get(j).getMerchantId() != null && activity.dataList.get(j).getMerchantId().equals(AppConfig.merchantId)) {
                        // orderXgId与loginXgId相同
                        if (activity.dataList.get(j).getOrderXgId() != null && activity.dataList.get(j).getOrderXgId().equals(activity.dataList.get(j).getLoginXgId())) {
                            // A row whose merchantId matches AppConfig.merchantId and whose
                            // orderXgId equals loginXgId shows MoneyUtils.add2 of totalMoney and
                            // the parsed commission. Other matching rows show the commission
                            // alone. parseDouble throws if the commission string is null or not
                            // numeric.
                            Double money = MoneyUtils.add2(activity.dataList.get(j).getTotalMoney(), Double.parseDouble(activity.dataList.get(j).getMerchantCommissionMoney()));
                            activity.dataList.get(j).setTotalMoney(money);
                        } else {
                            // 门店收益直接展示佣金金额
                            activity.dataList.get(j).setTotalMoney(Double.parseDouble(activity.dataList.get(j).getMerchantCommissionMoney()));
                        }
                    }
                }

                // setNewData receives the accumulated dataList, so the adapter shows every row
                // appended so far, not only this response's rows.
                activity.adapter.setNewData(activity.dataList);

                // 隐藏加载View
                activity.emptyView.hide();
            }
        } else {
            // When handleResultCode returns false, the empty view shows the error state; a true
            // return leaves the view untouched here.
            if (!CommonUtils.handleResultCode(activity, activity.incomeList.getResult())) {
                // error code not found
                activity.emptyView.showError();
            }
        }
    }
}
