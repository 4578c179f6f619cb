/*
 * Supplies the custom layout hook for EditCardActivity's city picker. When the picker builds its
 * view, the finish and cancel TextViews are looked up by id. They are wired to listeners that
 * reach cityPicker through this object's activity field.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lorvito.wannengxiaoge.R;

class PickerCustomLayout implements CustomListener{
    final EditCardActivity activity;

    PickerCustomLayout(EditCardActivity activity){
        this.activity=activity;
    }
    @Override
    public void customLayout(View v) {
        TextView tvFinish = v.findViewById(R.id.tv_finish);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvFinish.setOnClickListener(new PickerConfirmClickListener(this));

        tvCancel.setOnClickListener(new PickerCancelClickListener(this));

    }


}
