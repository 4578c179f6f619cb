/*
 * On a tap in the category list, marks that position as selected, refreshes the list, swaps the
 * right-hand skill list to that category's children, and then updates the title, certificate tips
 * and select-all state.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Skill picker of registration: a category tapped on the left shows its skills on the right.
 */
class SortItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RegisterSelectSkillActivity activity;

    SortItemClickListener(RegisterSelectSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.sortAdapter.setSelectedPosition(position);
        activity.sortAdapter.notifyDataSetChanged();
        // position indexes sortList directly, so the category adapter must show sortList in the
        // same order.
        activity.detailList = activity.sortList.get(position).getChildren();
        activity.detailAdapter.setNewData(activity.detailList);
        activity.secondTitle.setText(activity.sortList.get(position).getName());
        activity.showCertTips(position);
        // Runs last, after the new category's skills are in the detail adapter.
        activity.syncSelectAllState();
    }
}
