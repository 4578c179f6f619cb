/*
 * Binds a gift card row: convert casts the holder to CashDepositHolder and the item to
 * GiftGoods.DataBean, and renderCard then loads the logo with Glide through the stored context and
 * sets both titles.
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

public class HomeCardAdapter extends BaseQuickAdapter {
    private final Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        renderCard((CashDepositHolder) helper, (GiftGoods.DataBean) item);
    }

    public HomeCardAdapter(@LayoutRes int layoutResId, @Nullable List<GiftGoods.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    protected void renderCard(CashDepositHolder helper, GiftGoods.DataBean dataBean) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // When the logo URL is non-null, the grey logo is loaded and scaled centerInside;
        // otherwise the drawable is cleared, so a recycled row shows no earlier image.
        if (dataBean.getLogoUrl() != null) {
            RequestOptions options = new RequestOptions().centerInside();
            Glide.with(context).load(dataBean.getGreyLogo()).apply(options).into(iv_icon);
        } else {
            iv_icon.setImageDrawable(null);
        }


        helper.setText(R.id.tv_title,dataBean.getTitle());
        helper.setText(R.id.tv_title2,dataBean.getSecondTitle());
    }
}
