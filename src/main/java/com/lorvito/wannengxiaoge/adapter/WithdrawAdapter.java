/*
 * Lists description lines, each showing its content next to a number view that bindDescribe hides.
 * A selected position can also be stored through setSelectedPosition.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.Describe;
import com.lorvito.wannengxiaoge.view.DescribeHolder;

import java.util.List;

public class WithdrawAdapter extends BaseQuickAdapter<Describe, DescribeHolder> {

    private Context context;
    /**
     * Defaults to 0 until setSelectedPosition is called.
     */
    private int selectedPosition;// 选中的位置

    public WithdrawAdapter(int layoutResId, @Nullable List<Describe> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(DescribeHolder helper, Describe item) {
        bindDescribe(helper, item);
    }

    /**
     * 选中
     *
     * @param position
     */
    public void setSelectedPosition(int position) {

        selectedPosition = position;

    }

    protected void bindDescribe(DescribeHolder helper, Describe item) {
        // setGone(id, false) hides the number view with GONE, but its text is still set on the
        // next line.
        helper.setGone(R.id.describe_id, false);
        // Numbers are one-based from the layout position, so the third row (position 2) gets "3".
        helper.setText(R.id.describe_id, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.describe_content, item.getContent());
    }

}
