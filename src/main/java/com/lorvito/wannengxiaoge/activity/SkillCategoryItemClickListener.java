/*
 * Handles a tap on a skill category row: it updates the explanation, marks the row selected in
 * sortAdapter and redraws it. Once detailAdapter exists, it also fills detailList with that
 * category's children, sets secondTitle to the category's name and calls syncSelectAll.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SkillCategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Parent activity reference
     */
    final SelectSkillActivity activity;

    /**
     * @param activity Parent activity reference
     */
    SkillCategoryItemClickListener(SelectSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.updateExplain(position);
        activity.sortAdapter.setSelectedPosition(position);
        activity.sortAdapter.notifyDataSetChanged();
        // While detailAdapter is null, only the category side changes, and detailList keeps its
        // previous contents.
        if (activity.detailAdapter != null) {
            activity.detailList = activity.sortSkill.getData().get(position).getChildren();
            Log.e(activity.tag, "点击" + activity.sortSkill.getData().get(position).getChildren().size());
            activity.detailAdapter.setNewData(activity.detailList);
            activity.secondTitle.setText(activity.sortSkill.getData().get(position).getName());
            activity.syncSelectAll();
        }
    }
}
