/*
 * Binds MarginTransferActivty's views in ButterKnife style. The constructor fills the topbar,
 * amount field, balance label and confirm button, and sends confirm-button clicks to a listener
 * built with this binding and the target. unbind clears all four fields and removes that listener,
 * and it can succeed only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class MarginTransferActivty_ViewBinding implements Unbinder {
    private MarginTransferActivty target;
    private View confirmView;

    @UiThread
    public MarginTransferActivty_ViewBinding(MarginTransferActivty activty) {
        // The single-argument form searches the whole window's decor view for the ids.
        this(activty, activty.getWindow().getDecorView());
    }

    @UiThread
    public MarginTransferActivty_ViewBinding(MarginTransferActivty target, View view) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(view, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.moneyTv = Utils.findRequiredViewAsType(view, R.id.transfer_money_tv, "field 'moneyTv'", EditText.class);
        target.balanceTv = Utils.findRequiredViewAsType(view, R.id.transfer_balance_tv, "field 'balanceTv'", TextView.class);
        // The confirm view is looked up once and used for both the field and the click listener,
        // so the quoted text names both in any missing-view error.
        View view1 = Utils.findRequiredView(view, R.id.transfer_confirm_btn, "field 'confirmBtn' and method 'confirm'");
        // castView fails if the view at this id is not a Button.
        target.confirmBtn = Utils.castView(view1, R.id.transfer_confirm_btn, "field 'confirmBtn'", Button.class);
        confirmView = view1;
        view1.setOnClickListener(new ConfirmClickListener(MarginTransferActivty_ViewBinding.this, target));
    }


    @Override
    @CallSuper
    public void unbind() {
        MarginTransferActivty target = this.target;
        // A second unbind throws here, because the target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.moneyTv = null;
        target.balanceTv = null;
        target.confirmBtn = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
