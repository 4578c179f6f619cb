/*
 * Receives the reverse-geocode reply that starts when a fix lacks an ad code, and overwrites the
 * region fields in AppConfig with the geocoded address. A null result or null address leaves the
 * values from the fix in place. The rCode is not checked, and forward geocode replies are ignored.
 */
package com.lorvito.wannengxiaoge.service;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorvito.wannengxiaoge.utils.AppConfig;

class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    final LocationChangeListener listener;

    RegeocodeListener(LocationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        AppConfig.cityCode = result.getRegeocodeAddress().getAdCode();
        AppConfig.cityName = result.getRegeocodeAddress().getCity();
        AppConfig.cityAreaName = result.getRegeocodeAddress().getDistrict();
        AppConfig.provinceName = result.getRegeocodeAddress().getProvince();
        // cityDistrict is the city followed by the district with no separator, the same format
        // LocationChangeListener uses.
        AppConfig.cityDistrict = result.getRegeocodeAddress().getCity() + result.getRegeocodeAddress().getDistrict();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }
}
