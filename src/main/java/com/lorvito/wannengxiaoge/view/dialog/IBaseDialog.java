/*
 * Base for the app's dialogs: onCreate sets the subclass layout, binds its annotated views with
 * butterknife, lets the subclass configure itself in initViews, and then applies the resulting
 * cancel, gravity, animation and padding settings to the window. The order matters because the
 * protected fields are read only after initViews returns, so values a subclass sets there take
 * effect. Every window spans the full width, takes the height of its content and dims what lies
 * behind it by half.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import rx.co;

/**
 * Dialog 顶级封装类：基类统一初始化 ButterKnife，初始化默认配置参数
 */

public abstract class IBaseDialog extends Dialog implements DialogHooks {

    private final String TAG = "IBaseDialog";

    protected Context context;

    /**
     * Defaults give a centered, unanimated, non-cancelable dialog with no padding; subclasses
     * overwrite them in initViews.
     */
    protected int gravity = Gravity.CENTER;
    protected boolean animated = false;
    protected int animationRes = R.style.Custom_Dialog_Animation;
    protected boolean cancelable = false;
    protected boolean canceledOnTouchOutside = false;
    protected int paddingLeft = 0;
    protected int paddingTop = 0;
    protected int paddingRight = 0;
    protected int paddingBottom = 0;

    protected co subscription;
    /**
     * Holds the binding returned in onCreate.
     */
    protected Unbinder unbinder;

    public IBaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public IBaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        // 将主题关联到 Dialog
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because butterknife looks up the annotated ids in
        // this content.
        setContentView(getLayoutId());

        // ButterKnife 绑定
        unbinder = ButterKnife.bind(this);

        // 初始化控件
        initViews();
        // Applied after initViews, so a subclass's choices replace the defaults.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        // 窗口设置
        Window window = getWindow();
        window.setGravity(gravity);
        if (animated)
            window.setWindowAnimations(animationRes);

        // 设置内边距
        View decorView = window.getDecorView();
        // Padding on the decor view insets the content; with the zero defaults the content reaches
        // the window edges.
        decorView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // 设置宽高
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度铺满
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 背景变暗程度
        params.dimAmount = 0.5f;

        window.setAttributes(params);

        // Installed on every instance; a later setOnDismissListener call would replace it.
        setOnDismissListener(new DialogDismissListener(this));
    }

    @Override
    public void dismiss() {
        // Logs after the base dismissal; the subclasses' cancel and confirm handlers both end up
        // here.
        super.dismiss();
        LogUtils.logDebug(TAG + "——dismiss()");
    }

}
