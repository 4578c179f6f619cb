/*
 * Binds review rows. convert passes each ReviewItemBean to bindReview, which puts the item's data
 * string into the single text view review_data_tv. The rows use ProvinceHolder as their holder
 * type.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ReviewItemBean;
import com.lorvito.wannengxiaoge.view.ProvinceHolder;

import java.util.List;

public class ReviewAdapter extends BaseQuickAdapter<ReviewItemBean,ProvinceHolder> {

    public ReviewAdapter(int layoutResId, @Nullable List<ReviewItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ProvinceHolder helper, ReviewItemBean item) {
        bindReview(helper,item);
    }

    /**
     * 绑定数据
     */
    protected void bindReview(ProvinceHolder helper, ReviewItemBean item){
        helper.setText(R.id.review_data_tv,item.getData());
    }

}
