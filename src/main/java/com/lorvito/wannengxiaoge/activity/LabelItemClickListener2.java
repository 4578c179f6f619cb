/*
 * Item-click listener that holds a LabelActivity reference; its onItemClick body is empty, so taps
 * do nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LabelItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final LabelActivity activity;

    LabelItemClickListener2(LabelActivity labelActivity) {
        activity = labelActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    }
}
