/* part6: the two hooks IBaseDialog's subclasses fill in: the content layout and the view set-up run after binding. */
package com.lorvito.wannengxiaoge.view.dialog;

public interface DialogHooks {
    int getLayoutId();

    void initViews();
}
