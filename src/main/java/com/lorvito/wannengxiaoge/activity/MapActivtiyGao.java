/*
 * Shows an AMap view for one destination passed in the extras and takes the worker's current
 * position from AppConfig as the start point. It prints the destination coordinates and leaves
 * navigation to the tap listener, which receives this activity. The map view's create and destroy
 * calls are forwarded from the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * 地图 (AMap): the order's place (extras latKey / lngKey). A tap on the map opens navigation
 * (MapClickNavigateListener) from the worker's position to it.
 */
public class MapActivtiyGao extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.map_gao_map)
    MapView mapView;
    @BindView(R.id.map_gao_tv_location)
    TextView tvLocation;

    /** Travel mode handed to navigation: 1 drive, 2 ride, 3 walk. */
    int routeType = 1;
    double startLatitude;
    double startLongitude;
    double endLatitude;
    double endLongitude;

    @Override
    public void readExtras(Bundle extras) {
        // Bundle.getDouble returns 0.0 for a missing key, so absent extras give a destination of
        // 0,0.
        endLatitude = extras.getDouble("latKey");
        endLongitude = extras.getDouble("lngKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_gao;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "地图");
        // The start point is copied once here; later position updates in AppConfig do not change
        // it.
        startLatitude = AppConfig.latitude;
        startLongitude = AppConfig.longitude;
        mapView.onCreate(null);
        mapView.getMap().setOnMapClickListener(new MapClickNavigateListener(this));
        // Example: a latitude of 31.5 and a longitude of 120.3 display as "31.5,120.3".
        tvLocation.setText(endLatitude + "," + endLongitude);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
