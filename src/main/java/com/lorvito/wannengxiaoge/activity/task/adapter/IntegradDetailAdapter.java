/*
 * Binds one history record per row, in one of two forms chosen by mode. Mode 1 lists points with a
 * signed amount and a timestamp; any other value lists yuan amounts with the time hidden. In both
 * forms the divider is removed on the last row, judged against the record count taken at
 * construction.
 */
package com.lorvito.wannengxiaoge.activity.task.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.IntegradBean;
import com.lorvito.wannengxiaoge.view.NewsHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IntegradDetailAdapter extends BaseQuickAdapter<IntegradBean.DataBean.RecordBean, NewsHolder> {
    // number of records at construction; the last row hides its divider
    private int count = 0;
    // 1 shows points records with time, otherwise cash records
    private int mode;

    @Override
    protected void convert(NewsHolder helper, IntegradBean.DataBean.RecordBean item) {
        bindRecord(helper, item);
    }

    public IntegradDetailAdapter(int layoutResId, @Nullable List<IntegradBean.DataBean.RecordBean> data, int mode) {
        super(layoutResId, data);
        // data must be non-null, because its size is read at once. The count does not follow later
        // additions or removals.
        count = data.size();
        this.mode = mode;
    }

    protected void bindRecord(NewsHolder helper, IntegradBean.DataBean.RecordBean item) {
        if (mode == 1) {
            helper.setText(R.id.integrad_name, item.getTaskName());
            try {
                // Points arrive as text. "10" parses above zero and shows "+10", while "0" or "-3"
                // show unchanged, with the minus coming from the value itself. Text that is not a
                // number throws and skips both the value and the time.
                if (Double.parseDouble(item.getIntegral()) > 0) {
                    helper.setText(R.id.integrad_values, "+" + item.getIntegral());
                } else {
                    helper.setText(R.id.integrad_values, "" + item.getIntegral());
                }
                helper.setText(R.id.integrad_time,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .format(new Date(item.getCreateTime())));
            } catch (Exception e) {

            }
            // Layout position matches the record index while the adapter has no header views, so
            // with 4 records only position 3 hides the divider. setGone(true) brings the divider
            // back on recycled rows.
            if (helper.getLayoutPosition() == count - 1) {
                helper.setGone(R.id.integrad_line, false);
            } else {
                helper.setGone(R.id.integrad_line, true);
            }
        } else {
            helper.setText(R.id.integrad_name, item.getTaskName());
            try {
                // A record without a task id is shown as money going out and gets a minus. One
                // with a task id is a gain, e.g. 5 reads +5元.
                if (item.getTaskId() == null) {
                    helper.setText(R.id.integrad_values, "-" + item.getIntegral() + "元");
                } else {
                    helper.setText(R.id.integrad_values, "+" + item.getIntegral() + "元");
                }
                // setVisible(false) makes the time view invisible while it still keeps its space
                // in the layout.
                helper.setVisible(R.id.integrad_time, false);
            } catch (Exception e) {
            }
            if (helper.getLayoutPosition() == count - 1) {
                helper.setGone(R.id.integrad_line, false);
            } else {
                helper.setGone(R.id.integrad_line, true);
            }
        }
    }
}
