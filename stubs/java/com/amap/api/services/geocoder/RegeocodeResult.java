// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeResult): a reverse-geocoding answer.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeAddress address;

    public RegeocodeAddress getRegeocodeAddress() { return address; }
}
