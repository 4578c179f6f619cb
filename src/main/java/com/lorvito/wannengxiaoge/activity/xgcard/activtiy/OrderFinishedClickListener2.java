/* Click handler the hand-written OrderFinishedActivity_ViewBinding sets on a bound view. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced forwarder: a tap reaches activity.click only if no other debounced click fired in
 * the same frame, and click then tells the views apart by the view it gets.
 */
class OrderFinishedClickListener2 extends DebouncingOnClickListener {
    final OrderFinishedActivity_ViewBinding binding;

    final OrderFinishedActivity activity;

    OrderFinishedClickListener2(OrderFinishedActivity_ViewBinding binding, OrderFinishedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
