/*
 * Turns a picker selection into a province and city on EditCardNewActivity: options1 indexes
 * serviceAreas, and option2 indexes that province's children list. It writes the display text to
 * placeholderText and cityTv, and the two adcodes to provinceCode and cityCode; options3 is
 * ignored.
 */
package com.lorvito.wannengxiaoge.activity.xgcard;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvito.wannengxiaoge.bean.ServiceArea;

class CityPickerListener implements OptionsPickerView.OnOptionsSelectListener {

  final EditCardNewActivity activity;

  CityPickerListener(EditCardNewActivity activity) {
    this.activity = activity;
  }

  @Override public void onOptionsSelect(int options1, int option2, int options3, View view) {
    String provinceName =
        activity.serviceAreas.get(options1).getProvince(); // 省名
    String cityName = activity.serviceAreas.get(options1)
        .getChildrenList()
        .get(option2)
        .getFullName();// 地级市名

    // When the child's fullName equals the province name, the name is shown once, so "X" and "X"
    // give "X" rather than "XX". Otherwise "X" and "Y" give "XY", with no separator.
    if (provinceName.equals(cityName)) {
      activity.placeholderText = provinceName;
    } else {
      activity.placeholderText = provinceName + cityName;
    }

    activity.cityTv.setText(activity.placeholderText);
    activity.provinceCode =
        activity.serviceAreas.get(options1).getAdcode();     //省级ID
    activity.cityCode =
        activity.serviceAreas.get(options1)
            .getChildrenList()
            .get(option2)
            .getAdcode();   //市级ID

  }
}
