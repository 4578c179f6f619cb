/*
 * Renders order list rows from XgOrderAllBean.XgOrder. Each row shows the order number, the status
 * name, the SKU name, a short appointed date-time, the address and the logo, which Glide loads
 * center-inside with a loading placeholder.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.XgOrderAllBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.util.List;

public class XgOrderAllAdapter extends BaseQuickAdapter {

    private Context context;

    public XgOrderAllAdapter(@LayoutRes int layoutResId, @Nullable List<XgOrderAllBean.XgOrder> data,
                             Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be XgOrderAllBean.XgOrder and the holder a BaseHolder, or the cast throws.
        convertItem((BaseHolder)helper, ( XgOrderAllBean.XgOrder ) item);
    }

    protected void convertItem(BaseHolder baseHolder,  XgOrderAllBean.XgOrder item){
        baseHolder.setText(R.id.tv_order_number, item.getOrderNo());
        baseHolder.setText(R.id.tv_status, item.getStatusName());
        baseHolder.setText(R.id.tv_name, item.getSkuName());
        // The appointed time must print as a whole number, or Long.parseLong throws
        // NumberFormatException during the bind.
        baseHolder.setText(R.id.tv_time, CommonUtils.formatShortDateTime(
                Long.parseLong(item.getAppointedTime()+"")));
        baseHolder.setText(R.id.tv_address, item.getAddress());

        ImageView iv_pic=baseHolder.getView(R.id.iv_pic);
        RequestOptions requestOptions= new RequestOptions().centerInside().dontAnimate()
                .placeholder(R.drawable.loading);
        // Exceptions from starting the image load are swallowed, and the row keeps the
        // placeholder.
        try {
            Glide.with(context).load(item.getLogoUrl()).apply(requestOptions).into(iv_pic);
        }catch (Exception e){}

    }
}
