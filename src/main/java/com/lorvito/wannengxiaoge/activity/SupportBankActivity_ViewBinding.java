/*
 * Binds SupportBankActivity's recycler view field and routes clicks on the back image to the
 * activity; unbind reverses both. The one-argument constructor searches the window's decor view,
 * so the content view has to be set first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class SupportBankActivity_ViewBinding implements Unbinder {
    private SupportBankActivity target;

    private View viewImgLeft;

    @UiThread
    public SupportBankActivity_ViewBinding(SupportBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupportBankActivity_ViewBinding(final SupportBankActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "method 'click'");
        viewImgLeft = view;
        view.setOnClickListener(new SupportBankClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportBankActivity target = this.target;
        // Because target is nulled before the fields are cleared, a second unbind call fails here
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        viewImgLeft.setOnClickListener(null);
        viewImgLeft = null;
    }
}
