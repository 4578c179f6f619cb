/*
 * Connects PasterActivity to its layout. The constructor looks up the four view fields by id and
 * casts them, then installs click listeners on the address row, the buy button and the back
 * button. It keeps each of those three views so unbind can detach the listener. Every lookup is
 * required, so a missing id or a wrong view type fails at binding time rather than later.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class PasterActivity_ViewBinding implements Unbinder {
    private PasterActivity target;
    private View viewSelectAddress;
    private View viewBuy;
    private View viewBack;

    @UiThread
    public PasterActivity_ViewBinding(PasterActivity target) {
        // Binding from the activity alone searches the window's decor view, so the layout must
        // already be set into it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasterActivity_ViewBinding(final PasterActivity target, View source) {
        this.target = target;
        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address_tv_location, "field 'tvAddress'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.address_edt_myaddress, "field 'edtAddress'", EditText.class);
        target.tv_moneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_moneytotal, "field 'tv_moneyTotal'", TextView.class);
        target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_address, "method 'click'");
        viewSelectAddress = view;
        view.setOnClickListener(new PasterClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
        viewBuy = view;
        view.setOnClickListener(new PasterClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.select_img_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new PasterClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PasterActivity target = this.target;
        // A second unbind throws. target is cleared first to mark the binding as spent; then the
        // fields and listeners are released so the views stop referencing the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.edtAddress = null;
        target.tv_moneyTotal = null;
        target.iv_content = null;

        viewSelectAddress.setOnClickListener(null);
        viewSelectAddress = null;
        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
