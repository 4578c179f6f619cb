/*
 * Stores the resign reason picked in the options picker: only the first-column index is used, and
 * it looks up quitTypes to set reasonText, the reason label and quitTypeId.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvito.wannengxiaoge.bean.ResignBean;

/**
 * 理由选择回调
 */
class ReasonPickerSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    /**
     * Parent activity reference
     */
    final ResignActivity activity;

    /**
     * @param activity Parent activity reference
     */
    ReasonPickerSelectListener(ResignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        activity.reasonText = activity.quitTypes.get(options1).getPickerViewText();
        activity.tvReason.setText(activity.reasonText);
        // The label colour is set to #333333 on each pick; options1 must be a valid index into
        // quitTypes.
        activity.tvReason.setTextColor(Color.parseColor("#333333"));
        activity.quitTypeId = activity.quitTypes.get(options1).getId();
    }
}
