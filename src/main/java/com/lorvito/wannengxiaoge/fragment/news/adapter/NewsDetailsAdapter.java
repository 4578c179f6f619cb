/*
 * Binds each string in the list, treated as an image URL, to a row by loading it as a bitmap with
 * Glide into the row's news_icon view through a NewsIconTarget. The target is kept as that view's
 * tag so a recycled row can clear its earlier load first.
 */
package com.lorvito.wannengxiaoge.fragment.news.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.NewsHolder;

import java.util.List;

public class NewsDetailsAdapter extends BaseQuickAdapter<String,NewsHolder>{

    /**
     * Scopes every Glide request and clear call this adapter makes.
     */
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
        // A reused row first cancels the load it started for its earlier image.
        if (imageView.getTag(R.id.news_icon) instanceof NewsIconTarget) {
            Glide.with(context).clear((NewsIconTarget) imageView.getTag(R.id.news_icon));
        }
        NewsIconTarget target = new NewsIconTarget(this, imageView);
        // The next bind of this view reads this tag to clear the load.
        imageView.setTag(R.id.news_icon, target);
        Glide.with(context).asBitmap().load(url).into(target);
    }
}
