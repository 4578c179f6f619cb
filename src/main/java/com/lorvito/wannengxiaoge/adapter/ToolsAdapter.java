/*
 * Fills one grid of tool entries, each with a name and an icon loaded by Glide; ToolsOneAdapter
 * builds one of these for each tool section it binds.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;

import java.util.List;

/**
 * 工具法宝适配器
 */
public class ToolsAdapter extends BaseQuickAdapter<ToolsGaiBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * The context for Glide, which must outlive the requests started in bindTool.
     */
    private Context context;

    public ToolsAdapter(int layoutResId, @Nullable List<ToolsGaiBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolsGaiBean.DataBean.ListBean item) {
        bindTool(helper, item);
    }

    protected void bindTool(BaseViewHolder helper, ToolsGaiBean.DataBean.ListBean item) {
        helper.setText(R.id.name, item.getName());
        ImageView mineImageView = helper.getView(R.id.img);
        // The same tools_holder image serves as the placeholder while loading and as the error
        // image when loading fails.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.tools_holder).error(R.mipmap.tools_holder);
        Glide.with(context).load(item.getIcon()).apply(requestOptions).into(mineImageView);
    }
}
