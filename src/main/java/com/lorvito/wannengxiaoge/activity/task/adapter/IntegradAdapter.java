/*
 * Shows points or cash history grouped by month. Each row shows its month heading and fills its
 * own nested RecyclerView with an IntegradDetailAdapter over that month's records. The mode given
 * at construction is passed on to every nested adapter.
 */
package com.lorvito.wannengxiaoge.activity.task.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.IntegradBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class IntegradAdapter extends BaseQuickAdapter<IntegradBean.DataBean, BaseHolder> {
    /**
     * Used only to build each nested list's LinearLayoutManager.
     */
    private Context context;
    // passed on to IntegradDetailAdapter: 1 shows points records, otherwise cash records
    private int mode;

    @Override
    protected void convert(BaseHolder helper, IntegradBean.DataBean item) {
        bindMonthSection(helper, item);
    }

    public IntegradAdapter(int layoutResId, @Nullable List<IntegradBean.DataBean> data, Context context, int mode) {
        super(layoutResId, data);
        this.context = context;
        this.mode = mode;
    }

    protected void bindMonthSection(BaseHolder helper, IntegradBean.DataBean item) {
        helper.setText(R.id.integrad_head, item.getMonth());
        RecyclerView rv = helper.getView(R.id.integral_head_rv);
        // A new layout manager and detail adapter are made on every bind, so a recycled row shows
        // only the records of the month it is now bound to. The detail adapter counts those
        // records when built, which is what its last-row divider check relies on.
        rv.setLayoutManager(new LinearLayoutManager(context));
        IntegradDetailAdapter adapter = new IntegradDetailAdapter(R.layout.item_integral, item.getRecord(), mode);
        rv.setAdapter(adapter);
    }
}
