/*
 * Lists skills, each with its logo image and a status marker. bindSkill loads the logo with Glide,
 * showing a loading drawable meanwhile and an error drawable on failure, and shows the status view
 * only when the skill's status is 1.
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

public class SkillsChooseAdapter extends BaseQuickAdapter<MySkillsBean.DataBean,BaseViewHolder> {
    private Context context;
    public SkillsChooseAdapter(@LayoutRes int layoutResId, @Nullable List<MySkillsBean.DataBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySkillsBean.DataBean item) {
        bindSkill(helper,item);
    }

    protected void bindSkill(BaseViewHolder helper,MySkillsBean.DataBean item){
        ImageView mineImageView= helper.getView(R.id.image);
        // centerCrop fills the image view and trims whatever overflows it.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.drawable.loadingerr);
        Glide.with(context).load(item.getLogoUrl()).apply(requestOptions).into(mineImageView);
        int status=item.getStatus();
        // In this library setGone(id, true) makes the view VISIBLE and false makes it GONE, so any
        // status other than 1, including 0, removes tv_status from the layout.
        if (status==1){
            helper.setGone(R.id.tv_status,true);
        }else {
            helper.setGone(R.id.tv_status,false);
        }
    }
}
