/*
 * Connects PayLeaseActivity to its layout. It looks up each view field by id in a source view and
 * attaches click listeners to five views: protocol, submit, address selection, add and less. The
 * clickable views are kept in fields so that unbind can detach their listeners and then drop every
 * reference. The constructor must run before the activity touches its view fields, and unbind may
 * run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class PayLeaseActivity_ViewBinding implements Unbinder {
    private PayLeaseActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. Their names are used as they
     * stand.
     */
    private View view2131756172;
    private View view2131756173;
    private View view2131756163;
    private View view2131756159;
    private View view2131756161;

    @UiThread
    public PayLeaseActivity_ViewBinding(PayLeaseActivity target) {
        // Searches the whole window by using the decor view as the source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayLeaseActivity_ViewBinding(final PayLeaseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing or has another type. The
        // quoted text names the field in that message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.imgCommodity = Utils.findRequiredViewAsType(source, R.id.paylease_img_commodity, "field 'imgCommodity'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.paylease_tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.paylease_tv_fee, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.paylease_tv_num, "field 'tvNum'", TextView.class);
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.paylease_tv_delivery, "field 'tvDelivery'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.paylease_tv_userName, "field 'tvUserName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.paylease_tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.paylease_tv_address, "field 'tvAddress'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.paylease_tv_totalfee, "field 'tvTotalFee'", TextView.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.paylease_cb, "field 'cb'", CheckBox.class);
        target.imgSelectAddress = Utils.findRequiredViewAsType(source, R.id.paylease_img_select, "field 'imgSelectAddress'", ImageView.class);
        // Each clickable view is stored before its listener is set. Every listener gets both this
        // binding and the target activity.
        view = Utils.findRequiredView(source, R.id.paylease_tv_protocol, "method 'protocol'");
        view2131756172 = view;
        view.setOnClickListener(new ProtocolClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.paylease_btn_submit, "method 'submit'");
        view2131756173 = view;
        view.setOnClickListener(new SubmitClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.paylease_layout_select, "method 'selectAddress'");
        view2131756163 = view;
        view.setOnClickListener(new SelectAddressClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.paylease_img_add, "method 'add'");
        view2131756159 = view;
        view.setOnClickListener(new AddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.paylease_img_less, "method 'less'");
        view2131756161 = view;
        view.setOnClickListener(new LessClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PayLeaseActivity target = this.target;
        // A second call fails here because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.emptyView = null;
        target.imgCommodity = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.tvDelivery = null;
        target.tvUserName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvTotalFee = null;
        target.cb = null;
        target.imgSelectAddress = null;

        // Listeners are cleared before the view references are dropped, so the views no longer
        // call back into the released activity.
        view2131756172.setOnClickListener(null);
        view2131756172 = null;
        view2131756173.setOnClickListener(null);
        view2131756173 = null;
        view2131756163.setOnClickListener(null);
        view2131756163 = null;
        view2131756159.setOnClickListener(null);
        view2131756159 = null;
        view2131756161.setOnClickListener(null);
        view2131756161 = null;
    }
}
