/*
 * Receives AMap location results and copies them into static fields of AppConfig, where other code
 * can read them. A successful fix stores city, district, area code, province, a city-plus-district
 * address and the coordinates, and sets status 888. A failed fix leaves the previous place data as
 * it was and records status 666 with the SDK's error code. Every callback then posts a Scale event
 * on the default EventBus so subscribers can read AppConfig again.
 */
package com.lorvito.wannengxiaoge.utils;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lorvito.wannengxiaoge.bean.Scale;

import org.greenrobot.eventbus.EventBus;

class AmapLocationCallback implements AMapLocationListener {
    final LocationService2 owner;

    AmapLocationCallback(LocationService2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result skips both branches but the event below is still posted, so subscribers
        // see AppConfig unchanged.
        if (amapLocation != null) {
            // Only error code 0 counts as a fix; any other code takes the failure branch.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。

                AppConfig.city = amapLocation.getCity();
                AppConfig.district = amapLocation.getDistrict();
                AppConfig.cityCode = amapLocation.getAdCode();
                AppConfig.province = amapLocation.getProvince();
                AppConfig.address = amapLocation.getCity() + amapLocation.getDistrict();
                AppConfig.latitude = amapLocation.getLatitude();
                AppConfig.longitude = amapLocation.getLongitude();
                AppConfig.locationStatus = 888; // 定位成功
                // Resetting to -1 means an error code from an earlier failure does not outlive a
                // successful fix.
                AppConfig.locationErrorCode = -1;
                Log.e("AmapUtils", "再次定位回调"+amapLocation.getCity() + " : " + AppConfig.latitude + " : " + AppConfig.longitude);
            } else {
                //定位失败,错误日志
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

                //定位失败
                AppConfig.locationStatus = 666;
                AppConfig.locationErrorCode = amapLocation.getErrorCode();
            }
        }

        //发布更新定位状态事件
        EventBus.getDefault().post(new Scale());
    }
}
