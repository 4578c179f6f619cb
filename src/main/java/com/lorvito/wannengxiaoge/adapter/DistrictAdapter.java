/*
 * Lists district entries (ChildrenListBean) with a full name, a selected look and an opened or
 * not-opened label. The look is decided by the bean's isShortNameState() flag, not by the row
 * position: an orange name with the yes icon, or a black name with the no icon.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.view.ProvinceHolder;

import java.util.List;

public class DistrictAdapter extends BaseQuickAdapter {

    public DistrictAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((ProvinceHolder) helper, (ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean) item);
    }


    protected void bindItem(ProvinceHolder holder, ServiceArea.DataBean.ChildrenListBeanX.ChildrenListBean bean) {
        holder.setText(R.id.province_item_name, bean.getFullName());
        if (bean.isShortNameState()) {
            highlight(holder);
        } else {
            unhighlight(holder);
        }
        // Only the exact string "2" counts as opened, and any other value gets the not-opened
        // label; a null value throws because equals is called on it.
        if (bean.getIsOpen().equals("2")) {
            holder.setText(R.id.province_item_state, "（已开通）");
        } else {
            holder.setText(R.id.province_item_state, "（未开通）");
        }
    }

    /**
     * Each helper sets the text color and the icon together, so a recycled row never mixes the two
     * states.
     */
    private void highlight(ProvinceHolder holder) {
        holder.setTextColor(R.id.province_item_name, Color.parseColor("#fb870d"));
        holder.setImageResource(R.id.province_item_select, R.mipmap.area_state_yes);
    }

    private void unhighlight(ProvinceHolder holder) {
        holder.setTextColor(R.id.province_item_name, Color.parseColor("#000000"));
        holder.setImageResource(R.id.province_item_select, R.mipmap.area_state_no);
    }
}
