package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * 导航: route guidance from the start point (extras latKey / lngKey, mode "navigation"). The AMap
 * navigation SDK is not part of the build, so the screen names the start and the mode only.
 */
public class NavigationActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.navigation_tv_route)
    TextView tvRoute;

    int mode;
    double latitude;
    double longitude;

    @Override
    public void readExtras(Bundle extras) {
        // If the navigation extra is absent the mode is 1.
        mode = extras.getInt("navigation", 1);
        // A missing coordinate reads as 0.0.
        latitude = extras.getDouble("latKey");
        longitude = extras.getDouble("lngKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "导航");
        // Mode 2 is cycling and mode 3 is walking. Any other value, including the default 1, is
        // driving.
        String way = mode == 2 ? "骑行" : mode == 3 ? "步行" : "驾车";
        // The coordinates are printed as plain doubles in latitude,longitude order.
        tvRoute.setText(way + "导航：从 " + latitude + "," + longitude + " 出发");
    }
}
