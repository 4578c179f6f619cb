/*
 * Binds UnHoldLableActivity's top bar, empty view, label grid and search input by ID, and installs
 * a LabelBackClickListener on the search view. unbind clears those four fields and that listener,
 * and it can run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class UnHoldLableActivity_ViewBinding implements Unbinder {
    private UnHoldLableActivity target;

    private View searchView;

    @UiThread
    public UnHoldLableActivity_ViewBinding(UnHoldLableActivity target) {
        // The window's decor view is the search root for every ID.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnHoldLableActivity_ViewBinding(final UnHoldLableActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.unlable_empty_view, "field 'empty'", EmptyView.class);
        target.unHoldRv = Utils.findRequiredViewAsType(source, R.id.lable_rv_unHoldLable, "field 'unHoldRv'", RecyclerView.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.lable_input, "field 'inputEdt'", AutoCompleteTextView.class);
        // The search view gets a listener but no field; it is kept only so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.search, "method 'click'");
        searchView = view;
        view.setOnClickListener(new LabelBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UnHoldLableActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.empty = null;
        target.unHoldRv = null;
        target.inputEdt = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
