/*
 * Contract for a dialog: it supplies the layout resource to inflate and sets up its views.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.support.annotation.LayoutRes;

public interface DialogLayout {

    /**
     * 加载dialog的布局
     *
     */
    @LayoutRes
    int getLayoutId();

    /**
     * 初始化dialog界面
     *
     */
    void initView();
}
