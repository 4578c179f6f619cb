/*
 * Looks up each of LabelActivity's views by id under the given root, casts it to the field's type
 * and stores it in the activity's field; the two 更多 views also get click listeners. A view missing
 * from the layout makes Utils throw, with the quoted description naming the field or method that
 * needed it. unbind undoes all of this in one go: it clears the target, nulls every field,
 * detaches both listeners and forgets the views, and may run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds LabelActivity's views; both 更多 rows reach onViewClicked (LabelViewClickListener,
 * LabelBindingClickListener).
 */
public class LabelActivity_ViewBinding implements Unbinder {
    private LabelActivity target;

    private View viewMore;
    private View viewNoMore;

    @UiThread
    public LabelActivity_ViewBinding(LabelActivity target) {
        // The window's decor view is the search root, so setContentView must already have run when
        // this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LabelActivity_ViewBinding(final LabelActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.holdRv = Utils.findRequiredViewAsType(source, R.id.label_hold_rv, "field 'holdRv'", RecyclerView.class);
        target.unHoldRv = Utils.findRequiredViewAsType(source, R.id.label_unhold_rv, "field 'unHoldRv'", RecyclerView.class);
        target.layoutNoLable = Utils.findRequiredViewAsType(source, R.id.label_layout_nolable, "field 'layoutNoLable'", LinearLayout.class);
        target.layoutNoApplyLable = Utils.findRequiredViewAsType(source, R.id.label_layout_noapply, "field 'layoutNoApplyLable'", LinearLayout.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.label_empty_img, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.label_empty_tv, "field 'emptyText'", TextView.class);
        // The description names both the field and the method, so a failure message says
        // everything that depended on this view.
        view = Utils.findRequiredView(source, R.id.lable_rb_more, "field 'lableRbMore' and method 'onViewClicked'");
        target.lableRbMore = Utils.castView(view, R.id.lable_rb_more, "field 'lableRbMore'", TextView.class);
        // Kept so unbind can detach the listener without looking the view up again.
        viewMore = view;
        view.setOnClickListener(new LabelViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.label_no_more, "field 'noMore' and method 'onViewClicked'");
        target.noMore = Utils.castView(view, R.id.label_no_more, "field 'noMore'", TextView.class);
        viewNoMore = view;
        view.setOnClickListener(new LabelBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelActivity target = this.target;
        // A second call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.holdRv = null;
        target.unHoldRv = null;
        target.layoutNoLable = null;
        target.layoutNoApplyLable = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.lableRbMore = null;
        target.noMore = null;

        // The listeners hold both the binding and the target, so detaching them keeps the views
        // from holding on to the activity after unbind.
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewNoMore.setOnClickListener(null);
        viewNoMore = null;
    }
}
