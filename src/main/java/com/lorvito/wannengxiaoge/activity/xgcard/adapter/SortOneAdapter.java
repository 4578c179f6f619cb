/*
 * Renders first-level ServiceTypeBean names in a list and highlights one row. The row whose holder
 * position equals selectedPosition gets the F5F3F1 background and orange text, and every other row
 * gets a white background and text_33 text. setSelectedPosition only stores the new index, so the
 * caller has to make the rows rebind to move the highlight.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ServiceTypeBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class SortOneAdapter extends BaseQuickAdapter {

    /**
     * Index of the highlighted row. A value outside the list highlights nothing.
     */
    private int selectedPosition;
    private Context context;

    public SortOneAdapter(@LayoutRes int layoutResId, @Nullable List<ServiceTypeBean> data, int selectedPosition, Context context) {
        super(layoutResId, data);
        this.selectedPosition=selectedPosition;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseHolder)helper, (ServiceTypeBean) item);
    }

    protected void convertItem(BaseHolder baseHolder, ServiceTypeBean item){
        baseHolder.setText(R.id.tv_name,item.getName());
        // Both branches set the background and the text colour, so recycled views never keep the
        // old highlight.
        if(selectedPosition==baseHolder.getPosition()){
            baseHolder.getView(R.id.tv_name).setBackgroundColor(context.getResources().getColor(R.color.F5F3F1));
            ((TextView)baseHolder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.orange));
        }else{
            baseHolder.getView(R.id.tv_name).setBackgroundColor(context.getResources().getColor(R.color.white));
            ((TextView)baseHolder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.text_33));
        }
    }

    /**
     * Does not notify the adapter; the highlight moves only after the affected rows are bound
     * again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
