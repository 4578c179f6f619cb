/*
 * Reacts to the map camera coming to rest. It animates the activity's marker, copies that marker's
 * position into the activity's current point, and then searches for nearby points of interest.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

class CameraChangeListener implements AMap.OnCameraChangeListener {
    final CustormOrderAddActivity activity;

    CameraChangeListener(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //开启动画
        activity.animateMarker();
        // When screenMarker is null, currentPoint keeps its earlier coordinates and the nearby
        // search still runs.
        if (activity.screenMarker != null) {
            activity.currentPoint.setLatitude(activity.screenMarker.getPosition().latitude);
            activity.currentPoint.setLongitude(activity.screenMarker.getPosition().longitude);
        }
        activity.searchNearbyPois();
    }
}
