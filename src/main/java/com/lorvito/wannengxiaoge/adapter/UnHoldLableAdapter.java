/*
 * Lists labels by name with a check-mark image, and each label's status decides whether the mark
 * is shown or takes any space in the row.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LabelBean;

import java.util.List;

public class UnHoldLableAdapter extends BaseQuickAdapter {

    public UnHoldLableAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no items, so the list must be supplied later through the library's data setters
     * such as setNewData.
     */
    public UnHoldLableAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Raw types are used, so every item must be a LabelBean.DataBean or the cast throws.
        bindLabel(helper, (LabelBean.DataBean) item);
    }

    protected void bindLabel(BaseViewHolder helper, LabelBean.DataBean item) {
        helper.setText(R.id.unLableItem_tv, item.getName());
        // the check mark is shown only for status 2
        if (item.getStatus() == 1) {
            // GONE rather than INVISIBLE: the hidden mark takes no room, so a row with status 2 is
            // laid out differently from all the others.
            helper.getView(R.id.lableItem_img_check).setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            helper.getView(R.id.lableItem_img_check).setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 3) {
            helper.getView(R.id.lableItem_img_check).setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            helper.getView(R.id.lableItem_img_check).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.lableItem_img_check).setVisibility(View.GONE);
        }
    }

}
