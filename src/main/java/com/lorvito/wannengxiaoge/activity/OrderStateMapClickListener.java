package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

/**
 * Any tap on the map opens the full map at the order's coordinates, not at the tapped point.
 */
class OrderStateMapClickListener implements AMap.OnMapClickListener {
    final OrderStateActivity activity;

    OrderStateMapClickListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Bundle bundle = new Bundle();
        // Non-numeric or null coordinates throw here. Unlike OrderStateCallback, this has no 0,0
        // fallback.
        bundle.putDouble("latKey", Double.parseDouble(this.activity.orderData.getLatitude()));
        bundle.putDouble("lngKey", Double.parseDouble(this.activity.orderData.getLongitude()));
        this.activity.openActivity(MapActivtiyGao.class, bundle);
    }
}
