/*
 * Binds detail entries: the real-money text, with a plus prefix when the entry is marked as an
 * addition, and the entry name.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.IncomeParticularBean;
import com.lorvito.wannengxiaoge.view.IncomeListHolder;

import java.util.List;

public class IncomeParticularAdapter extends BaseQuickAdapter<IncomeParticularBean.DataBean.ListBean,IncomeListHolder> {

    public IncomeParticularAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IncomeListHolder holder, IncomeParticularBean.DataBean.ListBean item) {

       // isAdd must be non-null because equals is called on it. Only the exact string "1" adds the
       // plus; any other value shows the amount as given.
       if(item.getIsAdd().equals("1")){
           holder.setText(R.id.money_tv,  "+"+item.getRealMoney());
       }else{
           holder.setText(R.id.money_tv,  item.getRealMoney());
       }
        holder.setText(R.id.name_tv,""+item.getName());
    }
}
