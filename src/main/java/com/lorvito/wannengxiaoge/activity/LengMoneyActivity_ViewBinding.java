/*
 * Binds LengMoneyActivity's top bar, empty view, income list, month label and month icon from ids
 * under the source view, which is the window's decor view by default. It also finds the ll_time
 * row and gives it a LengMoneyFilterClickListener built with this binder and the target; the
 * lookup labels this as method 'filer'. unbind clears the five fields and the row's listener.
 * Calling unbind again throws IllegalStateException because target is null by then.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class LengMoneyActivity_ViewBinding implements Unbinder {
    private LengMoneyActivity target;

    /**
     * Kept so that unbind can remove the click listener from the row it was set on.
     */
    private View filterView;

    @UiThread
    public LengMoneyActivity_ViewBinding(LengMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LengMoneyActivity_ViewBinding(final LengMoneyActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.rvIncome = Utils.findRequiredViewAsType(source, R.id.income_rv, "field 'rvIncome'", RecyclerView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.time_icon = Utils.findRequiredViewAsType(source, R.id.time_icon, "field 'time_icon'", ImageView.class);

        filterView = Utils.findRequiredView(source, R.id.ll_time, "method 'filer'");
        filterView.setOnClickListener(new LengMoneyFilterClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LengMoneyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.topbar = null;
            target.emptyView = null;
            target.rvIncome = null;
            target.time_tv = null;
            target.time_icon = null;

            // The listener was built with this binder and the activity, so removing it releases
            // both from the row.
            filterView.setOnClickListener(null);
            filterView = null;
        }
    }
}
