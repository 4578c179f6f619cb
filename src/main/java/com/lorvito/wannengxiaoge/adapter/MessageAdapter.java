/*
 * Binds message rows. Each row gets a cropped thumbnail from the item's first image, the item
 * name, a read marker and a formatted creation time. The Context given to the constructor drives
 * every Glide load, and convert passes each row to bindMessage.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.MessageHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean, MessageHolder> {
    /**
     * Glide request context for every thumbnail load in this adapter.
     */
    private Context context;

    public MessageAdapter(int layoutResId, @Nullable List<MessageBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(MessageHolder helper, MessageBean.DataBean item) {
        bindMessage(helper, item);
    }

    protected void bindMessage(MessageHolder helper, MessageBean.DataBean item) {
        ImageView iv = helper.getView(R.id.news_item_icon);
        // The same drawable shows while loading and after a failed load, and the image is
        // center-cropped to the view.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.news_loading).error(R.mipmap.news_loading);
        Glide.with(context).load(item.getFirstImage()).apply(options).into(iv);
        helper.setText(R.id.news_item_content,item.getName());
        String isRead = item.getIsRead();
        // In BaseViewHolder, setGone(id, true) shows the view and false sets it GONE, so the
        // marker appears only when isRead is exactly "1".
        if (isRead.equals("1")) {
            helper.setGone(R.id.news_item_read,true);
        } else {
            helper.setGone(R.id.news_item_read,false);
        }
        try {
            // The creation time is turned into a string and parsed as a long before formatting.
            // Any exception, such as one from a non-numeric value, is caught here and the date
            // view is not set.
            helper.setText(R.id.news_item_date, CommonUtils.formatDateTime(Long.parseLong(""+item.getCreatTime())));
        } catch (Exception e) {
        }
    }

}
