/*
 * Toggles one child skill on tap, keeping the row's tick image, the item's check flag and the
 * activity's selectedSkillIds in step, then sets the selectAll box from isAllChecked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;

class SkillChildItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Parent activity reference
     */
    final SelectSkillActivity activity;

    /**
     * @param activity Parent activity reference
     */
    SkillChildItemClickListener(SelectSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tick image is found inside the tapped row's view, while the checked state lives on
        // the detailList item.
        ImageView imageView = view.findViewById(R.id.skill_item_img_select); //小对号
        long id = activity.detailList.get(position).getId();
        if (activity.detailList.get(position).isCheck()) {
            //勾已经选中就取消勾选，id从缓存的list中删除
            imageView.setVisibility(View.GONE);
            // Matching ids are removed from selectedSkillIds, and updateSelectedCount runs after
            // each removal.
            for (int i = 0; i < activity.selectedSkillIds.size(); i++) {
                if (id == activity.selectedSkillIds.get(i)) {
                    activity.selectedSkillIds.remove(i);
                    activity.updateSelectedCount();
                }
            }
            activity.detailList.get(position).setCheck(false);
        } else {
            //未勾选则勾选，id加入缓存的list中
            activity.selectedSkillIds.add(id);
            activity.updateSelectedCount();
            imageView.setVisibility(View.VISIBLE);
            activity.detailList.get(position).setCheck(true);
        }
        //是否全部勾选
        if (activity.isAllChecked()) {
            activity.selectAll.setChecked(true);
        } else {
            activity.selectAll.setChecked(false);
        }
    }
}
