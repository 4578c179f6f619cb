/*
 * Retry click for the skill screen: it first puts emptyView into its loading state, then calls
 * loadSortSkills to load again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class SkillRetryClickListener implements View.OnClickListener {
    /**
     * Parent activity reference
     */
    final SelectSkillActivity activity;

    /**
     * @param activity Parent activity reference
     */
    SkillRetryClickListener(SelectSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.emptyView.showLoading();
        activity.loadSortSkills();
    }
}
