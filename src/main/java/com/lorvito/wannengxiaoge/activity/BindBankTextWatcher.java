/*
 * Watches the bank-card field of the bank-binding screen. It fills in the bank name from the card
 * prefix and turns the bind button on or off depending on whether the form is complete.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.BankInfo;
import com.lorvito.wannengxiaoge.view.XEditText;

class BindBankTextWatcher implements XEditText.OnTextChangeListener {
    final BindBankActivity activity;

    BindBankTextWatcher(BindBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // getNonSeparatorText gives the number without its grouping separators, so the length
        // counts digits only.
        int length = activity.edtBankNum.getNonSeparatorText().length();
        // With six or more digits, the first six are looked up in BankInfo. For example, "6222 02"
        // yields prefix "622202".
        if (length >= 6) {
            String nameOfBank = BankInfo.getNameOfBank(activity.edtBankNum.getNonSeparatorText().substring(0, 6));
            activity.tvBankName.setText(nameOfBank);
        } else if (length == 0) {
            activity.tvBankName.setText(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
            // The button is enabled only when all six fields are non-blank after trimming. That
            // includes tvBankName, which has text only after a six-digit lookup has set it.
            if (activity.edtUserName.getText().toString().trim().length() > 0 &&
                activity.edtIdnum.getText().toString().trim().length() > 0 &&
                activity.edtBankNum.getText().toString().trim().length() > 0 &&
                activity.tvBankName.getText().toString().trim().length() > 0 &&
                activity.edtBranch.getText().toString().trim().length() > 0 &&
                activity.edtCity.getText().toString().trim().length() > 0){
            activity.bindbank_tv_bind.setBackgroundResource(R.drawable.getorder);
            activity.bindbank_tv_bind.setTextColor(activity.getResources().getColor(R.color.white));
            // The clickable flag is switched together with the colours, so a greyed-out button
            // also ignores taps.
            activity.bindbank_tv_bind.setClickable(true);
        } else {
            activity.bindbank_tv_bind.setBackgroundResource(R.drawable.fff2f2f2dp22);
            activity.bindbank_tv_bind.setTextColor(activity.getResources().getColor(R.color.weixiuhui));
            activity.bindbank_tv_bind.setClickable(false);
        }
    }
}
