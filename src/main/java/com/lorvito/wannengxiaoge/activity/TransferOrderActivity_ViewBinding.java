/*
 * Connects TransferOrderActivity to its layout. The constructor looks up each required view by ID,
 * stores it in the matching activity field, and installs click listeners on the submit button,
 * photo layout, input layout and reason row. unbind reverses this by nulling the fields and
 * removing those four listeners, and it can run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class TransferOrderActivity_ViewBinding implements Unbinder {
    private TransferOrderActivity target;

    private View inputView;
    private View photoView;
    private View reasonView;
    private View submitView;

    @UiThread
    public TransferOrderActivity_ViewBinding(TransferOrderActivity target) {
        // The single-argument form searches the whole window through its decor view, so the
        // content view must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferOrderActivity_ViewBinding(final TransferOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is absent or the view has another type; the
        // quoted text names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.transfer_order_topbar, "field 'topbar'", Topbar.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.transfer_tv_orderId, "field 'tvOrderId'", TextView.class);
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.transfer_edt_content, "field 'edtInput'", EditText.class);
        target.feedNumShow = Utils.findRequiredViewAsType(source, R.id.transfer_tv_numshow, "field 'feedNumShow'", TextView.class);
        target.tvSelectReason = Utils.findRequiredViewAsType(source, R.id.transfer_tv_select_reason, "field 'tvSelectReason'", TextView.class);
        // The submit view is found once, cast for the field, kept in submitView for unbind, and
        // given a listener built with both this binding and the target.
        view = Utils.findRequiredView(source, R.id.transfer_tv_submit, "field 'transferTv' and method 'submit'");
        target.transferTv = Utils.castView(view, R.id.transfer_tv_submit, "field 'transferTv'", TextView.class);
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        target.pictureRv = Utils.findRequiredViewAsType(source, R.id.transfer_rv_picture, "field 'pictureRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.transfer_layout_photo, "field 'layoutPhoto' and method 'click'");
        target.layoutPhoto = Utils.castView(view, R.id.transfer_layout_photo, "field 'layoutPhoto'", LinearLayout.class);
        photoView = view;
        view.setOnClickListener(new TransferViewClickListener(this, target));
        // The input and reason rows are bound only for clicks; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.transfer_layout_input, "method 'click'");
        inputView = view;
        view.setOnClickListener(new TransferRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.transfer_layout_reason, "method 'reason'");
        reasonView = view;
        view.setOnClickListener(new ReasonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOrderActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tvOrderId = null;
        target.edtInput = null;
        target.feedNumShow = null;
        target.tvSelectReason = null;
        target.transferTv = null;
        target.pictureRv = null;
        target.layoutPhoto = null;

        // Listeners built with the activity are detached here, and the saved views are released.
        submitView.setOnClickListener(null);
        submitView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        inputView.setOnClickListener(null);
        inputView = null;
        reasonView.setOnClickListener(null);
        reasonView = null;
    }
}
