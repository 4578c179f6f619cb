/*
 * Stores the text of the cards entry picked in the first picker column as
 * TransferOrderActivity.selectedReason and shows it. The second and third column indexes are
 * ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class PickerSelectListener implements OptionsPickerView.OnOptionsSelectListener {
   final TransferOrderActivity activity;
    PickerSelectListener(TransferOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes activity.cards, so cards must not change between showing the picker and
        // this callback.
        activity.selectedReason = activity.cards.get(options1).getPickerViewText();
        activity.tvSelectReason.setText(activity.selectedReason);
    }
}
