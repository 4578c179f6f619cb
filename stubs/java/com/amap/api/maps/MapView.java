// Stand-in for the AMap 3D map SDK (com.amap.api.maps.MapView): an empty FrameLayout in the layout (the served
// 3dmap jar needs its native library); getMap gives the stand-in AMap, the lifecycle calls do nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) { }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { }

    public void onSaveInstanceState(Bundle outState) { }
}
