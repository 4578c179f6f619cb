/*
 * On any map tap, opens NavigationActivity with the activity's route type and its start latitude
 * and longitude. The tapped LatLng is ignored, so every tap passes the same values.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

class MapClickNavigateListener implements AMap.OnMapClickListener {
    final MapActivtiyGao activity;

    MapClickNavigateListener(MapActivtiyGao activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // 点击地图时跳转导航页面
        Bundle bundle = new Bundle();
        bundle.putInt("navigation", activity.routeType);
        bundle.putDouble("latKey", activity.startLatitude);
        bundle.putDouble("lngKey", activity.startLongitude);
        activity.openActivity(NavigationActivity.class, bundle);
    }
}
