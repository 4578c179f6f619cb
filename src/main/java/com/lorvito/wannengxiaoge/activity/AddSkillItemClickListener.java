/*
 * Handles taps on AddSkillActivity's skill category list. Each tap toggles a category's chosen
 * flag and adds or removes all of its child skills in the shared selectedSkills list. It then
 * restyles the submit button by whether anything is selected and redraws the list.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;

class AddSkillItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final AddSkillActivity activity;

  AddSkillItemClickListener(AddSkillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (activity.sortList.get(position).isChoose()) {//如果已选中，取消选中并从选中列表里去掉
      activity.sortList.get(position).setChoose(false);
      // removeAll drops every equal element, so a child that was also added through another chosen
      // category is removed as well.
      activity.selectedSkills.removeAll(activity.sortList.get(position).getChildren());
    } else {
      activity.sortList.get(position).setChoose(true);
      activity.selectedSkills.addAll(activity.sortList.get(position).getChildren());
    }
    if (activity.selectedSkills.size() == 0) {//如果列表为空，设置确定按钮为不可点击样式
      activity.tv_submit.setBackgroundResource(R.drawable.e6e6e6dp22);
      activity.tv_submit.setTextColor(activity.getResources().getColor(R.color.weixiuhui));
    } else {//设置确定按钮为可点击样式
      activity.tv_submit.setBackgroundResource(R.drawable.getorder);
      activity.tv_submit.setTextColor(activity.getResources().getColor(R.color.white));
    }
    activity.skillAdapter.notifyDataSetChanged();
  }
}
