// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter: the row layout is picked
// by the item's type (MultiItemEntity.getItemType) from addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int TYPE_NOT_FOUND = -404;
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null ? item.getItemType() : TYPE_NOT_FOUND;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // An unregistered type falls back to mLayoutResId here; the library's lookup default is
        // TYPE_NOT_FOUND, failing inflation.
        return layouts.get(viewType, mLayoutResId);
    }
}
