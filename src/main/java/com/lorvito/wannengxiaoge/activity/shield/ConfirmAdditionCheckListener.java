/*
 * Shows or hides the confirm screen's additional-items list as its toggle is checked or unchecked.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;
import android.widget.CompoundButton;

class ConfirmAdditionCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ConfirmActivity activity;

    ConfirmAdditionCheckListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.additionRv.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden list takes no layout space and the views
            // below it move up.
            activity.additionRv.setVisibility(View.GONE);
        }
    }
}
