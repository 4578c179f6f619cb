// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeAddress): one geocoding hit.
package com.amap.api.services.geocoder;

public class GeocodeAddress {
    private String adcode;

    public String getAdcode() { return adcode; }
}
