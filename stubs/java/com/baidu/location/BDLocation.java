// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation): a location fix (none is ever made here).
package com.baidu.location;

public class BDLocation {
    private String city;
    private double latitude, longitude;

    public String getCity() { return city; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }
}
