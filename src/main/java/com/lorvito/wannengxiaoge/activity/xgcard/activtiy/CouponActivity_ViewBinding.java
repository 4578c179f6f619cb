/* Hand-written ButterKnife binding for CouponActivity, in the shape of the first commit's bindings. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.lorvito.wannengxiaoge.view.Topbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

/**
 * The constructor binds three fields and the tv_buy click into the activity, and unbind reverses
 * both; view_tv_buy is kept only so unbind can remove that listener.
 */
public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;
    private View view_tv_buy;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        // Searches the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent, using the quoted description in its
        // message.
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
        view_tv_buy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls buy(), which is package-private, so this class must stay in the activity's
                // package.
                target.buy();
            }
        });
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
        target.tv_moneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_moneytotal, "field 'tv_moneyTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topbar = null;
        target.rv_coupon = null;
        target.tv_moneyTotal = null;
        // Clearing the listener drops the anonymous class's reference to the activity.
        view_tv_buy.setOnClickListener(null);
        view_tv_buy = null;
    }
}
