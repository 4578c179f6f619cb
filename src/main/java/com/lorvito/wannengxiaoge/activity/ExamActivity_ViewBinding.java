/*
 * Connects an ExamActivity to its layout. The constructor looks up nine views by id, fills the
 * activity's fields, and routes clicks on both the top and bottom buttons to onViewClicked(v),
 * which tells them apart by id. unbind() reverses this once, clearing the fields and the two
 * listeners, and throws IllegalStateException if called again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ExamActivity_ViewBinding implements Unbinder {
    private ExamActivity target;

    /**
     * Kept so unbind() can remove the listeners from the two button views.
     */
    private View topView;
    private View belowView;

    @UiThread
    public ExamActivity_ViewBinding(ExamActivity target) {
        // Searches the window hierarchy from the decor view, so the content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamActivity_ViewBinding(final ExamActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.problem_topbar, "field 'topbar'", Topbar.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
        target.selectRv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'selectRv'", RecyclerView.class);
        target.selectNumberTv = Utils.findRequiredViewAsType(source, R.id.select_number_tv, "field 'selectNumberTv'", TextView.class);
        target.selectTotalTv = Utils.findRequiredViewAsType(source, R.id.select_total_tv, "field 'selectTotalTv'", TextView.class);
        // Passes the clicked view v on, so the activity's switch sees R.id.top_tv here and
        // R.id.below_tv for the other button. Both cases behave the same there.
        view = Utils.findRequiredView(source, R.id.top_tv, "field 'topTv' and method 'onViewClicked'");
        target.topTv = Utils.castView(view, R.id.top_tv, "field 'topTv'", TextView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.below_tv, "field 'belowTv' and method 'onViewClicked'");
        target.belowTv = Utils.castView(view, R.id.below_tv, "field 'belowTv'", TextView.class);
        belowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.examTypeTv = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'examTypeTv'", TextView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.select_result, "field 'resultTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamActivity target = this.target;
        // Nulling target before the fields are cleared makes any second unbind() fail at once with
        // this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.numberTv = null;
        target.selectRv = null;
        target.selectNumberTv = null;
        target.selectTotalTv = null;
        target.topTv = null;
        target.belowTv = null;
        target.examTypeTv = null;
        target.resultTv = null;

        // The listeners capture target, so detaching them stops the views from keeping the
        // activity reachable.
        topView.setOnClickListener(null);
        topView = null;
        belowView.setOnClickListener(null);
        belowView = null;
    }
}
