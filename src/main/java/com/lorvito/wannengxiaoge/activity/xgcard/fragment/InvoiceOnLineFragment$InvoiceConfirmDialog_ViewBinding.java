/*
 * Connects an InvoiceConfirmDialog to the views of its layout. The constructor looks up each
 * required view by id under a root view, stores it in the dialog's fields and attaches a click
 * listener to the confirm button; unbind reverses this. Binding must happen before the dialog
 * reads those fields, and unbind may run only once, because the target field doubles as the bound
 * flag.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class InvoiceOnLineFragment$InvoiceConfirmDialog_ViewBinding implements Unbinder {
    private InvoiceOnLineFragment.InvoiceConfirmDialog target;
    /**
     * Kept apart from target.tv_confirm so unbind can still detach the listener after the dialog's
     * fields have been cleared.
     */
    private View confirmView;

    @UiThread
    public InvoiceOnLineFragment$InvoiceConfirmDialog_ViewBinding(InvoiceOnLineFragment.InvoiceConfirmDialog target) {
        // With no root given, lookups search the dialog window's decor view, so the dialog's
        // content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceOnLineFragment$InvoiceConfirmDialog_ViewBinding(InvoiceOnLineFragment.InvoiceConfirmDialog target, View source) {
        this.target = target;

        View view;
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
        target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        // The confirm button is first found as a plain View so the same reference can be cast into
        // the field, saved and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new InvoiceConfirmClickListener(this, target));
        target.tv_money_icon = Utils.findRequiredViewAsType(source, R.id.tv_money_icon, "field 'tv_money_icon'", TextView.class);
        target.ll_tax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'll_tax'", LinearLayout.class);
        target.tv_confirm_remark = Utils.findRequiredViewAsType(source, R.id.tv_confirm_remark, "field 'tv_confirm_remark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceOnLineFragment.InvoiceConfirmDialog target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_money = null;
        target.tv_head = null;
        target.tv_people_num = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_tax = null;
        target.price_tv = null;
        target.tv_confirm = null;
        target.tv_money_icon = null;
        target.ll_tax = null;
        target.tv_confirm_remark = null;

        // Clearing the listener stops the button from calling back into a dialog whose view fields
        // are now null.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
