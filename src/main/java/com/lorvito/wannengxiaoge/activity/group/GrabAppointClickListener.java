/*
 * Forwards a debounced click to the activity's grabAppoint method; the ButterKnife base class
 * calls doClick once for a burst of quick taps, so a double tap triggers one call.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrabAppointClickListener extends DebouncingOnClickListener {
    final GroupDetailsActivity_ViewBinding binding;
    final GroupDetailsActivity activity;

    GrabAppointClickListener(GroupDetailsActivity_ViewBinding binding, GroupDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view argument is ignored, so one instance can serve any view bound to this action.
     */
    @Override
    public void doClick(View view) {
        activity.grabAppoint();
    }
}
