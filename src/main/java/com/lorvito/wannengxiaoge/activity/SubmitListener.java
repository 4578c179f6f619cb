/*
 * Forwards a debounced click from the ReplenishSkillActivity view binding to activity.submit().
 * The ButterKnife base class drops fast repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitListener extends DebouncingOnClickListener {
    final ReplenishSkillActivity_ViewBinding binding;
    final ReplenishSkillActivity activity;
    SubmitListener(ReplenishSkillActivity_ViewBinding binding, ReplenishSkillActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
