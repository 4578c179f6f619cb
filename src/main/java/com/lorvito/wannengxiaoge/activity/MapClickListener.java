/*
 * Map tap handler for GrabActivity. Wherever the map is tapped, it opens MapActivtiyGao at the
 * order's own coordinates rather than at the tapped point.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

class MapClickListener implements AMap.OnMapClickListener {
    final GrabActivity activity;
    
    MapClickListener(GrabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onMapClick(LatLng latLng) {
        Bundle bundle = new Bundle();
        // The order's latitude and longitude are strings parsed with Double.parseDouble, which
        // throws on null or non-numeric values.
        bundle.putDouble("latKey", Double.parseDouble(this.activity.orderData.getLatitude()));
        bundle.putDouble("lngKey", Double.parseDouble(this.activity.orderData.getLongitude()));
        this.activity.openActivity(MapActivtiyGao.class, bundle);
    }
}
