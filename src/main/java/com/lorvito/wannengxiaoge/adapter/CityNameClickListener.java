/*
 * Reports a tap on a city row by passing the city name fixed at construction to the
 * CityListAdapter's listener, if one is set.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

// item点击事件
class CityNameClickListener implements View.OnClickListener {
    final CityListAdapter adapter;
    final String cityName;

    CityNameClickListener(CityListAdapter adapter, String cityName) {
        this.adapter = adapter;
        this.cityName = cityName;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onCitySelected(cityName);
        }
    }
}
