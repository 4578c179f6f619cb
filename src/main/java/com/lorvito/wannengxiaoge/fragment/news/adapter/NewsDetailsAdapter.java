package com.lorvito.wannengxiaoge.fragment.news.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.NewsHolder;

import java.util.List;

/**
 * Shows each item as a full-width image; every item is an image URL.
 */
public class NewsDetailsAdapter extends BaseQuickAdapter<String,NewsHolder>{

    private Context context;

    public NewsDetailsAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }



    @Override
    protected void convert(NewsHolder holder, String s) {
        loadIcon(holder,s);
    }

    /**
     * 加载消息图片到ImageView
     *
     * @param url
     */
    protected void loadIcon(NewsHolder holder,String url) {
        final ImageView imageView = holder.getView(R.id.news_icon);
        // Each bind creates a new NewsIconTarget, which resizes this view to the bitmap's aspect
        // ratio once the bitmap arrives.
        d_2.c(context).h().b(url).a(new NewsIconTarget(this,imageView));
    }
}
