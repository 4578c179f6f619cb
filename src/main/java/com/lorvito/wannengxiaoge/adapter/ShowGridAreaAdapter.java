/*
 * Shows grid cells read-only. Each row gets a fixed label prefix followed by the cell title, and
 * its delete control is hidden.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.GridBeanData;
import com.lorvito.wannengxiaoge.view.IncomeListHolder;

import java.util.List;

public class ShowGridAreaAdapter extends BaseQuickAdapter<GridBeanData.XgGridInfoVo,IncomeListHolder> {


    public ShowGridAreaAdapter(int layoutResId, @Nullable List<GridBeanData.XgGridInfoVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IncomeListHolder helper, GridBeanData.XgGridInfoVo item) {
        bindGrid(helper, item);
    }

    protected void bindGrid(IncomeListHolder helper, GridBeanData.XgGridInfoVo item){
        helper.setText(R.id.grid_item_num,"网格编号："+item.getTitle());
        // setGone with false sets grid_item_delete to GONE on every bind, so no row in this list
        // offers deletion.
        helper.setGone(R.id.grid_item_delete,false);


    }

}
