// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): not rebuilt (the served jar
// asks AMap's servers). No query finds anything: a geocode (name -> place) answers, on the main thread, a null
// result with code 1804 (failure, as with no network; callers take any code but 1000 as failure); a reverse
// geocode gets no answer at all (its callers read the result without checking the code).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    static final int NO_NETWORK = 1804;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) { }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationAsyn(RegeocodeQuery query) { }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGeocodeSearched(null, NO_NETWORK);
            }
        });
    }
}
