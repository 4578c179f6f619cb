/*
 * Takes an AMap location result for LocationFailActivity and writes it into the static AppConfig
 * fields that hold the current position and region. On success it stores the coordinates, sets
 * locationState to 888 and locationErrorCode to -1, and fills the region fields. Those fields come
 * straight from the fix, or from a reverse-geocode that RegeocodeListener finishes later when the
 * fix has no ad code. The activity then finishes with RESULT_OK. On failure it sets locationState
 * to 666, keeps the error code and shows a toast chosen by that code, and the activity stays open.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.hjq.toast.ToastUtils;

class LocationFailListener implements AMapLocationListener {

    final LocationFailActivity activity;

    LocationFailListener(LocationFailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The loading indicator is hidden and the button text is reset on every callback, success
        // or failure, so the user can start another attempt.
        activity.loadingUtils.dismiss();
        activity.tv_location.setText("重新定位");
        // An error code of 0 is the success case; a null result is handled in the failure branch.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            AppConfig.latitude = aMapLocation.getLatitude();
            AppConfig.longitude = aMapLocation.getLongitude();
            AppConfig.locationState = 888;
            AppConfig.locationErrorCode = -1;
            if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                // 定位结果没有区域编码时，通过逆地理编码补全
                LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // 200 is the search radius passed to the query, and GeocodeSearch.AMAP is the
                // coordinate type of the point being looked up.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
                activity.geocodeSearch = new GeocodeSearch(activity);
                activity.geocodeSearch.getFromLocationAsyn(query);
                // The lookup is asynchronous, so RegeocodeListener writes the region fields only
                // when its result arrives, which can be after the finish below. The log line below
                // prints cityCode as it is at that moment.
                activity.geocodeSearch.setOnGeocodeSearchListener(new RegeocodeListener(this));
            } else {
                AppConfig.cityCode = aMapLocation.getAdCode();
                AppConfig.city = aMapLocation.getCity();
                AppConfig.district = aMapLocation.getDistrict();
                AppConfig.province = aMapLocation.getProvince();
                AppConfig.cityDistrict = aMapLocation.getCity() + aMapLocation.getDistrict();
            }
            Log.e(activity.tag, AppConfig.cityCode + " : " + AppConfig.latitude + " : " + AppConfig.longitude);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // A null result only marks locationState as failed: there is no log and no toast, and
            // locationErrorCode keeps its previous value.
            if (aMapLocation == null) {
                AppConfig.locationState = 666;
                return;
            }
            Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            AppConfig.locationState = 666;
            AppConfig.locationErrorCode = aMapLocation.getErrorCode();
            // This text carries the raw code and is shown only for codes without a case below; for
            // example, code 7 produces the generic message ending in 7.
            String currentMessage = "定位失败，错误码为" + aMapLocation.getErrorCode();
            switch (aMapLocation.getErrorCode()) {
                case 2:
                    ToastUtils.show("定位失败，没有发现附近基站");
                    break;
                // Codes 4 and 13 share the same network message.
                case 4:
                case 13:
                    ToastUtils.show("定位失败，请检查网络是否通畅");
                    break;
                case 12:
                    ToastUtils.show("定位失败，缺少定位权限");
                    break;
                case 14:
                    ToastUtils.show("定位失败，当前信号质量差");
                    break;
                case 18:
                    ToastUtils.show("定位失败，正处于飞行模式");
                    break;
                case 19:
                    ToastUtils.show("定位失败，无SIM卡");
                    break;
                default:
                    ToastUtils.show(currentMessage);
                    break;
            }
        }
    }
}
