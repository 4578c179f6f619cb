/*
 * Binds gift goods rows into CashDepositHolder views. Each bind loads the logo into iv_icon with
 * Glide using centre-inside scaling, then sets the title and the second title from the same
 * DataBean. The Context given to the constructor scopes the image requests.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.lorvito.wannengxiaoge.view.CashDepositHolder;

import java.util.List;

public class GiftGoodsAdapter extends BaseQuickAdapter<GiftGoods.DataBean, CashDepositHolder> {
    private final Context context;

    public GiftGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<GiftGoods.DataBean> data , Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(CashDepositHolder baseViewHolder, GiftGoods.DataBean item) {
        bindGoods(baseViewHolder, item);
    }

    protected void bindGoods(CashDepositHolder cashDepositHolder, GiftGoods.DataBean dataBean) {
        ImageView iv_icon = cashDepositHolder.getView(R.id.iv_icon);
        // A null logo URL skips the load, and the recycled ImageView is cleared instead.
        if(dataBean.getLogoUrl()!=null){
            RequestOptions options = new RequestOptions().centerInside();
            Glide.with(context).load(dataBean.getLogoUrl()).apply(options).into(iv_icon);

        } else {
            iv_icon.setImageDrawable(null);
        }
        // Both titles are set on every bind, so a recycled row never shows the previous item's
        // text.
        cashDepositHolder.setText(R.id.tv_title,dataBean.getTitle());
        cashDepositHolder.setText(R.id.tv_title2,dataBean.getSecondTitle());

    }

}
