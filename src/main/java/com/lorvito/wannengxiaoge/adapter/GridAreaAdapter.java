/*
 * Binds grid area rows into IncomeListHolder views. createBaseViewHolder makes every row an
 * IncomeListHolder, and convert casts each item to SelectAreaBean before binding. Each row shows
 * the area number and exposes a delete button through the adapter's child click listener.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SelectAreaBean;
import com.lorvito.wannengxiaoge.view.IncomeListHolder;

import java.util.List;

public class GridAreaAdapter extends BaseQuickAdapter {


    public GridAreaAdapter(int layoutResId, @Nullable  List data) {
        super(layoutResId, data);
    }
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new IncomeListHolder(view);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        // Items must be SelectAreaBean instances; any other type throws ClassCastException here.
        bindArea((IncomeListHolder)baseViewHolder, (SelectAreaBean) item);
    }
    protected void bindArea(IncomeListHolder incomeListHolder, SelectAreaBean selectAreaBean) {
        // The number follows a fixed label, so number 12 shows as "网格编号：12".
        incomeListHolder.setText(R.id.grid_item_num,"网格编号："+selectAreaBean.getNumber());
        incomeListHolder.addOnClickListener(R.id.grid_item_delete);
    }


}
