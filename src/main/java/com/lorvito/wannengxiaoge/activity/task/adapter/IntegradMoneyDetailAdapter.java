/*
 * Binds one cash record per row. Each row shows the record name, a signed yuan amount whose sign
 * comes from the record type, a text for that type placed in the time view, and a divider that is
 * removed on the last row.
 */
package com.lorvito.wannengxiaoge.activity.task.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.IntegradMoneyBean;
import com.lorvito.wannengxiaoge.view.NewsHolder;

import java.util.List;

public class IntegradMoneyDetailAdapter extends BaseQuickAdapter<IntegradMoneyBean.XgWater.Record, NewsHolder> {
    // number of records at construction; the last row hides its divider
    private int count = 0;
    private int mode;

    @Override
    protected void convert(NewsHolder helper, IntegradMoneyBean.XgWater.Record item) {
        bindRecord(helper, item);
    }

    public IntegradMoneyDetailAdapter(int layoutResId, @Nullable List<IntegradMoneyBean.XgWater.Record> data, int mode) {
        super(layoutResId, data);
        // data must be non-null. Its size is fixed here and drives the last-row divider check.
        count = data.size();
        this.mode = mode;
    }

    protected void bindRecord(NewsHolder helper, IntegradMoneyBean.XgWater.Record item) {
        helper.setText(R.id.integrad_name, item.getName());
        try {
            // Types 0 and 1 get a plus sign. Every other type gets a minus, e.g. type 2 with an
            // exchange amount of 30 reads -30元.
            if (item.getType() == 0 || item.getType() == 1) {
                helper.setText(R.id.integrad_values, "+" + item.getExchange_money() + "元");
            } else {
                helper.setText(R.id.integrad_values, "-" + item.getExchange_money() + "元");
            }
            // Only types 0 to 2 have a text: points exchanged for cash, invite coworkers for a
            // bonus, and moved to balance. For any other type the view keeps whatever text it
            // already held.
            if (item.getType()==0){
                helper.setText(R.id.integrad_time,"积分兑换现金");
            }else if (item.getType()==1){
                helper.setText(R.id.integrad_time,"邀请工友拿奖金");
            }else if (item.getType()==2){
                helper.setText(R.id.integrad_time,"转至余额");
            }
        } catch (Exception e) {
        }
        // With 3 records and no header views, the divider is gone only at position 2; every
        // earlier row shows it again.
        if (helper.getLayoutPosition() == count - 1) {
            helper.setGone(R.id.integrad_line, false);
        } else {
            helper.setGone(R.id.integrad_line, true);
        }
    }
}
