/*
 * Binds Describe items to rows showing their content text. A one-based number (layout position
 * plus one, so row 0 gets "1") is written to the id view, which setGone then removes from the
 * layout, so the number takes no space.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.Describe;
import com.lorvito.wannengxiaoge.view.DescribeHolder;

import java.util.List;

public class DescribeAdapter extends BaseQuickAdapter<Describe, DescribeHolder> {
    public DescribeAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(DescribeHolder helper, Describe item) {
        bindItem(helper, item);
    }


    protected void bindItem(DescribeHolder holder, Describe item) {
        holder.setText(R.id.describe_id, (holder.getLayoutPosition() + 1) + "");
        holder.setGone(R.id.describe_id, false);
        holder.setText(R.id.describe_content, item.getContent());
    }
}
