/*
 * Sends debounced clicks from one more bound view into LoginActivity.click, passing the view
 * itself so the shared handler can tell it apart.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener4 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener4(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
