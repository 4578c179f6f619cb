/* Hand-written ButterKnife binding for CustormOrderAddActivity, in the shape of the first commit's bindings;
 * its seven click listeners are the first commit's OrderAddClickListenerFirst-Seventh. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds the add-order screen to its layout: fifteen views are set on the activity's fields, and
 * seven views get their own click listener. unbind() undoes both.
 */
public class CustormOrderAddActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity until unbind(). Once it is null, the bindings count as cleared.
     */
    private CustormOrderAddActivity target;
    private View view_rl_sku;
    private View view_rl_time;
    private View view_iv_location;
    private View view_tv_wechat;
    private View view_tv_qrcode;
    /**
     * These view_* fields keep each click target separately from the activity's fields. unbind()
     * can then remove the listeners after it has nulled the fields, and it can reach rl_sku,
     * rl_time, iv_location and iv_slide, which have no field on the activity.
     */
    private View view_iv_slide;
    private View view_tv_submit;

    @UiThread
    public CustormOrderAddActivity_ViewBinding(CustormOrderAddActivity target) {
        // Looking up from the window's decor view means any id anywhere in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustormOrderAddActivity_ViewBinding(CustormOrderAddActivity target, View source) {
        this.target = target;
        View view;
        // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted description goes into that error message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rl_orderMoney = Utils.findRequiredViewAsType(source, R.id.rl_orderMoney, "field 'rl_orderMoney'", RelativeLayout.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.tv_money_icon = Utils.findRequiredViewAsType(source, R.id.tv_money_icon, "field 'tv_money_icon'", TextView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        // The local variable is reused for every click target. Each target is looked up, stored in
        // its own view_* field, and given a new listener object that holds this binding and the
        // activity.
        view = Utils.findRequiredView(source, R.id.rl_sku, "method 'click'");
        view_rl_sku = view;
        view.setOnClickListener(new OrderAddClickListenerFirst(this, target));
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'click'");
        view_rl_time = view;
        view.setOnClickListener(new OrderAddClickListenerSecond(this, target));
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'click'");
        view_iv_location = view;
        view.setOnClickListener(new OrderAddClickListenerThird(this, target));
        // tv_wechat is both an activity field and a click target. It is looked up once and then
        // cast, so the field and the listener share the same View instance.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'click'");
        target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
        view_tv_wechat = view;
        view.setOnClickListener(new OrderAddClickListenerFourth(this, target));
        view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'tv_qrcode' and method 'click'");
        target.tv_qrcode = Utils.castView(view, R.id.tv_qrcode, "field 'tv_qrcode'", TextView.class);
        view_tv_qrcode = view;
        view.setOnClickListener(new OrderAddClickListenerFifth(this, target));
        view = Utils.findRequiredView(source, R.id.iv_slide, "method 'click'");
        view_iv_slide = view;
        view.setOnClickListener(new OrderAddClickListenerSixth(this, target));
        // tv_submit gets the same treatment as tv_wechat and tv_qrcode: one lookup serves both the
        // field and the seventh listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view_tv_submit = view;
        view.setOnClickListener(new OrderAddClickListenerSeventh(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local first because this.target is cleared on the next line.
        // A second call to unbind() finds null and throws IllegalStateException.
        CustormOrderAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topbar = null;
        target.mapView = null;
        target.ll_content = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_address = null;
        target.tv_sku = null;
        target.tv_time = null;
        target.rl_orderMoney = null;
        target.et_money = null;
        target.tv_money_icon = null;
        target.et_remark = null;
        target.tv_wechat = null;
        target.tv_qrcode = null;
        target.tv_submit = null;
        // Listeners come off through the saved view_* fields, which are still set even though the
        // activity's fields were nulled above. Each view_* field is then cleared, so this binding
        // no longer holds any view.
        view_rl_sku.setOnClickListener(null);
        view_rl_sku = null;
        view_rl_time.setOnClickListener(null);
        view_rl_time = null;
        view_iv_location.setOnClickListener(null);
        view_iv_location = null;
        view_tv_wechat.setOnClickListener(null);
        view_tv_wechat = null;
        view_tv_qrcode.setOnClickListener(null);
        view_tv_qrcode = null;
        view_iv_slide.setOnClickListener(null);
        view_iv_slide = null;
        view_tv_submit.setOnClickListener(null);
        view_tv_submit = null;
    }
}
