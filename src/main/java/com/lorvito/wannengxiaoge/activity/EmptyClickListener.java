package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.view.EmptyView;

/**
 * Skill picker of registration: the failed-load view asks for the skill list again.
 */
class EmptyClickListener implements EmptyView.OnRetryClickListener {
    final RegisterSelectSkillActivity activity;

    EmptyClickListener(RegisterSelectSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick(View v) {
        // The loading state is shown before the request, so the retry view is not left up while
        // waiting.
        activity.emptyView.showLoading();
        activity.requestSkillSorts();
    }
}
