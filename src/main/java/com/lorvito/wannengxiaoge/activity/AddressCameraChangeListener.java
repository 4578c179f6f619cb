/*
 * Reacts to the end of each map camera move on the address picker: it animates the activity's
 * screen marker, copies the new camera target into centerPoint, then calls searchPoi.
 */
package com.lorvito.wannengxiaoge.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

class AddressCameraChangeListener implements AMap.OnCameraChangeListener {
    /**
     * Activity Reference
     */
    final SelectAddressActivity activity;

    /**
     * @param activity Activity Reference
     */
    AddressCameraChangeListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        activity.animateScreenMarker();
        // Both coordinates are written before searchPoi is called; onCameraChange does nothing, so
        // only a finished move changes centerPoint.
        activity.centerPoint.setLatitude(position.target.latitude);
        activity.centerPoint.setLongitude(position.target.longitude);
        activity.searchPoi();
    }
}
