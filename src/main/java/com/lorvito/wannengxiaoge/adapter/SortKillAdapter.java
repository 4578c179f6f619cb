/*
 * Lists sort categories by name and highlights one selected row in orange with its indicator
 * shown, while the other rows are grey with the indicator hidden. The selection is a row position
 * held in the adapter and changed through setSelectedPosition.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.view.SortHolder;

import java.util.List;

public class SortKillAdapter extends BaseQuickAdapter {

    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition = 0;// 选中的位置

    public SortKillAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Raw types are used, so the holder must be a SortHolder and the item a
        // SortSkill.DataEntity, or these casts throw ClassCastException.
        bindItem((SortHolder) helper, ((SortSkill.DataEntity) item));
    }

    protected void bindItem(SortHolder helper, SortSkill.DataEntity item) {
        helper.setText(R.id.sortRvItem_tv_name, item.getName());
        // The check compares the holder's layout position, not the item, so after an insert or a
        // move the highlight stays on the index rather than following the entry.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setTextColor(R.id.sortRvItem_tv_name, Color.parseColor("#fb870d"));
            helper.setVisible(R.id.sortRvItem_tv_show, true);
        } else {
            helper.setTextColor(R.id.sortRvItem_tv_name, Color.parseColor("#666666"));
            helper.setVisible(R.id.sortRvItem_tv_show, false);
        }

    }

    /**
     * 选中
     *
     * @param position
     */
    public void setSelectedPosition(int position) {

        // Only stores the index; rows already bound keep their colours until the caller has them
        // rebound, e.g. through notifyDataSetChanged.
        selectedPosition = position;

    }

}
