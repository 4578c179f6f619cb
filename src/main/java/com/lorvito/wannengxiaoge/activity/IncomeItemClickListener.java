/*
 * Opens the income detail screen for a tapped list row, passing that row's entry and a title
 * extra.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

/**
 * item单击事件
 */
class IncomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LengMoneyActivity activity;

    IncomeItemClickListener(LengMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(activity, IncomeParticularActivity.class);
        // bean存放的当前子条目的数据
        intent.putExtra("bean", (Serializable) activity.incomeList.getData().get(position));
        intent.putExtra("title", "");
        activity.startActivity(intent);
    }
}
