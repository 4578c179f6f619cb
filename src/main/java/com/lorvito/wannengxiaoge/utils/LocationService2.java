package com.lorvito.wannengxiaoge.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * The app's one AMap location client: start() asks for a position (AmapLocationCallback writes
 * it into AppConfig and tells the screens), stop() ends the updates. Stopping a client that never
 * started does nothing.
 */
public class LocationService2 {
    private static LocationService2 instance;
    private AMapLocationClient client;

    /**
     * synchronized, so two threads asking at once cannot create two instances.
     */
    public static synchronized LocationService2 getInstance() {
        if (instance == null) {
            instance = new LocationService2();
        }
        return instance;
    }

    public synchronized void start(Context context) {
        try {
            // The client and its listener are built only once; later start() calls only ask again.
            if (client == null) {
                // The application context, so the long-lived client holds no Activity.
                client = new AMapLocationClient(context.getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                // One fix per start(). A new position needs another start().
                option.setOnceLocation(true);
                client.setLocationOption(option);
                client.setLocationListener(new AmapLocationCallback(this));
            }
            client.startLocation();
        } catch (Exception e) {
            // An error while building or starting the client is logged and swallowed, and no
            // position follows.
            LogUtils.error("LocationService2", "location unavailable: " + e);
        }
    }

    public synchronized void stop() {
        if (client != null) {
            client.stopLocation();
        }
    }
}
