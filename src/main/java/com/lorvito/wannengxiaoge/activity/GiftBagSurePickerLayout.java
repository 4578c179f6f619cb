/*
 * Sets up the card picker's custom layout by wiring its finish text to PickerFinishClickListener3,
 * which reports the selection and then closes the picker, and its cancel text to
 * PickerCancelClickListener3, which only closes it. Both listeners reach the picker through this
 * object's activity field.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lorvito.wannengxiaoge.R;

class GiftBagSurePickerLayout implements CustomListener {
    final GiftBagSureActivity activity;

    GiftBagSurePickerLayout(GiftBagSureActivity giftBagSureActivity) {
        this.activity = giftBagSureActivity;
    }

    @Override
    public void customLayout(View v) {
        ((TextView) v.findViewById(R.id.tv_finish)).setOnClickListener(new PickerFinishClickListener3(this));
        ((TextView) v.findViewById(R.id.tv_cancel)).setOnClickListener(new PickerCancelClickListener3(this));
    }
}
