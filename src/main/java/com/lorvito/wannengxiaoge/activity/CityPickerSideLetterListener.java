/*
 * Jumps the full city list to a letter chosen on SideLetterBar by asking allCityAdapter for that
 * letter's position and selecting it in allCityList.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.SideLetterBar;

class CityPickerSideLetterListener implements SideLetterBar.SideLetterListener {
    final CityPickerActivity activity;

    CityPickerSideLetterListener(CityPickerActivity cityPickerActivity) {
        this.activity = cityPickerActivity;
    }

    @Override
    public void onLetterSelected(String letter) {
        this.activity.allCityList.setSelection(this.activity.allCityAdapter.getPositionForLetter(letter));
    }
}
