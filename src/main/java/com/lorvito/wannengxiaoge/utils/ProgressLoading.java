/*
 * Builds loading indicators from the loading_process_dialog_anim layout, with the loading_two
 * drawable loaded by Glide. showLoading returns a styled dialog and showPopWindow returns a
 * full-screen popup, but neither displays what it builds, so the caller must show it. Each call
 * overwrites the instance kept in the static fields.
 */
package com.lorvito.wannengxiaoge.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.PopWindow;

/**
 * 显示进度条
 */
public class ProgressLoading extends Dialog {
    private Context context;
    private static PopWindow popWindow;
    private static ProgressLoading instance;
    public ProgressLoading(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ProgressLoading(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static ProgressLoading showLoading(Context context) {
        instance = null;
        instance = new ProgressLoading(context,R.style.CustomDialog);
        //获取LayoutInflater对象
        LayoutInflater inflater = LayoutInflater.from(context);
        //引入自定义的布局
        View layout = inflater.inflate(R.layout.loading_process_dialog_anim, null);
        ImageView imageView = layout.findViewById(R.id.mProgress_loading);
        // The null check lets the layout lack the mProgress_loading image, and Glide.with(context)
        // ties the load to that context's lifecycle.
        if (imageView != null) Glide.with(context).load(R.drawable.loading_two).into(imageView);
        instance.setContentView(layout);

        instance.setCancelable(true); //用户可以点击后退键关闭Dialog
        instance.setCanceledOnTouchOutside(false);//触摸界面不关闭dialog
        return instance;
    }

    public static PopupWindow showPopWindow(Context context) {
        popWindow = null;
        //获取LayoutInflater对象
        LayoutInflater inflater = LayoutInflater.from(context);
        //引入自定义的布局
        View layout = inflater.inflate(R.layout.loading_process_dialog_anim, null);
        // Sized MATCH_PARENT both ways to fill the window. The focusable true passed here is
        // turned off by setFocusable(false) below.
        popWindow = new PopWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setOutsideTouchable(false);
        popWindow.setContentView(layout);
        popWindow.setFocusable(false);
        // Because the popup is not focusable, key events such as back go to the window beneath
        // rather than to the popup.
        popWindow.setTouchable(true);
        ImageView imageView = layout.findViewById(R.id.mProgress_loading);
        if (imageView != null) Glide.with(context).load(R.drawable.loading_two).into(imageView);
        return popWindow;
    }
}
