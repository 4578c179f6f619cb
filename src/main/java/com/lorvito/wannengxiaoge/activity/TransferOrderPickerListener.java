/*
 * Wires the buttons inside the custom layout of TransferOrderActivity's picker. tv_finish gets the
 * confirm handler and tv_cancel gets a RetryClickListener. Both get this listener, through which
 * they reach the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lorvito.wannengxiaoge.R;

class TransferOrderPickerListener implements CustomListener {
    final TransferOrderActivity activity;

    TransferOrderPickerListener(TransferOrderActivity transferOrderActivity) {
        this.activity = transferOrderActivity;
    }

    @Override
    public void customLayout(View view) {
        // The custom layout must contain both ids, or setOnClickListener below throws on a null
        // view.
        TextView tvFinish = view.findViewById(R.id.tv_finish);
        TextView textView = view.findViewById(R.id.tv_cancel);

        tvFinish.setOnClickListener(new TransferOrderPickerButtonListener(this));
        textView.setOnClickListener(new RetryClickListener(this));
    }
}
