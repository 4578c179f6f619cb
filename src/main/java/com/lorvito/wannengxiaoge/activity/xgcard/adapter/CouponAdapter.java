/*
 * Lists PasterBean.DataBean entries as amounts with a "元" suffix and highlights one row. A row is
 * highlighted when its holder position equals selectedPosition, which the constructor sets and
 * setSelectedPosition replaces. The setter only stores the index, so rows change colour only after
 * the caller makes the list rebind, for example with notifyDataSetChanged.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.PasterBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter {

    /**
     * Index of the highlighted row. A value outside 0..size-1 highlights no row.
     */
    private int selectedPosition;
    private Context context;

    public CouponAdapter(@LayoutRes int layoutResId, @Nullable List<PasterBean.DataBean> data, int selectedPosition,Context context) {
        super(layoutResId, data);
        this.context=context;
        this.selectedPosition=selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The base adapter is raw, so each item must be a PasterBean.DataBean and the holder a
        // BaseHolder, or the cast throws ClassCastException.
        convertItem((BaseHolder)helper, (PasterBean.DataBean) item);
    }

    protected void convertItem(BaseHolder baseHolder, PasterBean.DataBean item){
        baseHolder.setText(R.id.tv_name,item.getMoney()+"元");
        // Both branches set the text colour and the background, because a recycled holder still
        // carries the styling from the row it showed before.
        if(selectedPosition==baseHolder.getPosition()){
            ((TextView)baseHolder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.white));
            ((TextView)baseHolder.getView(R.id.tv_name)).setBackgroundResource(R.drawable.fb870d2p5dp);
        }else{
            ((TextView)baseHolder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.text_33));
            ((TextView)baseHolder.getView(R.id.tv_name)).setBackgroundResource(R.drawable.white2p5dp);
        }
    }

    /**
     * Does not notify the adapter, so the old and new rows keep their colours until they are bound
     * again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
