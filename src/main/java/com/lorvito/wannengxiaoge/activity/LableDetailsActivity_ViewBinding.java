/*
 * Finds LableDetailsActivity's nine view fields by id under the given root, casting each to the
 * field's type, and attaches one listener to each of the rule and tip rows. A view missing from
 * the layout makes Utils throw while the binding is built. unbind nulls the fields, detaches both
 * listeners, forgets the two rows and clears the target, and a second call throws.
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

/**
 * Binds LableDetailsActivity's views; the rule and tip rows reach onViewClicked through
 * LableDetailsViewClickListener and LableDetailsBindingClickListener.
 */
public class LableDetailsActivity_ViewBinding implements Unbinder {
    private LableDetailsActivity target;

    private View viewRule;
    private View viewTip;

    @UiThread
    public LableDetailsActivity_ViewBinding(LableDetailsActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LableDetailsActivity_ViewBinding(final LableDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.lableDetails_img, "field 'image'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.lableDetails_name, "field 'nameTv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.lableDetails_number, "field 'numberTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.lableDetails_price, "field 'priceTv'", TextView.class);
        target.explainTv = Utils.findRequiredViewAsType(source, R.id.lableDetails_explain, "field 'explainTv'", TextView.class);
        target.cityRv = Utils.findRequiredViewAsType(source, R.id.lableDetails_rv, "field 'cityRv'", RecyclerView.class);
        target.applyTv = Utils.findRequiredViewAsType(source, R.id.lableDetails_apply, "field 'applyTv'", TextView.class);
        // Rule and tip have no field in the activity; the views are kept only in viewRule and
        // viewTip so unbind can reach them.
        view = Utils.findRequiredView(source, R.id.lableDetails_rule, "method 'onViewClicked'");
        viewRule = view;
        // Each listener is given the binding and the target, so the view keeps both reachable
        // until unbind detaches it.
        view.setOnClickListener(new LableDetailsViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.lableDetails_tip, "method 'onViewClicked'");
        viewTip = view;
        view.setOnClickListener(new LableDetailsBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LableDetailsActivity target = this.target;
        // A second call fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.emptyView = null;
        target.image = null;
        target.nameTv = null;
        target.numberTv = null;
        target.priceTv = null;
        target.explainTv = null;
        target.cityRv = null;
        target.applyTv = null;

        // Detaching the listeners drops the views' references to the binding and the activity.
        viewRule.setOnClickListener(null);
        viewRule = null;
        viewTip.setOnClickListener(null);
        viewTip = null;
    }
}
