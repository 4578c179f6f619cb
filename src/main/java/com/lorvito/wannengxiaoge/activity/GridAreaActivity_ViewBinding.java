/*
 * Wires GridAreaActivity: four views land in its fields and four buttons get listeners that call
 * its click method, and unbind undoes both. The button views are kept here so unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds GridAreaActivity's views; back, rule, submit and clear reach click through
 * GridAreaClickListener1-4.
 */
public class GridAreaActivity_ViewBinding implements Unbinder {
    private GridAreaActivity target;

    private View viewBack;
    private View viewRule;
    private View viewSubmit;
    private View viewClear;

    @UiThread
    public GridAreaActivity_ViewBinding(GridAreaActivity target) {
        // With no root given, the decor view is searched, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GridAreaActivity_ViewBinding(final GridAreaActivity target, View source) {
        this.target = target;

        // view is reused for each button lookup; the copies in viewBack and the others are what
        // unbind later needs.
        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.allRv = Utils.findRequiredViewAsType(source, R.id.grid_all_rv, "field 'allRv'", RecyclerView.class);
        target.selectRv = Utils.findRequiredViewAsType(source, R.id.grid_select_rv, "field 'selectRv'", RecyclerView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.grid_count, "field 'countTv'", TextView.class);
        // The description names the method 'click', so a missing id is reported together with the
        // binding that needed it.
        view = Utils.findRequiredView(source, R.id.grid_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new GridAreaClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.grid_rule, "method 'click'");
        viewRule = view;
        view.setOnClickListener(new GridAreaClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.grid_submit, "method 'click'");
        viewSubmit = view;
        view.setOnClickListener(new GridAreaClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.grid_clear, "method 'click'");
        viewClear = view;
        view.setOnClickListener(new GridAreaClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GridAreaActivity target = this.target;
        // A second unbind throws, because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.allRv = null;
        target.selectRv = null;
        target.countTv = null;

        // Each listener is removed before its reference is dropped, so a later tap no longer
        // reaches an activity whose fields are now null.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRule.setOnClickListener(null);
        viewRule = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
