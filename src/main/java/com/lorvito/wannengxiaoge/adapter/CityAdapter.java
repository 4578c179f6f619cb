/*
 * Lists ServiceArea child entries (ChildrenListBeanX) by full name, coloring one row orange and
 * the rest black. The orange row is chosen by the shared AppConfig.defaultPosition, compared with
 * each holder's layout position as the row is bound.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.view.ProvinceHolder;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter {
    private int selectedPosition = -1;

    public CityAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The casts require ChildrenListBeanX items and ProvinceHolder holders; anything else
        // throws ClassCastException.
        bindItem((ProvinceHolder) helper, (ServiceArea.DataBean.ChildrenListBeanX) item);
    }


    protected void bindItem(ProvinceHolder holder, ServiceArea.DataBean.ChildrenListBeanX bean) {
        holder.setText(R.id.province_item_name, bean.getFullName());
        // Copied on every bind, so the highlighted row is whatever AppConfig.defaultPosition holds
        // at that moment; a value outside the list highlights no row.
        this.selectedPosition = AppConfig.defaultPosition;
        if (holder.getLayoutPosition() == selectedPosition) {
            highlight(holder);
        } else {
            unhighlight(holder);
        }
    }

    /**
     * A value stored here is replaced from AppConfig.defaultPosition at the next bindItem call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private void highlight(ProvinceHolder holder) {
        holder.setTextColor(R.id.province_item_name, Color.parseColor("#fb870d"));
    }

    private void unhighlight(ProvinceHolder holder) {
        holder.setTextColor(R.id.province_item_name, Color.parseColor("#000000"));
    }
}
