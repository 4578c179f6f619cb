/*
 * Tapping the map opens MapActivtiyGao with the order's coordinates under "latKey" and "lngKey";
 * the tapped point itself is not used.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

class OrderStateMapClickListener implements AMap.OnMapClickListener {
    final OrderStateActivity activity;

    OrderStateMapClickListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Bundle bundle = new Bundle();
        // Non-numeric or null coordinates fall back to 0,0, as in OrderStateCallback.
        double lat;
        double lng;
        try {
            // If the latitude parses but the longitude fails, both are reset to 0, so a half-valid
            // pair is never sent.
            lat = Double.parseDouble(this.activity.orderData.getLatitude());
            lng = Double.parseDouble(this.activity.orderData.getLongitude());
        } catch (NumberFormatException | NullPointerException e) {
            lat = 0;
            lng = 0;
        }
        bundle.putDouble("latKey", lat);
        bundle.putDouble("lngKey", lng);
        this.activity.openActivity(MapActivtiyGao.class, bundle);
    }
}
