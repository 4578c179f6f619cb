/*
 * Receives each AMap location update for LocationService and copies the result into the static
 * AppConfig fields. When the fix lacks region data it starts a reverse geocode. On a good fix with
 * a token set, it asks the service to upload the position. On an error it records the code and
 * shows a toast chosen by that code. Every call, even with a null location, ends by posting a
 * Scale event on the default EventBus.
 */
package com.lorvito.wannengxiaoge.service;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorvito.wannengxiaoge.bean.Scale;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class LocationChangeListener implements AMapLocationListener {

    final LocationService service;

    LocationChangeListener(LocationService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a good fix; a null argument skips both branches and only posts the
        // event.
        if (null != aMapLocation && 0 == aMapLocation.getErrorCode()) {
            AppConfig.cityName = aMapLocation.getCity();
            AppConfig.cityAreaName = aMapLocation.getDistrict();
            AppConfig.cityCode = aMapLocation.getAdCode();
            AppConfig.provinceName = aMapLocation.getProvince();
            AppConfig.cityDistrict = aMapLocation.getCity() + aMapLocation.getDistrict();
            AppConfig.latitude = aMapLocation.getLatitude();
            AppConfig.longitude = aMapLocation.getLongitude();
            // locationState is 888 after a good fix and 666 after a failed one; locationErrorCode
            // is -1 only while the last fix succeeded.
            AppConfig.locationState = 888;
            AppConfig.locationErrorCode = -1;

            //没有区域编码时通过逆地理编码补全地址信息
            if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200f, "autonavi");
                // A new GeocodeSearch is stored on the service each time, replacing any earlier
                // one.
                service.geocodeSearch = new GeocodeSearch(service);
                service.geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                service.geocodeSearch.setOnGeocodeSearchListener(new RegeocodeListener(this));
            }else{
                AppConfig.cityCode = aMapLocation.getAdCode();
                AppConfig.cityName = aMapLocation.getCity();
                AppConfig.cityAreaName = aMapLocation.getDistrict();
                AppConfig.provinceName = aMapLocation.getProvince();
                AppConfig.cityDistrict = aMapLocation.getCity() + aMapLocation.getDistrict();
            }
            Log.e("LocationService",aMapLocation.getCity()+" : "+AppConfig.latitude + " : " + AppConfig.longitude) ;
            // The upload is skipped without a token because the request is signed with it and sent
            // under it; when a reverse geocode is pending, the upload reads the cityCode as it
            // stands at this point.
            if(!TextUtils.isEmpty(AppConfig.token)) {
                //上传定位信息
                service.uploadLocation();
            }

        } else if (aMapLocation != null) {
            Log.e("AmapError","location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo()) ;
            AppConfig.locationState = 666;
            AppConfig.locationErrorCode = aMapLocation.getErrorCode();
            String errText = aMapLocation.getErrorCode()+"";
            // Code 12 shows nothing; a code without its own case shows the bare number, for
            // example code 7 shows "7".
            switch (aMapLocation.getErrorCode()){
                case 12:
                    break;
                case 14:
                    ToastUtils.show("定位失败，当前信号质量差");
                    break;
                case 2:
                    ToastUtils.show("定位失败，没有发现附近基站");
                    break;
                case 18:
                    ToastUtils.show("定位失败，正处于飞行模式");
                    break ;
                case 4:
                    ToastUtils.show("");
                    break ;
                case 13:
                    ToastUtils.show("");
                    break;
                case 19:
                    ToastUtils.show("定位失败，无SIM卡");
                    break ;
                default:
                    ToastUtils.show(errText);
                    break ;
            }
        }
        // This is reached after either branch and also for null input.
        EventBus.getDefault().post(new Scale());


    }
}
