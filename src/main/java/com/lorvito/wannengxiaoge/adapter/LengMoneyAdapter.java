/*
 * Binds the same income record type as the income list into rows: the amount in a bold asset font
 * with a sign-based colour, the name, and the creation time.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.IncomeListHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *  冻结资金
 */

public class LengMoneyAdapter extends BaseQuickAdapter<IncomeList.DataBean,IncomeListHolder> {
    private   Context context;
    public LengMoneyAdapter(@LayoutRes int layoutResId, @Nullable List<IncomeList.DataBean> data,Context mContext) {
        super(layoutResId, data);
        this.context=mContext;
    }

    @Override
    protected void convert(IncomeListHolder holder, IncomeList.DataBean item) {
        //加粗字体
        TextView tvView = holder.getView(R.id.money_tv);
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf",tvView);
        // The amount is concatenated as a raw double rather than formatted, so 12.5 shows +12.5, 3
        // shows +3.0 and -2 shows -2.0. Zero gets the plus and the FFFB870D colour.
        if(item.getTotalMoney()>=0.00){
            tvView.setTextColor(context.getResources().getColor(R.color.FFFB870D));
            holder.setText(R.id.money_tv,  "+"+item.getTotalMoney());
        }else{
            tvView.setTextColor(context.getResources().getColor(R.color.text_33));

            holder.setText(R.id.money_tv,  ""+item.getTotalMoney());
        }


        holder.setText(R.id.name_tv,item.getName());
        // The creation time is taken as epoch milliseconds and formatted in the default locale and
        // time zone.
        SimpleDateFormat format2=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        holder.setText(R.id.time_tv,    format2.format(new Date(item.getCreatTime())));
    }
}
