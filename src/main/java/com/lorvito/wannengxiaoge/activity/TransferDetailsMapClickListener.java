/*
 * Opens MapActivtiyGao when the order's map in TransferDetailsActivity is tapped. It passes the
 * order's own latitude and longitude, not the tapped point, as doubles under "latKey" and
 * "lngKey".
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

class TransferDetailsMapClickListener implements AMap.OnMapClickListener {
    final TransferDetailsActivity activity;

    TransferDetailsMapClickListener(TransferDetailsActivity transferDetailsActivity) {
        this.activity = transferDetailsActivity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Bundle bundle = new Bundle();
        // Double.parseDouble throws on null or non-numeric text, so both order coordinates must be
        // numeric strings.
        bundle.putDouble("latKey", Double.parseDouble(activity.orderData.getLatitude()));
        bundle.putDouble("lngKey", Double.parseDouble(activity.orderData.getLongitude()));
        activity.openActivity(MapActivtiyGao.class, bundle);
    }
}
