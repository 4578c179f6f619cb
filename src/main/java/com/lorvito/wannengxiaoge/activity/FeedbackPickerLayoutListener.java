/*
 * Custom-layout hook for the reason picker. When the layout is supplied, it finds the finish and
 * cancel text views and attaches listeners that confirm or close the picker.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lorvito.wannengxiaoge.R;

class FeedbackPickerLayoutListener implements CustomListener {
    final FeedbackActivity activity;

    FeedbackPickerLayoutListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        // Both ids must exist in the custom layout, because the results are used without a null
        // check.
        TextView tvFinish = v.findViewById(R.id.tv_finish);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        // The listeners get this object and reach pickerView through its activity field.
        tvFinish.setOnClickListener(new PickerFinishClickListener2(this));
        tvCancel.setOnClickListener(new PickerCancelClickListener2(this));
    }
}
