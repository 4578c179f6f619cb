/*
 * Binds each recruitment message to a list row. It loads the first image with Glide, shows or
 * hides the text lines by emptiness, styles the status label from the recruit status and toggles
 * the new marker from the read flag.
 */
package com.lorvito.wannengxiaoge.fragment.news.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.view.MessageHolder;

import java.util.List;

public class RecruitmentAdapter extends BaseQuickAdapter<MessageBean.DataBean,MessageHolder>{

    private Context context;

    public RecruitmentAdapter(int layoutResId, @Nullable List<MessageBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(MessageHolder holder, MessageBean.DataBean dataBean) {
        bindRecruitment(holder, dataBean);
    }

    /**
     * 绑定招聘条目
     *
     * @param manager
     */
    protected void bindRecruitment(MessageHolder holder, final MessageBean.DataBean manager) {
        ImageView imageView = holder.getView(R.id.recruitment_item_img);
        // centerCrop fills the view, and the same news_loading image shows both while the image
        // loads and when the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.news_loading)
                .error(R.mipmap.news_loading);
        Glide.with(context)
                .load(manager.getFirstImage())
                .apply(options)
                .into(imageView);
       // TextUtils.isEmpty treats null like an empty string. Empty and non-empty text pass
       // opposite flags to setGone, so a recycled row is reset either way.
       if (TextUtils.isEmpty(manager.getName())){
           holder.setGone(R.id.tv_name,false);
       }else {
           holder.setGone(R.id.tv_name,true);
       }
        if (TextUtils.isEmpty(manager.getContent())){
            holder.setGone(R.id.tv_content,false);
        }else {
            holder.setGone(R.id.tv_content,true);
        }
       holder.setText(R.id.tv_name, manager.getName());
        holder.setText(R.id.tv_content, manager.getContent());
        TextView status = holder.getView(R.id.tv_status);
        // Only status "2" gets white text on the getorder background and the first label; every
        // other value gets the grey style and the second label. getRecruitStatus() must not be
        // null, because equals is called on it.
        if (manager.getRecruitStatus().equals("2")){
            status.setTextColor(context.getResources().getColor(R.color.white));
            status.setBackgroundResource(R.drawable.getorder);
            status.setText("立即报名");
        }else {
            status.setTextColor(context.getResources().getColor(R.color.weixiuhui));
            status.setBackgroundResource(R.drawable.fff2f2f2dp27);
            status.setText("已结束");
        }
        // getIsRead() must not be null for the same reason; "1" and any other value put the new
        // marker in opposite states.
        if (manager.getIsRead().equals("1")){
            holder.setGone(R.id.recruitment_item_new,true);
        }else {
            holder.setGone(R.id.recruitment_item_new,false);
        }
        // Taps on share go to the adapter's item-child click listener, not the row click listener.
        holder.addOnClickListener(R.id.recruitment_item_share);
    }
}
