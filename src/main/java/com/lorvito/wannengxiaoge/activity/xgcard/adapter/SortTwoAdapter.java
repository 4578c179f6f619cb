/*
 * Renders second-level ServiceTypeBean names as tabs. The tab at selectedPosition gets text_33
 * text and shows its tv_bottom indicator; the others get weixiuhui text and hide it.
 * setSelectedPosition only stores the index, so the rows must rebind for the change to show.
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

public class SortTwoAdapter extends BaseQuickAdapter {

    private int selectedPosition;
    private Context context;

    public SortTwoAdapter(@LayoutRes int layoutResId, @Nullable List<ServiceTypeBean> data, int selectedPosition, Context context) {
        super(layoutResId, data);
        this.context=context;
        this.selectedPosition=selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseHolder)helper, (ServiceTypeBean) item);
    }

    protected void convertItem(BaseHolder baseHolder, ServiceTypeBean item){
        baseHolder.setText(R.id.tv_name,item.getName());

        // setGone's flag means "visible". Both branches set the colour and the indicator so that
        // recycled views are fully reset.
        if(selectedPosition==baseHolder.getPosition()){
            ((TextView)baseHolder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.text_33));
            baseHolder.setGone(R.id.tv_bottom,true);
        }else{
            ((TextView)baseHolder.getView(R.id.tv_name)).setTextColor(context.getResources().getColor(R.color.weixiuhui));
            baseHolder.setGone(R.id.tv_bottom,false);
        }
    }

    /**
     * Does not notify the adapter; the caller must make the rows rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
