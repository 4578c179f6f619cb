/*
 * Runs continuous AMap location tracking as a service and turns each fix into a signed upload.
 * onCreate builds the location client with the options below and starts it. It then moves the
 * client to background location with a notification from NotificationHelper.
 * LocationChangeListener receives each fix, writes it to AppConfig and calls uploadLocation, which
 * reads those AppConfig values back. onDestroy undoes setup in reverse order: it leaves background
 * mode, stops updates, then releases the client.
 */
package com.lorvito.wannengxiaoge.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.lorvito.wannengxiaoge.PassBean.RequestLocationVo;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.push.NotificationHelper;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LocationService extends Service {

    private static final String LOG_TAG = "LocationService" ;

    /**
     * Clients that bind get this binder and reach the running instance through getService.
     */
    private LocationBinder binder = new LocationBinder() ;

    /**
     * Each service instance gets one listener, which keeps a back reference for uploads and for
     * holding the geocode search.
     */
    AMapLocationListener locationListener = new LocationChangeListener(this);

    private AMapLocationClient locationClient = null;

    GeocodeSearch geocodeSearch;

    private NotificationHelper notificationHelper;

    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this ;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundLocation();
    }

    @Override
    public void onDestroy() {
        locationClient.disableBackgroundLocation(true);
        locationClient.stopLocation();
        locationClient.onDestroy();
        super.onDestroy();
    }

    private void startForegroundLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());

        //设置定位参数
        locationClient.setLocationOption(createLocationOption());

        //设置定位监听
        locationClient.setLocationListener(locationListener);

        // 开始定位
        locationClient.startLocation();

        // The notification is built after startLocation and passed with id 9999 to
        // enableBackgroundLocation, which shows it while location runs in the background.
        notificationHelper = NotificationHelper.getInstance();
        notificationHelper.setContext(this);
        Notification notification = notificationHelper.buildServiceNotification();

        // 设置后台定位
        locationClient.enableBackgroundLocation(9999, notification);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // GPS is tried first, with a 30000 ms network timeout; an interval of 180000 ms gives one
        // fix about every three minutes.
        option.setGpsFirst(true);
        option.setHttpTimeOut(30000);

        option.setInterval(180000L);
        option.setNeedAddress(true);

        //持续定位
        option.setOnceLocation(false);
        // 不获取最近3s内的定位结果
        option.setOnceLocationLatest(false);

        //使用缓存定位
        option.setLocationCacheEnable(true);

        // 定位协议使用HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        //关闭方向角度修正
        option.setSensorEnable(false);

        //开启wifi主动扫描
        option.setWifiScan(true);

        return option;
    }

    /**
     * Package-private so LocationChangeListener can call it; it takes no argument and reads the
     * latest values from AppConfig instead.
     */
    final void uploadLocation() {
        LogUtils.error(LOG_TAG, "");
        RequestLocationVo requestLocationVo = new RequestLocationVo();
        requestLocationVo.setLongitude("" + AppConfig.longitude);
        requestLocationVo.setLatitude(""+AppConfig.latitude);

        String referCode = AppConfig.cityCode ;

        requestLocationVo.setAdcode(referCode);
        // These two setters are called on the class rather than on the instance being sent.
        RequestLocationVo.setCityName(AppConfig.cityName);
        RequestLocationVo.setCityAreaName(AppConfig.cityAreaName);

        // The signed string joins token, longitude, latitude and adcode in this fixed order, each
        // prefixed with &; for example, token t at 120.1, 30.2 with adcode 330100 gives
        // "&token=t&longitude=120.1&latitude=30.2&adcode=330100".
        String signStr = "&token="+AppConfig.token
                +"&longitude="+AppConfig.longitude
                +"&latitude="+AppConfig.latitude
                +"&adcode="+referCode;
        String sign = SignUtils.sign(signStr);
        requestLocationVo.setSignData(sign);

        // A PUT with a JSON body; the header name is the account value and its value is the token,
        // and the reply goes to LocationUploadCallback.
        OkHttpUtils.put()
                .url(ApiUrls.locationUrl)
                .addHeader(AppConfig.account, AppConfig.token)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestLocationVo)))
                .build().execute(new LocationUploadCallback(this));
    }
}
