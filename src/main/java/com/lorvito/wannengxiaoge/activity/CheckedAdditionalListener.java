package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.CompoundButton;

/** ShowPriceActivity: the additional fee list shows while its box is checked. */
class CheckedAdditionalListener implements CompoundButton.OnCheckedChangeListener {
    final ShowPriceActivity activity;

    CheckedAdditionalListener(ShowPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // GONE rather than INVISIBLE, so the unchecked list takes no room and the rows below move
        // up.
        activity.additionRv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
