package com.lorvito.wannengxiaoge.PassBean;

/**
 * Body of the location upload (ApiUrls.locationUrl) sent by service.LocationService.
 * LocationService sets the city and area names through the class (static setters), so those two
 * are class-wide and Gson, which skips static fields, leaves them out of the JSON body.
 */
public class RequestLocationVo extends BaseRequestVo {
    /**
     * Static: one value shared by every instance, kept between uploads, and replaced by the last
     * setter call.
     */
    private static String cityName;
    private static String cityAreaName;
    /**
     * Coordinates are strings here, unlike the doubles in the order and invoice bodies, so callers
     * convert before setting them.
     */
    private String longitude;
    private String latitude;
    private String adcode;

    public static String getCityName() { return cityName; }
    public static void setCityName(String name) { cityName = name; }
    public static String getCityAreaName() { return cityAreaName; }
    public static void setCityAreaName(String name) { cityAreaName = name; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
}
