/*
 * Applies a province and city choice from the options picker to EditCardActivity. It builds the
 * display text, shows it in cityTv, and stores both adcodes in provinceCode and cityCode.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CityPickedListener implements OptionsPickerView.OnOptionsSelectListener {
    final EditCardActivity activity;
    CityPickedListener(EditCardActivity activity){
        this.activity=activity;
    }
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String tx = activity.provinceBeans.get(options1).getProvince();
        String tx2 = activity.provinceBeans.get(options1).getChildrenList().get(option2).getFullName();
        // When the city's full name equals the province name, one copy is shown; otherwise both
        // are joined, e.g. province "A" and city "B" give "AB".
        if (tx.equals(tx2)) {
            activity.selectedCityText = tx;
        } else {
            activity.selectedCityText = tx + tx2;
        }
        activity.cityTv.setText(activity.selectedCityText);
        activity.provinceCode = activity.provinceBeans.get(options1).getAdcode();
        activity.cityCode = activity.provinceBeans.get(options1).getChildrenList().get(option2).getAdcode();

    }
}
