// Stand-in for the AMap 3D map SDK (com.amap.api.maps.AMap): the map controller. The served 3dmap jar needs
// its native library, so nothing is drawn; listeners are kept and the map never reports a change by itself.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) { mapLoadedListener = listener; }
}
