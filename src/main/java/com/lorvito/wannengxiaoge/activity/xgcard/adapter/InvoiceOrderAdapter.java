/*
 * Renders orders that can be picked for an invoice. Each row shows "service type-SKU", the
 * appointed time, the repair address, the user and a total built from the additional, labour and
 * material costs. The checkbox and the title colour follow the item's isChoose flag, so the
 * selection lives on the bean and survives view recycling.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.holder.BaseHolder;
import com.lorvito.wannengxiaoge.intoBean.InvoiceOrder;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.util.List;

public class InvoiceOrderAdapter extends BaseQuickAdapter {

    private Context context;

    public InvoiceOrderAdapter(@LayoutRes int layoutResId, @Nullable List<InvoiceOrder.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseHolder)helper, (InvoiceOrder.ListBean) item);
    }

    protected void convertItem(BaseHolder baseHolder, InvoiceOrder.ListBean item){
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf", (TextView) baseHolder.getView(R.id.tv_money));
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf", (TextView) baseHolder.getView(R.id.tv_money_icon));
        // If either name is null, the concatenation prints "null" instead of throwing.
        baseHolder.setText(R.id.tv_skuname,item.getServiceTypeName()+"-"+item.getSkuName());
        // The appointed time is turned into text and parsed back to a long. It must therefore
        // print as a whole number, or Long.parseLong throws NumberFormatException.
        baseHolder.setText(R.id.tv_time, CommonUtils.formatDateTime(Long.parseLong(item.getAppointedTime()+"")));
        baseHolder.setText(R.id.tv_address, item.getRepairAddress());
        baseHolder.setText(R.id.tv_user, item.getUserName());
        // The inner parentheses combine the three costs before the "" append turns the result into
        // text, so the row shows one total.
        baseHolder.setText(R.id.tv_money, (item.getAdditionalCost()+item.getLaborCost()+item.getMaterialCost())+"");

        // The checkbox is set in both branches so that a recycled row never shows another item's
        // checked state.
        if(item.isChoose()){
            baseHolder.setChecked(R.id.cb_choose,true);
            ((TextView)baseHolder.getView(R.id.tv_skuname)).setTextColor(context.getResources().getColor(R.color.FFFB870D));
        }else{
            baseHolder.setChecked(R.id.cb_choose,false);
            ((TextView)baseHolder.getView(R.id.tv_skuname)).setTextColor(context.getResources().getColor(R.color.text_33));
        }
    }
}
