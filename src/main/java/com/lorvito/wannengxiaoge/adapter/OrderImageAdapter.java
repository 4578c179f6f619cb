/*
 * Shows an order's images as a grid. For each image entry, convert passes the row to bindImage,
 * which loads the entry's URL into the row's ImageView with Glide, using the constructor's
 * Context.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.view.OrderImageHolder;

import java.util.List;

public class OrderImageAdapter extends BaseQuickAdapter<OrderDetailsBean.DataEntity.OrderImageEntity,OrderImageHolder> {
    /**
     * Context for every Glide load; it also ties each request to that context's lifecycle.
     */
    private Context context;

    public OrderImageAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDetailsBean.DataEntity.OrderImageEntity> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(OrderImageHolder helper, OrderDetailsBean.DataEntity.OrderImageEntity item) {
        bindImage(helper,item);
    }

    private int index;
    protected void bindImage(OrderImageHolder helper, OrderDetailsBean.DataEntity.OrderImageEntity item) {
        ImageView iv = helper.getView(R.id.mygrid_img_show);
        // Center-crops the image to the cell, shows loading while fetching and shows loadingerr
        // when the load fails.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.drawable.loadingerr);
        Glide.with(context).load(item.getImageUrl()).apply(options).into(iv);
    }

}
