/*
 * Handles taps in the search-result list by looking up the city at the tapped position in
 * searchResultAdapter and applying its name through CityPickerActivity.applyCity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.AdapterView;

class CityPickerItemClickListener implements AdapterView.OnItemClickListener {
    final CityPickerActivity activity;

    CityPickerItemClickListener(CityPickerActivity cityPickerActivity) {
        this.activity = cityPickerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.applyCity(this.activity.searchResultAdapter.getCity(position).getName());
    }
}
