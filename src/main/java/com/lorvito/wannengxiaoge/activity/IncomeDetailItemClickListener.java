/*
 * Opens IncomeParticularActivity for a tapped income row. It passes the row's item as the extra
 * "bean" and adds a fixed "title" extra.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class IncomeDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final IncomeDetailActivity activity;

    IncomeDetailItemClickListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(activity, IncomeParticularActivity.class);
        // The item is read from activity.adapter, not from the adapter argument. It must be
        // Serializable, or the cast throws ClassCastException.
        intent.putExtra("bean", (Serializable) activity.adapter.getData().get(i));
        intent.putExtra("title", "收支明细");
        activity.startActivity(intent);
    }
}
