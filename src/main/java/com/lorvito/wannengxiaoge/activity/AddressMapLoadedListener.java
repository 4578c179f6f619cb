/*
 * Forwards the map's loaded event to the activity's onMapLoaded, so the activity has one place to
 * act once the map is ready.
 */
package com.lorvito.wannengxiaoge.activity;

import com.amap.api.maps.AMap;

class AddressMapLoadedListener implements AMap.OnMapLoadedListener {
    /**
     * Activity Reference
     */
    final SelectAddressActivity activity;

    /**
     * @param activity Activity Reference
     */
    AddressMapLoadedListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.onMapLoaded();
    }
}
