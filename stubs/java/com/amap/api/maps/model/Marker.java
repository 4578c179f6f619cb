// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker on the (never drawn) map.
package com.amap.api.maps.model;

public class Marker {
    private LatLng position;

    public Marker(LatLng position) { this.position = position; }

    public LatLng getPosition() { return position; }
}
