/*
 * Binds one label row from a LabelBean.DataBean: convert casts the item, and renderLabel sets the
 * title, the introduction, the status views and the child click targets. Only the constructor that
 * takes a Context stores it, and statuses 2 and 4 read their colours through that context, so a
 * list that can hold those statuses needs that constructor.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LabelBean;

import java.util.List;

public class HoldLableAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        renderLabel(helper, (LabelBean.DataBean) item);
    }



    public HoldLableAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public HoldLableAdapter(@Nullable List data) {
        super(data);
    }

    public HoldLableAdapter(@LayoutRes int layoutResId, Context mContext) {
        super(layoutResId);
        this.context = mContext;
    }

    protected void renderLabel(BaseViewHolder holder, LabelBean.DataBean dataBean) {
        // With a recruit name, the title joins both with "-", so "Plumbing" and "Team A" give
        // "Plumbing-Team A"; otherwise the title is only the name.
        if (TextUtils.isEmpty(dataBean.getRecruitName())) {
            holder.setText(R.id.lableItem_tv, dataBean.getName());
        } else {
            holder.setText(R.id.lableItem_tv, dataBean.getName()+"-"+dataBean.getRecruitName());
        }
        // An empty introduction is set to "" rather than skipped, so a recycled row never shows
        // the previous label's text.
        if(TextUtils.isEmpty(dataBean.getIntroduce())){
            holder.setText(R.id.tv_content, "");
        }else {
            holder.setText(R.id.tv_content, (dataBean.getIntroduce()));
        }
        TextView tv_change = holder.getView(R.id.tv_change);
        TextView tv_status = holder.getView(R.id.tv_status);
        ImageView iv_status = holder.getView(R.id.iv_status);
        // Status 3 hides the status text (INVISIBLE, so it keeps its space) and collapses the
        // icon, while statuses 2 and 4 show both with their own text, colour and icon. Any other
        // status sets nothing, so these three views keep what the last bound row gave them.
        switch (dataBean.getStatus()) {
            case 3:
                tv_status.setVisibility(View.INVISIBLE);
                iv_status.setVisibility(View.GONE);
                tv_change.setText("解除");
                break;
            case 2:
                tv_status.setVisibility(View.VISIBLE);
                iv_status.setVisibility(View.VISIBLE);
                tv_status.setText("已报名 待企业审核");
                tv_status.setTextColor(context.getResources().getColor(R.color.FFFB870D));
                iv_status.setImageResource(R.mipmap.icon_uncheck);
                tv_change.setText("取消报名");
                break;

            case 4:
                tv_status.setVisibility(View.VISIBLE);
                iv_status.setVisibility(View.VISIBLE);
                tv_status.setText("企业已拒绝");
                tv_status.setTextColor(context.getResources().getColor(R.color.E64340));
                iv_status.setImageResource(R.mipmap.refused);
                tv_change.setText("删除");
                break;
        }
        // addOnClickListener routes taps on these child views to the adapter's item-child click
        // listener instead of the row click.
        holder.addOnClickListener(R.id.tv_change);
        // HoldLableActivity acts on 详情 and 撤销 (label_detail, label_cancel).
        holder.addOnClickListener(R.id.label_detail);
        holder.addOnClickListener(R.id.label_cancel);

    }
}
