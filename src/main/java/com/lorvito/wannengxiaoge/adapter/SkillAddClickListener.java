/*
 * Handles taps on an add-type thumbnail in NeedSkillAdapter by calling actionListener.onDelete
 * with the position captured at bind time.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

//添加点击事件，为删除选中图片
class SkillAddClickListener implements View.OnClickListener {
    final NeedSkillAdapter adapter;
    final int position;

    SkillAddClickListener(NeedSkillAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onDelete(position);
    }
}
