/*
 * Renders invoice history rows from InvoiceHistoryBean.ListBean. Each row shows the creation date,
 * a coloured status label, the invoice title, the name, the phone, the identify number and the
 * amount. The two money views are switched to an asset font on every bind.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.InvoiceHistoryBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.util.List;

public class InvoiceHistoryAdapter extends BaseQuickAdapter {

    private Context context;

    public InvoiceHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<InvoiceHistoryBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseHolder)helper, (InvoiceHistoryBean.ListBean) item);
    }

    protected void convertItem(BaseHolder baseHolder, InvoiceHistoryBean.ListBean item){
        // The font is set again on each bind because any holder may be a fresh view or a recycled
        // one.
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf", (TextView) baseHolder.getView(R.id.tv_money));
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf", (TextView) baseHolder.getView(R.id.tv_money_icon));
        baseHolder.setText(R.id.tv_time, CommonUtils.formatDate(item.getCreatTime()));
        // The status colour is set in every branch so that a recycled view never keeps the colour
        // of its previous row.
        TextView tv_status=baseHolder.getView(R.id.tv_status);
        // Status 1 shows "待审核" (pending review) and status 2 shows "已开具" (issued). Any other
        // value, including 0 or an unknown code, falls through to "财务驳回" (rejected by finance).
        if(item.getStatus()==1){
            tv_status.setTextColor(context.getResources().getColor(R.color.FFFB870D));
            baseHolder.setText(R.id.tv_status, "待审核");
        }else if(item.getStatus()==2){
            tv_status.setTextColor(context.getResources().getColor(R.color.text_33));
            baseHolder.setText(R.id.tv_status, "已开具");
        }else{
            tv_status.setTextColor(context.getResources().getColor(R.color.EF5B47));
            baseHolder.setText(R.id.tv_status, "财务驳回");
        }
        baseHolder.setText(R.id.tv_name, item.getTitle());
        baseHolder.setText(R.id.tv_user, item.getName());
        baseHolder.setText(R.id.tv_phone, item.getTel());
        baseHolder.setText(R.id.tv_people_num, item.getIdentifyNumber());
        // Appending "" turns the amount into a CharSequence. That picks the text overload of
        // setText, not the overload that takes an int string-resource id.
        baseHolder.setText(R.id.tv_money, item.getMoney()+"");
    }
}
