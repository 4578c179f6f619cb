/*
 * Handles a tap in the hot-city grid by asking HotCityGridAdapter for the city at the tapped
 * position and passing it to the CityListAdapter's listener; nothing happens when no listener is
 * set.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;
import android.widget.AdapterView;

// 热门城市点击事件
class HotCityItemClickListener implements AdapterView.OnItemClickListener {

    final CityListAdapter cityListAdapter;
    final HotCityGridAdapter hotCityAdapter;

    HotCityItemClickListener(CityListAdapter cityListAdapter, HotCityGridAdapter hotCityAdapter) {
        this.cityListAdapter = cityListAdapter;
        this.hotCityAdapter = hotCityAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (cityListAdapter.listener != null) {
            cityListAdapter.listener.onCitySelected(hotCityAdapter.getCity(position));
        }
    }
}
