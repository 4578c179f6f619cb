/*
 * Wires the grab-order screen's views into GrabActivity fields. The two-argument constructor looks
 * up each id under the source view, casts it to the field's type and stores it on the activity.
 * Three views (grab order, appoint order, navigation) also get click listeners built from this
 * binding and the target, and those views are kept in private fields. unbind() may run only once:
 * it clears the target's fields and detaches the three listeners so they no longer reference the
 * activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

public class GrabActivity_ViewBinding implements Unbinder {
	/**
	 * This is the activity being populated. unbind sets it to null, which is how a second unbind
	 * call is detected.
	 */
	private GrabActivity target;

	@UiThread
	public GrabActivity_ViewBinding(GrabActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view has to
		// be set before this runs or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GrabActivity_ViewBinding(GrabActivity target, View source) {
		this.target = target;

		// Reused for each view that also needs a listener, because the raw View is kept for unbind
		// while the typed cast goes to the activity field.
		View view;
		target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
		target.empty = Utils.findRequiredViewAsType(source, R.id.grab_empty_view, "field 'empty'", EmptyView.class);
		target.rvOrderImage = Utils.findRequiredViewAsType(source, R.id.grab_rv, "field 'rvOrderImage'", RecyclerView.class);
		// The description string only feeds the exception message ButterKnife raises when the id
		// is absent or the view has the wrong type.
		view = Utils.findRequiredView(source, R.id.grab_order_tv, "field 'tvGrabOrder' and method 'grabOrder'");
		target.tvGrabOrder = Utils.castView(view, R.id.grab_order_tv, "field 'tvGrabOrder'", TextView.class);
        // Kept so unbind can remove the listener from this exact view.
        this.grabOrderView = view;
        view.setOnClickListener(new GrabOrderClickListener(this,target));
		target.tvDistance = Utils.findRequiredViewAsType(source, R.id.grab_tv_distance, "field 'tvDistance'", TextView.class);
		target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.grab_tv_skuname, "field 'tvSkuName'", TextView.class);
		target.tvCount = Utils.findRequiredViewAsType(source, R.id.grab_tv_count, "field 'tvCount'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.grab_tv_address, "field 'tvAddress'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.grab_tv_time, "field 'tvTime'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.grab_tv_money, "field 'tvMoney'", TextView.class);
		target.tvCommission = Utils.findRequiredViewAsType(source, R.id.grab_tv_commission, "field 'tvCommission'", TextView.class);
		target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.grab_tv_question, "field 'tvQuestion'", TextView.class);
		target.layoutCommission = Utils.findRequiredViewAsType(source, R.id.grab_layout_commission, "field 'layoutCommission'", LinearLayout.class);
		target.commissionLine = Utils.findRequiredView(source, R.id.grab_commission_line, "field 'commissionLine'");
		target.layoutPrepaid = Utils.findRequiredViewAsType(source, R.id.grab_layout_prepaid, "field 'layoutPrepaid'", LinearLayout.class);
		target.prepaidLine = Utils.findRequiredView(source, R.id.grab_prepaid_line, "field 'prepaidLine'");
		target.layoutIncome = Utils.findRequiredViewAsType(source, R.id.grab_layout_income, "field 'layoutIncome'", LinearLayout.class);
		target.incomeLine = Utils.findRequiredView(source, R.id.grab_income_line, "field 'incomeLine'");
		target.tvIncome = Utils.findRequiredViewAsType(source, R.id.grab_tv_income, "field 'tvIncome'", TextView.class);
		target.line = Utils.findRequiredView(source, R.id.grab_view_line, "field 'line'");
		target.navigationLayout = Utils.findRequiredViewAsType(source, R.id.grab_layout_navigation, "field 'navigationLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source,R.id.group_details_appointOrder,"field 'group_details_appointOrder' and method 'grabAppoint'");
		target.group_details_appointOrder = Utils.castView(view,R.id.group_details_appointOrder,"field 'group_details_appointOrder'",TextView.class);
		this.appointOrderView = view;
		view.setOnClickListener(new AppointOrderClickListener(this,target));
		// The navigation view only gets a listener and no activity field holds it, so this private
		// reference is the only handle unbind has on it.
		view = Utils.findRequiredView(source, R.id.grab_navigation, "method 'navigation'");
		this.navigationView = view;
        view.setOnClickListener(new NavigationClickListener(this,target));
    }

	@Override
	@CallSuper
	public void unbind() {
		GrabActivity target = this.target;
		// Clearing target before the field resets makes a repeated call fail here instead of
		// running the resets again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topbar = null;
		target.empty = null;
		target.rvOrderImage = null;
		target.tvGrabOrder = null;
		target.tvDistance = null;
		target.tvSkuName = null;
		target.tvCount = null;
		target.tvAddress = null;
		target.tvTime = null;
		target.tvMoney = null;
		target.tvCommission = null;
		target.tvQuestion = null;
		target.layoutCommission = null;
		target.commissionLine = null;
		target.layoutPrepaid = null;
		target.prepaidLine = null;
		target.layoutIncome = null;
		target.incomeLine = null;
		target.tvIncome = null;
		target.line = null;
		target.navigationLayout = null;
		target.group_details_appointOrder = null;
		// Removing the listener drops the listener's references to this binding and the activity.
		this.grabOrderView.setOnClickListener(null);
		this.grabOrderView = null;
		this.appointOrderView.setOnClickListener(null);
		this.appointOrderView = null;
		this.navigationView.setOnClickListener(null);
		this.navigationView = null;
	}

	/**
	 * These are declared after use, which Java allows. The constructor assigns all three before
	 * unbind can read them.
	 */
	private View grabOrderView;
	private View appointOrderView;
	private View navigationView;
}
