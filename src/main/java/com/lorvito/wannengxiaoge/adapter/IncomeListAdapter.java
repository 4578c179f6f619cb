/*
 * Binds income records into rows: the amount in a bold asset font with a sign and colour chosen by
 * its value, the record name, and the creation time. The context passed to the constructor
 * supplies the font and the colour resources.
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IncomeListAdapter extends BaseQuickAdapter<IncomeList.DataBean,IncomeListHolder> {
    private   Context context;
    public IncomeListAdapter(@LayoutRes int layoutResId, @Nullable List<IncomeList.DataBean> data,Context mContext) {
        super(layoutResId, data);
        this.context=mContext;
    }

    @Override
    protected void convert(IncomeListHolder holder, final IncomeList.DataBean item) {
        TextView tvView = holder.getView(R.id.money_tv);
        CommonUtils.setFontFromAsset(context,"fonnts/DIN Alternate Bold.ttf",tvView);
      // Zero counts as positive: amounts of zero or more get a plus and the FFFB870D colour, e.g.
      // 12.5 becomes +12.50. Negatives keep the minus from the format, e.g. -3 becomes -3.00.
      if(item.getTotalMoney()>=0.00){
          tvView.setTextColor(context.getResources().getColor(R.color.FFFB870D));
          holder.setText(R.id.money_tv,  "+"+new DecimalFormat("0.00").format(item.getTotalMoney()));
      }else{
          tvView.setTextColor(context.getResources().getColor(R.color.text_33));
          holder.setText(R.id.money_tv,  ""+new DecimalFormat("0.00").format(item.getTotalMoney()));
      }

         holder.setText(R.id.name_tv,item.getName());
        // The creation time is read as epoch milliseconds and printed in the device's default
        // locale and time zone.
        SimpleDateFormat format2=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        holder.setText(R.id.time_tv,    format2.format(new Date(item.getCreatTime())));
    }
}
