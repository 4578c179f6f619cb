/*
 * Wires the custom layout of the quote category picker. The finish text confirms the current
 * choice and the cancel text just closes the picker, each through a listener holding this object.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.lorvito.wannengxiaoge.R;

class QuotePickerLayout implements CustomListener{
  final QuoteActivity activity;

  QuotePickerLayout(QuoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void customLayout(View v) {
    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
    final TextView ivCancel = v.findViewById(R.id.tv_cancel);
    tvSubmit.setOnClickListener(new QuotePickerFinishListener(this));
    ivCancel.setOnClickListener(new QuotePickerCancelListener(this));
  }
}
