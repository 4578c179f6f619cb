/*
 * Binds PasterOrCouponFinishActivity's topbar, name text and image by id, checking each view's
 * type, and attaches a listener to the finish button. unbind reverses this so the activity can be
 * released.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class PasterOrCouponFinishActivity_ViewBinding implements Unbinder {
    private PasterOrCouponFinishActivity target;
    private View viewFinish;

    @UiThread
    public PasterOrCouponFinishActivity_ViewBinding(PasterOrCouponFinishActivity target) {
        // The window's decor view is the search root, so binding must happen after the layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasterOrCouponFinishActivity_ViewBinding(final PasterOrCouponFinishActivity target, View source) {
        this.target = target;
        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_paster = Utils.findRequiredViewAsType(source, R.id.iv_paster, "field 'iv_paster'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'click'");
        viewFinish = view;
        view.setOnClickListener(new PasterOrCouponFinishClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PasterOrCouponFinishActivity target = this.target;
        // A repeated call throws because target is cleared before the view fields. The finish
        // button's listener is also removed, so the view no longer holds the binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tv_name = null;
        target.iv_paster = null;

        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
