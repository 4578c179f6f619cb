/*
 * Binds PayQrCodeActivity's code image by id and checks its type, then attaches a listener to the
 * back button. unbind undoes both and refuses a second call.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class PayQrCodeActivity_ViewBinding implements Unbinder {
    private PayQrCodeActivity target;
    private View viewBack;

    @UiThread
    public PayQrCodeActivity_ViewBinding(PayQrCodeActivity target) {
        // The decor view is the search root, so the layout must be in place before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayQrCodeActivity_ViewBinding(final PayQrCodeActivity target, View source) {
        this.target = target;
        View view;
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_img_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new PayQrCodeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PayQrCodeActivity target = this.target;
        // Clearing target first makes any later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_code = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
