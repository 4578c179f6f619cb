/*
 * Binds a mixed message list. The constructor registers view type 1 with the news layout and type
 * 3 with the recruitment layout, and BaseMultiItemQuickAdapter inflates the layout that matches
 * each item's type. renderMessage switches on the holder's view type, so it looks up ids only in
 * the layout that was inflated. The context passed in is used for Glide and colour lookups, and
 * startAnim adds a short stagger to the first two item animations.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.MessageHolder;

import java.util.List;

public class HomeNewsAdapter extends BaseMultiItemQuickAdapter {

    private Context context;


    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        renderMessage((MessageHolder) holder, (MessageBean.DataBean) item);
    }

    public HomeNewsAdapter(@Nullable List<MessageBean.DataBean> data, Context context) {
        super(data);
        this.context = context;
        // These types must match the cases in renderMessage: a type added here needs its own case
        // there, since the default case binds nothing.
        addItemType(1, R.layout.news_main_item);
        addItemType(3, R.layout.item_news_recruitment);
    }

    protected void renderMessage(MessageHolder holder, MessageBean.DataBean messageBean) {
        switch (holder.getItemViewType()) {
            case 1://消息
                ImageView imageView = holder.getView(R.id.news_item_icon);
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.news_loading).error(R.mipmap.news_loading);
                Glide.with(context).load(messageBean.getFirstImage()).apply(options).into(imageView);
                holder.setText(R.id.news_item_content, messageBean.getName());
                // Only the string "1" shows news_item_read; any other value collapses it.
                if (messageBean.getIsRead().equals("1")) {
                    holder.setGone(R.id.news_item_read, true);
                } else {
                    holder.setGone(R.id.news_item_read, false);
                }

                // A creation time that does not parse as a long is swallowed here, leaving the
                // date view with its previous text.
                try {
                    holder.setText(R.id.news_item_date, CommonUtils.formatDateTime(Long.parseLong(messageBean.getCreatTime() + "")));
                } catch (Exception e) {
                }
                break;
            case 3://招聘
                ImageView imageView1 = holder.getView(R.id.recruitment_item_img);
                RequestOptions options1 = new RequestOptions().centerCrop().placeholder(R.mipmap.news_loading).error(R.mipmap.news_loading);
                Glide.with(context).load(messageBean.getFirstImage()).apply(options1).into(imageView1);
                // An empty name or content collapses its view rather than leaving an empty gap.
                if (TextUtils.isEmpty(messageBean.getName())) {
                    holder.setGone(R.id.tv_name, false);
                } else {
                    holder.setGone(R.id.tv_name, true);
                }
                if (TextUtils.isEmpty(messageBean.getContent())) {
                    holder.setGone(R.id.tv_content, false);
                } else {
                    holder.setGone(R.id.tv_content, true);
                }
                holder.setText(R.id.tv_name, messageBean.getName());
                holder.setText(R.id.tv_content, messageBean.getContent());
                // The status button is reset to the same text, colour and background on every
                // bind, so a recycled row always starts from this state.
                TextView tv_status = holder.getView(R.id.tv_status);
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackgroundResource(R.drawable.getorder);
                tv_status.setText("立即报名");
                if (messageBean.getIsRead().equals("1")) {
                    holder.setGone(R.id.recruitment_item_new, true);
                } else {
                    holder.setGone(R.id.recruitment_item_new, false);
                }
                // Taps on the share button go to the adapter's item-child click listener.
                holder.addOnClickListener(R.id.recruitment_item_share);

                break;
            default:
                break;
        }
    }

    @Override
    protected void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Index 0 gets a 0 ms delay and index 1 gets 150 ms; later items get no delay from here.
        if (index < 2) {
            anim.setStartDelay(index * 150);
        }
    }
}
