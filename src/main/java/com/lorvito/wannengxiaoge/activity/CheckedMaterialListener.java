package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.CompoundButton;

/** ShowPriceActivity: the material fee list shows while its box is checked. */
class CheckedMaterialListener implements CompoundButton.OnCheckedChangeListener {
    final ShowPriceActivity activity;

    CheckedMaterialListener(ShowPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // GONE rather than INVISIBLE, so the unchecked list takes no room and the rows below move
        // up.
        activity.materialRv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
