/*
 * Links ExamResultActivity to its layout. The constructor looks up each required view under a root
 * view and stores it in the activity's field. It also keeps the three clickable views and gives
 * each one its own listener. unbind undoes all of this by nulling the activity's fields, removing
 * the listeners and dropping its own references. It may be called only once, because target is
 * cleared on the first call.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.MyRadioGroup;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ExamResultActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind. unbind uses it to tell whether the
     * bindings are still live.
     */
    private ExamResultActivity target;

    /**
     * These three views are kept only so that unbind can detach their click listeners.
     */
    private View sucessMarginView;
    private View againView;
    private View examTextView;

    @UiThread
    public ExamResultActivity_ViewBinding(ExamResultActivity target) {
        // The one-argument form searches the whole window's decor view, so any id in the
        // activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType fails with an exception if the id is absent or the
        // view has the wrong type. The quoted string names the field in that message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.exam_resul_back, "field 'backLayout'", FrameLayout.class);
        target.fractionTv = Utils.findRequiredViewAsType(source, R.id.exam_fraction, "field 'fractionTv'", TextView.class);
        target.failureLayout = Utils.findRequiredViewAsType(source, R.id.exam_failure, "field 'failureLayout'", LinearLayout.class);
        target.sucessLayout = Utils.findRequiredViewAsType(source, R.id.exam_sucess, "field 'sucessLayout'", LinearLayout.class);
        target.errorsRg = Utils.findRequiredViewAsType(source, R.id.exam_rg, "field 'errorsRg'", MyRadioGroup.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.exam_result, "field 'resultTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.exam_sucess_content, "field 'contentTv'", TextView.class);
        // The local variable view is reused for all three clickable ids. Each lookup gets a
        // different listener class, built from this binding and the target.
        view = Utils.findRequiredView(source, R.id.exam_sucess_margin, "method 'clik'");
        sucessMarginView = view;
        view.setOnClickListener(new ExamResultClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.exam_again, "method 'clik'");
        againView = view;
        view.setOnClickListener(new ExamResultBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.exam_text, "method 'clik'");
        examTextView = view;
        view.setOnClickListener(new ExamResultShareClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamResultActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated call is caught even if a
        // later step fails.
        this.target = null;

        target.topbar = null;
        target.backLayout = null;
        target.fractionTv = null;
        target.failureLayout = null;
        target.sucessLayout = null;
        target.errorsRg = null;
        target.resultTv = null;
        target.contentTv = null;

        // The listeners were built with the target, so setting them to null stops the views from
        // keeping those listener objects once the bindings are gone.
        sucessMarginView.setOnClickListener(null);
        sucessMarginView = null;
        againView.setOnClickListener(null);
        againView = null;
        examTextView.setOnClickListener(null);
        examTextView = null;
    }
}
