/*
 * Formats the straight-line distance in kilometres, to one decimal, from the start point held in
 * AppConfig.latitude and AppConfig.longitude to a given point.
 */
package com.lorvito.wannengxiaoge.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;

/**
 * @描述 测距工具类
 */
public class DistanceUtils {

   public static String formatDistance(double latitude,double longitude) {
        float distance = 0.0f;
        double startLatitude =  AppConfig.latitude;
        double startLongitude = AppConfig.longitude;
        double endLatitude = latitude;
        double endLongitude = longitude;
        LatLng startPosition = new LatLng(startLatitude, startLongitude);
        LatLng endPosition = new LatLng(endLatitude, endLongitude);
        distance = AMapUtils.calculateLineDistance(startPosition, endPosition);
        // calculateLineDistance gives metres, so dividing by 1000 turns 1234 m into 1.234, which
        // is formatted as "1.2".
        distance = distance / 1000;
        DecimalFormat decimalFormat=new DecimalFormat("0.0");
        String p=decimalFormat.format(distance);
        return  p;
    }
}
