/*
 * Lists tracking records as a vertical timeline. Row 0 gets the current-step icon and an orange
 * line, and every other row gets a plain dot and a grey line. Each row also shows the remark and
 * the formatted creation time.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.holder.TrackHolder;
import com.lorvito.wannengxiaoge.intoBean.TrackBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.util.List;

public class TrackAdapter extends BaseQuickAdapter {

    public TrackAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both casts need the TrackHolder made by createBaseViewHolder below and a
        // TrackBean.DataEntity item.
        bindTrack((TrackHolder)helper,(TrackBean.DataEntity) item);
    }
    /** Rows are bound as TrackHolders (bindTrack), so they are made as TrackHolders. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new TrackHolder(view);
    }

    protected void bindTrack(TrackHolder helper,TrackBean.DataEntity item){
        // Position 0 is highlighted whatever it holds, so the order of the list decides which
        // record looks current.
        if (helper.getLayoutPosition()==0){
            helper.setImageResource(R.id.trackitem_img_round,R.mipmap.currend_step);
            helper.setBackgroundColor(R.id.trackitem_tv_line, Color.parseColor("#fb870d"));
        }else {
            helper.setImageResource(R.id.trackitem_img_round,R.mipmap.oval_no);
            helper.setBackgroundColor(R.id.trackitem_tv_line,Color.parseColor("#b3b3b3"));
        }
        // Appending "" turns a null remark into the text "null".
        helper.setText(R.id.trackItem_tv_content,item.getRemarks()+"");
        // The time is turned into a string and parsed as a long, so any numeric type works, but a
        // null time becomes "null" and throws NumberFormatException.
        helper.setText(R.id.trackItem_date,CommonUtils.formatDateTime(Long.parseLong(item.getCreatTime()+"")));
    }
}
