/*
 * Binds notice rows with a read badge, the name as the title, a formatted creation time and the
 * content. convert hands each row to bindNotice.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.NoticesBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.NewsHolder;

import java.util.List;

public class NoticesAdapter extends BaseQuickAdapter<NoticesBean.DataEntity,NewsHolder> {


    public NoticesAdapter(@LayoutRes int layoutResId, @Nullable List<NoticesBean.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(NewsHolder helper, NoticesBean.DataEntity item) {
        bindNotice(helper,item);
    }

    protected void bindNotice(NewsHolder helper, NoticesBean.DataEntity item){
        // The comparison starts from the literal, so a null isRead hides the badge (INVISIBLE)
        // instead of throwing.
        if ("1".equals(item.getIsRead())) {
            helper.setVisible(R.id.news_item_img_read,true);
        } else {
            helper.setVisible(R.id.news_item_img_read,false);
        }
        helper.setText(R.id.news_item_tv_title,""+item.getName());
        // The creation time goes through its string form into Long.parseLong, so it must hold only
        // digits. Any other value throws from this line.
        helper.setText(R.id.news_item_tv_time, CommonUtils.formatDateTime(Long.parseLong(""+item.getCreatTime())));
        // Null or empty content writes an empty string, which clears any text left in a recycled
        // row.
        if (!TextUtils.isEmpty(item.getContent())&& !item.getContent().equals("")){
            helper.setText(R.id.news_item_tv_content,""+item.getContent());
        } else {
            helper.setText(R.id.news_item_tv_content,"");
        }
    }

}
