/*
 * Binds city entries to a single text view that shows each city's name. The three constructors
 * forward to the matching BaseQuickAdapter constructors for data only, layout only, or both.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LableDetilsBean;

import java.util.List;

public class LableDetilsAdapter extends BaseQuickAdapter<LableDetilsBean.DataBean.CityListBean,BaseViewHolder> {
    public LableDetilsAdapter(@Nullable List<LableDetilsBean.DataBean.CityListBean> data) {
        super(data);
    }

    public LableDetilsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public LableDetilsAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LableDetilsBean.DataBean.CityListBean item) {
       // Each row shows only cityName; no other field of the entry is read.
       holder.setText(R.id.lableItem_tv,item.getCityName());
    }
}
