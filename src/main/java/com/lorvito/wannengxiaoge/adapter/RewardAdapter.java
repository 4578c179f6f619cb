/*
 * Lists reward products. Each row gets the product name, a helper count and a sold count, each
 * wrapped in fixed Chinese labels. It also gets a center-cropped logo loaded with Glide under the
 * constructor's Context.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ReceiveGiftsBean;
import com.lorvito.wannengxiaoge.view.NewsHolder;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<ReceiveGiftsBean.DataBean.ProductListBean,NewsHolder> {
    private Context context;

    public RewardAdapter(int layoutResId, @Nullable List<ReceiveGiftsBean.DataBean.ProductListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(NewsHolder helper, ReceiveGiftsBean.DataBean.ProductListBean item) {
        bindReward(helper, item);
    }

    protected void bindReward(NewsHolder helper, ReceiveGiftsBean.DataBean.ProductListBean item) {
        helper.setText(R.id.name, "【包邮】 " + item.getName());
        // The helper count comes from getProductAttributes and is placed as-is between the label
        // texts.
        helper.setText(R.id.boost_num, "共" + item.getProductAttributes() + "人助力");
        helper.setText(R.id.sold_count, "已送出" + item.getSoldCount() + "件");
        RequestOptions options = new RequestOptions()
                .centerCrop().error(R.mipmap.loading_err).placeholder(R.drawable.loading);
        ImageView iv = helper.getView(R.id.shop_icon);
        Glide.with(context).load(item.getLogoUrl()).apply(options).into(iv);
    }

}
