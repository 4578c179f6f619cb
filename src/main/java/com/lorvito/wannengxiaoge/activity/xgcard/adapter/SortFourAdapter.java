/*
 * Shows SKU names in the nested list of a service row, with a divider under every row except the
 * last.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SKUDetailsBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class SortFourAdapter extends BaseQuickAdapter {

    public SortFourAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be SKUDetailsBean and the holder a BaseHolder, or the cast throws.
        convertItem((BaseHolder)helper, (SKUDetailsBean) item);
    }

    protected void convertItem(BaseHolder baseHolder, SKUDetailsBean item){
        baseHolder.setText(R.id.tv_name,item.getName());
        // no divider below the last item; the data may be replaced later via setNewData
        if(baseHolder.getPosition() == getData().size() - 1) {
            // setGone's flag means "visible", so false hides the divider. With 3 items, positions
            // 0 and 1 show it and position 2 hides it. After setNewData with 5 items, position 2
            // is bound again and shows it.
            baseHolder.setGone(R.id.view_cut,false);
        } else {
            baseHolder.setGone(R.id.view_cut,true);
        }
    }
}
