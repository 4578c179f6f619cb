/*
 * Shows the material fee list while its checkbox is checked and hides it otherwise; user taps and
 * the setChecked calls in bindMaterialFee both go through here.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.view.View;
import android.widget.CompoundButton;

class MaterialRvToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ConfirmActivity activity;

    MaterialRvToggleListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.materialRv.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the list from the layout, so the space it took collapses.
            activity.materialRv.setVisibility(View.GONE);
        }
    }
}
