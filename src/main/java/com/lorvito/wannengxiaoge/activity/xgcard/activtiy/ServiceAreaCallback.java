/*
 * Fetches the serviceable province and city list for EditCardActivity. A reply is parsed with
 * fastjson into ServiceArea. On success its data becomes provinceBeans and the city picker is
 * shown; error codes go to handleErrorCode.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.net.ConnectException;

/**
 * 支持的城市列表数据回调
 */
class ServiceAreaCallback extends StringCallback {
    final EditCardActivity activity;
    ServiceAreaCallback(EditCardActivity activity){
        this.activity=activity;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        // Cancelled calls are ignored. Every other failure, ConnectException included, shows a
        // network error through CommonUtils.
        if (!call.isCanceled()) {
            if (e.getClass().equals(ConnectException.class)) {

            }
            CommonUtils.showNetworkError(activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.error(activity.tag, response);
        // Returns before touching fields or views once the activity is destroyed, since the reply
        // can arrive after the screen has closed.
        if (CommonUtils.isActivityDestroyed(activity)) return;
        activity.serviceArea = JSON.parseObject(response, ServiceArea.class);
        String result = activity.serviceArea.getResult();
        // Only "1" stores the province list and opens the picker. Other codes go to
        // handleErrorCode.
        if ("1".equals(result)) {
            activity.provinceBeans = activity.serviceArea.getData();
            activity.showCityPicker();
        } else {
            CommonUtils.handleErrorCode(activity, result);
        }

    }
}
