/*
 * Wires the custom layout of the resign reason picker: the library passes the inflated view to
 * customLayout, which finds the finish and cancel labels and gives each one a listener holding
 * this object, through which they reach the activity's pickerView.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lorvito.wannengxiaoge.R;

/**
 * Picker 弹窗布局回调
 */
class ReasonPickerLayoutListener implements CustomListener {
    /**
     * Parent activity reference
     */
    final ResignActivity activity;

    /**
     * @param activity Parent activity reference
     */
    ReasonPickerLayoutListener(ResignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        // Both ids must exist in the custom layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        final TextView tvFinish = v.findViewById(R.id.tv_finish);
        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvFinish.setOnClickListener(new PickerFinishClickListener(this));
        tvCancel.setOnClickListener(new PickerCancelClickListener(this));
    }
}
