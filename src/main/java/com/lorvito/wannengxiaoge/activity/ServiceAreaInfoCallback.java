/*
 * Loads the own service area for ServiceAreaActivity. Either outcome closes the loading indicator;
 * a response is stored on the activity as an OwnCity, and a successful one fills the province-city
 * label and the county list. The list uses a ServiceAreaAdapter that is built on the first
 * successful response and refreshed with setNewData on later ones.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.ServiceAreaAdapter;
import com.lorvito.wannengxiaoge.bean.OwnCity;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import okhttp3.Call;

class ServiceAreaInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ServiceAreaActivity activity;
    
    ServiceAreaInfoCallback(ServiceAreaActivity serviceAreaActivity) {
        this.activity = serviceAreaActivity;
    }
    
    @Override
    public void onError(Call call, Exception exception, int i) {
        LogUtils.error(this.activity.tag, exception.toString());
        this.activity.loadingUtils.dismissLoading();
    }
    
    @Override
    public void onResponse(String response, int i) {
        LogUtils.error(this.activity.tag, response);
        this.activity.loadingUtils.dismissLoading();
        this.activity.ownCity = JSON.parseObject(response, OwnCity.class);
        String result = this.activity.ownCity.getResult();
        String desc = this.activity.ownCity.getDesc();
        // Results "1" and "12" both count as success; other codes toast desc and leave the label
        // and list unchanged.
        if (!"1".equals(result)) {
            if (!"12".equals(result)) {
                this.activity.showToast(desc);
                return;
            }
        }
        // With no data the empty view is shown, and the label and list keep whatever they showed
        // before.
        if (this.activity.ownCity.getData() == null) {
            this.activity.empty.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.empty.setVisibility(View.GONE);
        // The label joins province and city with a dash, for example "ProvinceName-CityName".
        this.activity.tvAddress.setText(this.activity.ownCity.getData().getProvinceName() + "-" + this.activity.ownCity.getData().getCityName());
        if (this.activity.adapter == null) {
            this.activity.adapter = new ServiceAreaAdapter(R.layout.own_servicearea_layout, this.activity.ownCity.getData().getCountyList());
            this.activity.rv.setAdapter(this.activity.adapter);
            return;
        }
        this.activity.adapter.setNewData(this.activity.ownCity.getData().getCountyList());
    }
}
