/* Click handler the hand-written PageStyleActivity_ViewBinding sets on a bound view. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other PageStyle listeners: a debounced tap calls activity.click with the
 * tapped view, so click must tell the views apart.
 */
class PageStyleClickListener3 extends DebouncingOnClickListener {
    final PageStyleActivity_ViewBinding binding;

    final PageStyleActivity activity;

    PageStyleClickListener3(PageStyleActivity_ViewBinding binding, PageStyleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
