/*
 * Binds GiftGoodsActivity's view fields and click handlers by ID and clears them again on unbind.
 * The one-argument constructor binds against the window's decor view. The two-argument one fills
 * each field, throwing if an ID is missing, and keeps the three clickable views so unbind can
 * detach their listeners. unbind works once; a second call throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class GiftGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private GiftGoodsActivity target;
    private View viewNext;
    private View viewBack;
    private View viewBack1;

    @UiThread
    public GiftGoodsActivity_ViewBinding(GiftGoodsActivity target) {
        // The decor view is the window root, so any view in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftGoodsActivity_ViewBinding(GiftGoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or of another type; the quoted string names the
        // field in that error.
        target.rv_bag = Utils.findRequiredViewAsType(source, R.id.rv_bag, "field 'rv_bag'", RecyclerView.class);
        target.rv_cash = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rv_cash'", RecyclerView.class);
        target.ll_bond = Utils.findRequiredViewAsType(source, R.id.lin_bond, "field 'll_bond'", LinearLayout.class);
        target.tv_bond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tv_bond'", TextView.class);
        target.tv_remark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tv_remark1'", TextView.class);
        target.tv_remark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tv_remark2'", TextView.class);
        target.tv_old_money = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tv_old_money'", TextView.class);
        target.tv_now_money = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'tv_now_money'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        View view;
        // Each clickable view is kept in a field so unbind can remove its listener; every listener
        // is given both this binding and the activity.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
        viewNext = view;
        view.setOnClickListener(new GiftGoodsClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.select_img_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new GiftGoodsRetryClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.select_img_back1, "method 'click'");
        viewBack1 = view;
        view.setOnClickListener(new GiftGoodsCheckoutClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind hits the check above.
        this.target = null;

        target.rv_bag = null;
        target.rv_cash = null;
        target.ll_bond = null;
        target.tv_bond = null;
        target.tv_remark1 = null;
        target.tv_remark2 = null;
        target.tv_old_money = null;
        target.tv_now_money = null;
        target.tv_num = null;
        target.rl_title = null;
        target.scrollView = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBack1.setOnClickListener(null);
        viewBack1 = null;
    }
}
