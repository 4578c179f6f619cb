/*
 * Confirms the card picker: returnData is called first so the current choice reaches the
 * option-select listener, and dismiss is called after it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class  PickerFinishClickListener3 implements View.OnClickListener {
        final GiftBagSurePickerLayout pickerListener;

        PickerFinishClickListener3(GiftBagSurePickerLayout pickerListener) {
            this.pickerListener = pickerListener;
        }

        @Override
        public void onClick(View v) {
            this.pickerListener.activity.cardPicker.returnData();
            this.pickerListener.activity.cardPicker.dismiss();
        }
    }
