/*
 * Binds the detail list of gift goods into CashDepositHolder views. Each bind loads the inside
 * image with Glide, then styles the circle background and the title colour from the item's chosen
 * flag, and finally sets the title. Selection is read from the DataBean, so after changing
 * isChoose the row has to be rebound for its look to change.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.lorvito.wannengxiaoge.view.CashDepositHolder;

import java.util.List;

public class GiftGoodsDetailAdapter extends BaseQuickAdapter<GiftGoods.DataBean, CashDepositHolder> {
    private final Context context;

    public GiftGoodsDetailAdapter(@LayoutRes int layoutResId, @Nullable List<GiftGoods.DataBean> data , Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(CashDepositHolder baseViewHolder, GiftGoods.DataBean item) {
        bindGoodsDetail(baseViewHolder, item);
    }

    protected void bindGoodsDetail(CashDepositHolder cashDepositHolder, GiftGoods.DataBean dataBean) {
        ImageView iv_icon = cashDepositHolder.getView(R.id.iv_icon);
        RequestOptions options = new RequestOptions().centerInside();
        Glide.with(context).load(dataBean.getInsideUrl()).apply(options).into(iv_icon);
        // A chosen item gets the whitecirl background and white text; an item that is not chosen
        // gets the fc9f3dcirl background and the FDC386 colour. Both branches set both views, so a
        // recycled row drops its old style.
        if(dataBean.isChoose()){
            cashDepositHolder.getView(R.id.fl_cirl).setBackgroundResource(R.drawable.whitecirl);
            ((TextView)cashDepositHolder.getView(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.white));
        }else{
            cashDepositHolder.getView(R.id.fl_cirl).setBackgroundResource(R.drawable.fc9f3dcirl);
            ((TextView)cashDepositHolder.getView(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.FDC386));

        }
        // Only the title text is set here; the title colour was already chosen above from the
        // selection state.
        cashDepositHolder.setText(R.id.tv_title,dataBean.getTitle());
    }


}
