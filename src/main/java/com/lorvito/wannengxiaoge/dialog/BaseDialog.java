package com.lorvito.wannengxiaoge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import butterknife.ButterKnife;

/**
 * Base of the app's layout dialogs: sets getLayoutId() as content, binds the ButterKnife fields,
 * then calls initViews() and initView() (no-ops unless overridden).
 */
public class BaseDialog extends Dialog {

    protected Context mContext;
    /** Set by subclasses in initView; applied after it. */
    protected boolean cancelable = true;
    protected boolean canceledOnTouchOutside = true;
    /** Set in initViews: show the dialog at the bottom of the screen / as wide as the screen. */
    protected boolean gravityBottom = false;
    protected boolean fullWidth = false;

    public BaseDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // A layout id of 0 sets no content view, for subclasses that build their own view.
        if (layoutId != 0) setContentView(layoutId);
        // Binding must come after setContentView, or the bound views are not found.
        ButterKnife.bind(this);
        // initViews runs before initView. Flags set in either are read only after both have run.
        initViews();
        initView();
        // Applied after the init hooks, so values a subclass sets there take effect.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // getWindow can be null, so the gravity and size are changed only when a window exists.
        if ((gravityBottom || fullWidth) && getWindow() != null) {
            if (gravityBottom) getWindow().setGravity(android.view.Gravity.BOTTOM);
            // As wide as the screen, and only as tall as its content.
            if (fullWidth) getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public void initViews() {
    }

    public void initView() {
    }
}
