package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Skill picker of registration: a skill tapped on the right is ticked or unticked, and the count and
 * the select-all box follow.
 */
class DetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RegisterSelectSkillActivity activity;

    DetailItemClickListener(RegisterSelectSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read before the toggle so that the same id is used for both branches.
        long id = activity.detailList.get(position).getId();
        if (activity.detailList.get(position).isCheck()) {
            activity.detailList.get(position).setCheck(false);
            // The id is removed by value as a Long, which matches the boxed ids that contains and
            // add use.
            activity.selectedIds.remove(Long.valueOf(id));
        } else {
            activity.detailList.get(position).setCheck(true);
            // The guard keeps the id from being added twice, even if the list and the checked flag
            // fall out of step.
            if (!activity.selectedIds.contains(id)) {
                activity.selectedIds.add(id);
            }
        }
        // The count and the select-all box are refreshed only after the row and selectedIds have
        // both changed.
        adapter.notifyItemChanged(position);
        activity.updateCount();
        activity.syncSelectAllState();
    }
}
