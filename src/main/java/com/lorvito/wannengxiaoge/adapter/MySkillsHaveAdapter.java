/*
 * Shows skills already held. Each row gets the skill name, a center-cropped logo loaded by Glide,
 * and a marker whose visibility follows the item status. convert hands each row to bindSkill.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.MySkillsBean;

import java.util.List;

/**
 * 已有技能
 */
public class MySkillsHaveAdapter extends BaseQuickAdapter<MySkillsBean.DataBean, BaseViewHolder>{

    /**
     * Only set by the three-argument constructor. The other constructors leave it null, and the
     * image load then uses the row view's context.
     */
    private Context context;

    public MySkillsHaveAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public MySkillsHaveAdapter(@Nullable List<MySkillsBean.DataBean> data) {
        super(data);
    }

    /**
     * Supplies the Context that Glide uses for each logo load, which ties every request to that
     * context's lifecycle.
     */
    public MySkillsHaveAdapter(@LayoutRes int layoutResId, @Nullable List<MySkillsBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySkillsBean.DataBean item) {
        bindSkill(helper,item);
    }

    protected void bindSkill(BaseViewHolder helper, MySkillsBean.DataBean item){
        helper.setText(R.id.skillname_tv,item.getName());
        ImageView iv = helper.getView(R.id.image);
        // The loading drawable shows while the logo downloads, and loadingerr shows if the
        // download fails.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.drawable.loadingerr);
        Glide.with(context != null ? context : iv.getContext()).load(item.getLogoUrl()).apply(options).into(iv);
        int status = item.getStatus();
        // Only status 1 shows iv_oncheck. Any other value sets it GONE, which also resets a
        // recycled row that showed the marker before.
        if (status==1){
            helper.setGone(R.id.iv_oncheck,true);
        } else {
            helper.setGone(R.id.iv_oncheck,false);
        }
    }
}
