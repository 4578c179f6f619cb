/*
 * Adapts income list entries to a given layout through BaseQuickAdapter. The constructor only
 * forwards layout and data, and convert sets no views, so each row shows the layout as inflated.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.view.IncomeListHolder;

import java.util.List;

public class IncomeDetailsAdapter extends BaseQuickAdapter<IncomeList.DataBean,IncomeListHolder>{
    public IncomeDetailsAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IncomeListHolder holder, IncomeList.DataBean item) {




    }
}
