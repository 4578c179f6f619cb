/*
 * Completes the region part of AppConfig after LocationFailListener gets a fix without an ad code,
 * copying the ad code, city, district, province and a city-plus-district string from a
 * reverse-geocode result. Forward-geocode results are ignored.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorvito.wannengxiaoge.utils.AppConfig;

class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener{
    final LocationFailListener locationListener;

    RegeocodeListener(LocationFailListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // When the result or its address is null, AppConfig keeps its earlier region values; the
        // result code i is not checked.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        AppConfig.cityCode = regeocodeResult.getRegeocodeAddress().getAdCode();
        AppConfig.city = regeocodeResult.getRegeocodeAddress().getCity();
        AppConfig.district = regeocodeResult.getRegeocodeAddress().getDistrict();
        AppConfig.province = regeocodeResult.getRegeocodeAddress().getProvince();
        // cityDistrict is plain concatenation with no separator; for example, city "A" and
        // district "B" give "AB".
        AppConfig.cityDistrict = regeocodeResult.getRegeocodeAddress().getCity() + regeocodeResult.getRegeocodeAddress().getDistrict();
    }
}
