/*
 * Wraps a list item view in BaseViewHolder, declaring package-visible fields for a name, amount,
 * time and check box.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

public class CashDepositHolder extends BaseViewHolder {
    TextView nameView;
    TextView amountView;
    TextView timeView;
    CheckBox checkBox;

    public CashDepositHolder(View view) {
        super(view);
    }
}
