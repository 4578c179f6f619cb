/*
 * Binds recommendation rows, putting each item's money and message into two text views through
 * convert and bindRecommend.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.RecommendBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class RecommentAdapter extends BaseQuickAdapter<RecommendBean.DataBean, BaseHolder> {

    public RecommentAdapter(@LayoutRes int layoutResId, @Nullable List<RecommendBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, RecommendBean.DataBean item) {
        bindRecommend(helper,item);
    }

    protected void bindRecommend(BaseHolder helper, RecommendBean.DataBean item){
        // Values are shown exactly as the bean returns them, with no unit or formatting added.
        helper.setText(R.id.tv_money,item.getMoney());
        helper.setText(R.id.tv_content,item.getMsg());
    }

}
