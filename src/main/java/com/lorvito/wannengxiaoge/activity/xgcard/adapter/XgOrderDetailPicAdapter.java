/*
 * Shows a list of image URLs for an order's details. Glide loads each one center-cropped, with a
 * loading placeholder while it fetches and the loadingerr drawable if the load fails.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class XgOrderDetailPicAdapter extends BaseQuickAdapter {

    private Context context;

    public XgOrderDetailPicAdapter(@LayoutRes int layoutResId,
                         @Nullable List<String> datas,Context context) {
        super(layoutResId, datas);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each data entry must be a String URL, or the cast throws ClassCastException.
        convertItem((BaseHolder)helper, (String) item);
    }

    protected void convertItem(BaseHolder holder, String url){

        ImageView pic=holder.getView(R.id.iv_pic);

        RequestOptions requestOptions= new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.drawable.loadingerr);

        // Loading into the same ImageView again replaces any earlier request on that view, so a
        // recycled cell shows only its current URL.
        Glide.with(context).load(url).apply(requestOptions).into(pic);

    }
}
