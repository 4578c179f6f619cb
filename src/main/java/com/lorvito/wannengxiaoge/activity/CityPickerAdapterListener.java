/*
 * Bridges CityListAdapter events to CityPickerActivity: picking a city applies it, and tapping the
 * locate entry sets the adapter's locate state to 111 with no city name.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.CityListAdapter;

class CityPickerAdapterListener implements CityListAdapter.CityListAdapterListener {
    final CityPickerActivity activity;

    CityPickerAdapterListener(CityPickerActivity cityPickerActivity) {
        this.activity = cityPickerActivity;
    }

    @Override
    public void onCitySelected(String cityName) {
        this.activity.applyCity(cityName);
    }

    @Override
    public void onLocateClicked() {
        this.activity.allCityAdapter.setLocateState(111, null);
    }
}
