/*
 * Handles ServiceActivity's service-area list request, with position choosing what a successful
 * response does. For position 0 it clears the saved province and city selection in AppConfig,
 * builds a ProvinceFragment carrying the parsed ServiceArea, sets titles[0], appends the fragment
 * and rebuilds the pager. Any other position calls restoreSelection instead. Responses that arrive
 * after the activity is destroyed are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.fragment.ProvinceFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.net.ConnectException;

import okhttp3.Call;

class ServiceAreaLoadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ServiceActivity activity;
    final int position;
    
    ServiceAreaLoadCallback(ServiceActivity serviceActivity, int j) {
        this.activity = serviceActivity;
        this.position = j;
    }
    
    @Override
    public void onError(Call call, Exception exception, int i) {
        // Canceled calls are skipped, so cancelling a request changes no view state and shows no
        // error toast.
        if (!call.isCanceled()) {
            if (exception.getClass().equals(ConnectException.class)) {
                this.activity.empty.showNoNetwork();
            } else {
                this.activity.empty.showError();
            }
            CommonUtils.showNetworkError(this.activity.getApplicationContext(), exception);
        }
    }
    
    @Override
    public void onResponse(String response, int i) {
        LogUtils.error(this.activity.tag, response);
        if (!CommonUtils.isActivityDestroyed(this.activity)) {
            // showContent runs before the result is checked, so a failing code still shows the
            // content view together with a toast of desc.
            this.activity.empty.showContent();
            this.activity.serviceArea = JSON.parseObject(response, ServiceArea.class);
            String result = this.activity.serviceArea.getResult();
            String desc = this.activity.serviceArea.getDesc();
            if ("1".equals(result)) {
                if (this.position == 0) {
                    // -1 in both indexes means no province or city is selected for the new
                    // fragment.
                    AppConfig.selectedProvinceIndex = -1;
                    AppConfig.selectedCityIndex = -1;
                    ProvinceFragment fragment = new ProvinceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putSerializable("data", this.activity.serviceArea);
                    fragment.setArguments(bundle);
                    this.activity.titles[0] = "";
                    this.activity.fragments.add(fragment);
                    this.activity.setupPager();
                } else {
                    this.activity.restoreSelection();
                }
            } else {
                CommonUtils.showToast(this.activity, desc);
            }
        }
    }
}
