/*
 * Receives AMap location fixes for CityPickerActivity. A null fix or a non-zero error code sets
 * both AppConfig.locationStatus and the adapter's locate state to 666. A good fix copies the city,
 * district, ad code, coordinates and combined city+district string into AppConfig's static fields,
 * sets the status to 888, and hands the trimmed city name to the adapter.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lorvito.wannengxiaoge.utils.AppConfig;

class CityPickerLocationListener implements AMapLocationListener {
    final CityPickerActivity activity;

    CityPickerLocationListener(CityPickerActivity cityPickerActivity) {
        this.activity = cityPickerActivity;
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // A null fix skips only the error log; the failure state is still applied.
        if (loc == null || loc.getErrorCode() != 0) {
            if (loc != null) {
                Log.e("AmapError", "location Error, ErrCode:" + loc.getErrorCode() + ", errInfo:" + loc.getErrorInfo());
            }
            AppConfig.locationStatus = 666;
            this.activity.allCityAdapter.setLocateState(666, null);
            return;
        }
        AppConfig.city = loc.getCity();
        AppConfig.district = loc.getDistrict();
        AppConfig.cityCode = loc.getAdCode();
        AppConfig.cityDistrict = loc.getCity() + loc.getDistrict();
        AppConfig.latitude = loc.getLatitude();
        AppConfig.longitude = loc.getLongitude();
        AppConfig.locationStatus = 888;
        Log.e(this.activity.tag, loc.getCity() + " : " + AppConfig.latitude + " : " + AppConfig.longitude);
        this.activity.allCityAdapter.setLocateState(888, this.activity.trimCityName(loc.getCity(), loc.getDistrict()));
    }
}
