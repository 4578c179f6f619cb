/*
 * Receives the reason picker's selection for FeedbackActivity and stores the chosen reason's name
 * and type id.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class FeedbackReasonSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final FeedbackActivity activity;

    FeedbackReasonSelectListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        activity.selectedReason = activity.cardList.get(options1).getPickerViewText();
        activity.tvReason.setText(activity.selectedReason);

        // The type id is read from feedbackInfo's data at the same index, so the two lists must
        // stay aligned.
        activity.feedbackTypeId = activity.feedbackInfo.getData().get(options1).getId();
    }
}
