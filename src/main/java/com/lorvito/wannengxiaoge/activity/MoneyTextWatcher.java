/*
 * Cuts an amount back to two decimal places after each edit. For the withdraw screen it also
 * restyles the submit button, depending on whether an account is chosen and the field is
 * non-blank. Each constructor fills one activity field and leaves the other null, and the null
 * check on withdrawActivity picks the styling path.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;

/**
 * Amount fields: keeps at most two decimals; on SelectWithdrawActivity it also switches the submit
 * button between its idle and active look once an account is picked and an amount typed.
 */
class MoneyTextWatcher implements TextWatcher {
    final SelectWithdrawActivity withdrawActivity;
    final MarginActivity marginActivity;

    MoneyTextWatcher(SelectWithdrawActivity activity) {
        this.withdrawActivity = activity;
        this.marginActivity = null;
    }

    MoneyTextWatcher(MarginActivity activity) {
        this.withdrawActivity = null;
        this.marginActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        // Counts the digits after the first dot: "12.345" has dot 2 and length 6, so 6-2-1 = 3,
        // which is more than 2.
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            // Deleting from dot+3 leaves "12.34". The edit calls afterTextChanged again, and that
            // second pass does the button styling, so returning here skips it once.
            s.delete(dot + 3, s.length());
            return;
        }
        if (withdrawActivity != null) {
            // Text made only of spaces counts as empty.
            boolean active = withdrawActivity.account != null && text.trim().length() > 0;
            if (active) {
                withdrawActivity.income_submit.setBackgroundResource(R.drawable.getorder);
                withdrawActivity.income_submit.setTextColor(withdrawActivity.getResources().getColor(R.color.white));
            } else {
                withdrawActivity.income_submit.setBackgroundResource(R.drawable.fff2f2f2dp22);
                withdrawActivity.income_submit.setTextColor(withdrawActivity.getResources().getColor(R.color.weixiuhui));
            }
        }
    }
}
