/*
 * Section-list version of the points history. Header rows show a section title; item rows show a
 * task name, the points gained and a timestamp. Both kinds of row are read from
 * IntegradBean.DataBean entries used as section entities.
 */
package com.lorvito.wannengxiaoge.activity.task.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.IntegradBean;
import com.lorvito.wannengxiaoge.view.NewsHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IntegradAdapterTwo extends BaseSectionQuickAdapter {
    public IntegradAdapterTwo(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The raw item is cast to IntegradBean.DataBean here and in convertHead, so the list must
        // hold only such entries.
        bindItem((NewsHolder) helper, (IntegradBean.DataBean) item);

    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHeader((NewsHolder) helper, (IntegradBean.DataBean) item);
    }

    protected void bindItem(NewsHolder helper, IntegradBean.DataBean item) {
        // item.t is the record wrapped by a non-header entry; header entries supply only their
        // header text.
        helper.setText(R.id.integrad_name, item.t.getTaskName());
        try {
            helper.setText(R.id.integrad_values, "+" + item.t.getIntegral());
            // createTime is taken as epoch milliseconds and shown as year-month-day with 24-hour
            // time in the default locale. The catch lets a record with a bad value finish binding
            // without failing the list.
            helper.setText(R.id.integrad_time,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(new Date(item.t.getCreateTime())));
        } catch (Exception e) {

        }
    }

    protected void bindHeader(NewsHolder helper, IntegradBean.DataBean item) {
        helper.setText(R.id.integrad_head, item.header);
    }
}
