// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.LatLng): a latitude/longitude pair. The served
// com.amap.api:3dmap jar needs its native library, so the map SDK is not rebuilt.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
