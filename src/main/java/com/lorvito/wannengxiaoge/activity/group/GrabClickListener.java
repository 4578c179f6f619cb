/*
 * Forwards a debounced click to the activity's grab method; the ButterKnife base class calls
 * doClick once for a burst of quick taps, so a double tap triggers one call.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrabClickListener extends DebouncingOnClickListener {
    final GroupDetailsActivity_ViewBinding binding;
    final GroupDetailsActivity activity;

    GrabClickListener(GroupDetailsActivity_ViewBinding binding, GroupDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.grab();
    }
}
