/*
 * Connects MarginLeaseActivity to its layout in ButterKnife style. The constructor looks up four
 * views by id and stores them in the activity's fields. It then attaches click listeners to the
 * pay button and the two payment-method rows, keeping each of those views in a field. unbind
 * reverses this by nulling the fields and removing the listeners, and it can succeed only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class MarginLeaseActivity_ViewBinding implements Unbinder {
    private MarginLeaseActivity target;
    private View payButton;
    private View alipayButton;
    private View wechatButton;

    @UiThread
    public MarginLeaseActivity_ViewBinding(MarginLeaseActivity activity) {
        // The single-argument form binds against the whole window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MarginLeaseActivity_ViewBinding(MarginLeaseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source or the view has the
        // wrong type; the quoted text names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.mariginLease_money_tv, "field 'tvMoney'", TextView.class);
        target.rbAlipy = Utils.findRequiredViewAsType(source, R.id.marginLease_rb_alipay, "field 'rbAlipy'", RadioButton.class);
        target.rbWechat = Utils.findRequiredViewAsType(source, R.id.marginLease_rb_wechat, "field 'rbWechat'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.marginLease_pay_bt, "method 'pay_bt'");
        payButton = view;
        // Each listener is built with both this binding and the target activity.
        view.setOnClickListener(new PayClickListener(MarginLeaseActivity_ViewBinding.this, target));
        view = Utils.findRequiredView(source, R.id.margin_lease_alipy, "method 'alipay'");
        alipayButton = view;
        view.setOnClickListener(new AlipayClickListener(MarginLeaseActivity_ViewBinding.this, target));
        view = Utils.findRequiredView(source, R.id.margin_lease_wechat, "method 'wechat'");
        wechatButton = view;
        view.setOnClickListener(new WechatClickListener(MarginLeaseActivity_ViewBinding.this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MarginLeaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call fails at the check
        // above.
        this.target = null;

        target.topbar = null;
        target.tvMoney = null;
        target.rbAlipy = null;
        target.rbWechat = null;

        // Removing the listeners stops the views from holding the click handlers after unbinding.
        payButton.setOnClickListener(null);
        payButton = null;
        alipayButton.setOnClickListener(null);
        alipayButton = null;
        wechatButton.setOnClickListener(null);
        wechatButton = null;
    }
}
