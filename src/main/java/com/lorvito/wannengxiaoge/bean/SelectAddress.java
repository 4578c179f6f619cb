/*
 * Plain holder for one picked place: province, city and district name texts, the street address
 * and place name, an adcode string and a latitude/longitude pair. The setters copy values in with
 * no checks, and the coordinates default to 0.0, so a place whose coordinates were never set reads
 * as 0.0, 0.0.
 */
package com.lorvito.wannengxiaoge.bean;



/** One address offered by SelectAddressActivity (also posted on the EventBus when chosen). */
public class SelectAddress {
    private String provinceName;
    private String cityName;
    private String adName;
    private String address;
    private String name;
    /**
     * adcode stays a String, so leading zeros survive as given.
     */
    private String adcode;
    /**
     * Latitude and longitude are separate doubles; keep them in that order when building a point
     * from them.
     */
    private double latitude;
    private double longitude;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
