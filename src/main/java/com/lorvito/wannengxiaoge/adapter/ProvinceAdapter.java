/*
 * Lists provinces and colors the selected row. Each bind copies the shared
 * AppConfig.selectedProvincePosition into selectedPosition and compares it with the row's layout
 * position. The highlight therefore follows that static value, and a changed selection shows only
 * after rows are rebound.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.view.ProvinceHolder;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ServiceArea.DataBean,ProvinceHolder> {

    /**
     * -1 matches no row, so no row is highlighted until a real position is in place.
     */
    private int selectedPosition = -1;
    public ProvinceAdapter(int layoutResId, @Nullable List<ServiceArea.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ProvinceHolder helper, ServiceArea.DataBean item) {
        bindProvince(helper, item);
    }

    protected void bindProvince(ProvinceHolder helper, ServiceArea.DataBean item){
        helper.setText(R.id.province_item_name,item.getProvince());
        selectedPosition = AppConfig.selectedProvincePosition;
        if (helper.getLayoutPosition() == selectedPosition) {
            highlightItem(helper);
        } else {
            // Rows are recycled, so this reset branch is needed; without it a reused view would
            // keep the highlight color.
            resetItem(helper);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private void highlightItem(ProvinceHolder holder) {
        holder.setTextColor(R.id.province_item_name, Color.parseColor("#fb870d"));
    }

    private void resetItem(ProvinceHolder holder) {
        holder.setTextColor(R.id.province_item_name, Color.parseColor("#000000"));
    }
}
