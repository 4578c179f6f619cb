/* The hooks IBaseDialog's subclasses fill in: the content layout and the view set-up run after binding.
 * Dialogs of the newer shape override initViews(); of the older shape initData() (InvoiceOffLineFragment's
 * confirm dialog), which initViews() runs when it is not overridden. */
package com.lorvito.wannengxiaoge.view.dialog;

public interface DialogHooks {
    int getLayoutId();

    /**
     * A dialog overriding both gets initData() run only if its initViews() calls it.
     */
    default void initViews() {
        initData();
    }

    default void initData() {
    }
}
