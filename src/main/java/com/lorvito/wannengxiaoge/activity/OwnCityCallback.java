/*
 * Receives the own-city response for ServiceActivity, stores the parsed OwnCity on the activity
 * and then asks it to load city lists. Request failures switch the activity's empty view to a
 * no-network or error state.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.OwnCity;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

import okhttp3.Call;

class OwnCityCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ServiceActivity activity;

    OwnCityCallback(ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }
    
    @Override
    public void onError(Call call, Exception exception, int i) {
        LogUtils.error(this.activity.tag, exception.toString());
        // This is an exact class match, so a subclass of ConnectException gets the generic error
        // view instead.
        if (exception.getClass().equals(ConnectException.class)) {
            this.activity.empty.showNoNetwork();
        } else {
            this.activity.empty.showError();
        }
    }
    
    @Override
    public void onResponse(String response, int i) {
        LogUtils.error(this.activity.tag, response);
        this.activity.ownCity = JSON.parseObject(response, OwnCity.class);
        String result = this.activity.ownCity.getResult();
        String desc = this.activity.ownCity.getDesc();
        // Results "1" and "12" both go on to the city request; any other code shows the error
        // state and toasts desc.
        if (!"1".equals(result)) {
            if (!"12".equals(result)) {
                this.activity.empty.showError();
                this.activity.showToast(desc);
                return;
            }
        }
        // The argument passed to requestCities is 0 when no own city came back and 1 when data is
        // present.
        if (this.activity.ownCity.getData() == null) {
            this.activity.requestCities(0);
        } else {
            this.activity.requestCities(1);
        }
    }
}
