// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeAddress): a reverse-geocoded address.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String adCode, province, city, district;

    public String getAdCode() { return adCode; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }
}
