/*
 * Shows a titled dialog that stacks a list of bundled drawable images vertically. The constructor
 * keeps an array of resource ids, and initViews adds one full-width ImageView per id to
 * ll_content, each loaded by Glide with a loading placeholder and an error image. The close button
 * only dismisses.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.R;

/**
 * 页面样式弹窗，展示一组本地图片
 */
public class PageStyleDialog extends BaseDialog {
    private final String TAG = "GiftBagDialog";

    public PageStyleDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the array itself, so changes made by the caller before initViews runs show up in the
     * dialog.
     */
    public PageStyleDialog(@NonNull Context context, @StyleRes int themeResId, String title, int[] imgs) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.imageResIds = imgs;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pagestyle;
    }

    @Override
    public void initViews() {
        // The title is always set. A null or empty array adds no image views.
        tv_name.setText(title);
        if (imageResIds != null && imageResIds.length > 0) {
            // A single params object is reused for every image: full width, with the height
            // wrapping the content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            for (int item : imageResIds) {
                ImageView mImageView = new ImageView(context);
                // With adjustViewBounds on and a fixed width, each view's height follows its
                // image's proportions.
                mImageView.setAdjustViewBounds(true);
                mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mImageView.setLayoutParams(params);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.loading).error(R.drawable.loadingerr);
                // Glide treats an int argument as a resource id, and an id it cannot load shows
                // the error drawable.
                Glide.with(context)
                        .load(item).apply(options)
                        .into(mImageView);
                ll_content.addView(mImageView, params);
            }
        }
    }

    @OnClick({R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
        }
    }

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private Context context;

    /**
     * Resource ids in display order, from top to bottom.
     */
    private int[] imageResIds;//图片资源id
    private String title;//标题
}
