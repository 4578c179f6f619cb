/*
 * Acts on taps of the locate row according to owner.locateState at tap time. A failed state calls
 * onLocateClicked, and a located state reports locateCityName. Locating (111), or any other state,
 * does nothing.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class LocateClickListener implements View.OnClickListener {
    final CityListAdapter owner;

    LocateClickListener(CityListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 666: 定位失败，888: 已定位
        if (owner.locateState == 666) {
            if (owner.listener != null) {
                owner.listener.onLocateClicked();
            }
        } else if (owner.locateState == 888) {
            if (owner.listener != null) {
                owner.listener.onCitySelected(owner.locateCityName);
            }
        }
    }
}
