/*
 * Attaches an InvoiceOnLineFragment to its layout. The constructor finds each required view by id
 * under the given root, writes it into the fragment's fields and sets click listeners on the six
 * views the fragment's click method handles. Views that get a listener are also kept in this
 * binding's own fields, so unbind can detach them after the fragment's fields are cleared. unbind
 * nulls every field it set and may be called only once.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class InvoiceOnLineFragment_ViewBinding implements Unbinder {
    private InvoiceOnLineFragment target;
    /**
     * Held only here: ll_chooseagain is bound for its click alone and has no matching fragment
     * field.
     */
    private View chooseAgainView;
    private View moneyView;
    private View nameView;
    private View phoneView;
    private View content1View;
    private View confirmView;

    @UiThread
    public InvoiceOnLineFragment_ViewBinding(InvoiceOnLineFragment target, View source) {
        this.target = target;

        View view;
        target.tv_appointtime = Utils.findRequiredViewAsType(source, R.id.tv_appointtime, "field 'tv_appointtime'", TextView.class);
        target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // Each clickable view is found as a plain View, cast into its field, saved here and given
        // its own listener object built from this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'click'");
        target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        moneyView = view;
        view.setOnClickListener(new InvoiceOnLineMoneyClickListener(this, target));
        // The edit texts are bound without listeners; the fragment adds its TextWatcher to them
        // itself in initData.
        target.et_people_num = Utils.findRequiredViewAsType(source, R.id.et_people_num, "field 'et_people_num'", EditText.class);
        target.et_head = Utils.findRequiredViewAsType(source, R.id.et_head, "field 'et_head'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'click'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        nameView = view;
        view.setOnClickListener(new InvoiceOnLineNameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'click'");
        target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new InvoiceOnLinePhoneClickListener(this, target));
        target.tv_money_icon = Utils.findRequiredViewAsType(source, R.id.tv_money_icon, "field 'tv_money_icon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new InvoiceOnLineConfirmClickListener(this, target));
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_content1, "field 'll_content1' and method 'click'");
        target.ll_content1 = Utils.castView(view, R.id.ll_content1, "field 'll_content1'", LinearLayout.class);
        content1View = view;
        view.setOnClickListener(new InvoiceOnLineContentClickListener(this, target));
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        // The description names only the method, because no field receives this view.
        view = Utils.findRequiredView(source, R.id.ll_chooseagain, "method 'click'");
        chooseAgainView = view;
        view.setOnClickListener(new InvoiceOnLineChooseAgainClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceOnLineFragment target = this.target;
        // target doubles as the bound flag, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_appointtime = null;
        target.tv_sku = null;
        target.tv_address = null;
        target.tv_money = null;
        target.et_people_num = null;
        target.et_head = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_money_icon = null;
        target.tv_confirm = null;
        target.scrollView = null;
        target.ll_content1 = null;
        target.ll_content = null;

        // Listeners are removed through the saved views, since the fragment's fields are already
        // null at this point.
        moneyView.setOnClickListener(null);
        moneyView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        content1View.setOnClickListener(null);
        content1View = null;
        chooseAgainView.setOnClickListener(null);
        chooseAgainView = null;
    }
}
