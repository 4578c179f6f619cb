/*
 * Wires GradeActivity's views into its fields and attaches click listeners. The two-argument
 * constructor looks up 23 views by id under source and assigns them, typed, to the activity. It
 * then gives six clickable views listeners built from this binding and the target, and every one
 * of their descriptions names click as the handler method. Those six views are kept privately so
 * unbind() can detach the listeners after clearing the activity's fields. unbind may run only
 * once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.CircularProgressView;

public class GradeActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value marks the binding as already released.
	 */
	private GradeActivity target;

	@UiThread
	public GradeActivity_ViewBinding(GradeActivity target) {
		// Searches from the window's decor view, which contains the layout only after the content
		// view is set; otherwise the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GradeActivity_ViewBinding(GradeActivity target, View source) {
		this.target = target;

		View view;
		// Each findRequiredViewAsType call throws with the quoted field description if the id is
		// absent or the view is not of the given class, so layout and field types must stay in
		// step.
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", CircularProgressView.class);
		target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
		target.iv_star2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'iv_star2'", ImageView.class);
		target.iv_star4 = Utils.findRequiredViewAsType(source, R.id.iv_star4, "field 'iv_star4'", ImageView.class);
		target.iv_star6 = Utils.findRequiredViewAsType(source, R.id.iv_star6, "field 'iv_star6'", ImageView.class);
		target.iv_star8 = Utils.findRequiredViewAsType(source, R.id.iv_star8, "field 'iv_star8'", ImageView.class);
		target.tv_getorder_descrine = Utils.findRequiredViewAsType(source, R.id.tv_getorder_descrine, "field 'tv_getorder_descrine'", TextView.class);
		target.tv_getorder_rate = Utils.findRequiredViewAsType(source, R.id.tv_getorder_rate, "field 'tv_getorder_rate'", TextView.class);
		target.tv_getorder_ratemark = Utils.findRequiredViewAsType(source, R.id.tv_getorder_ratemark, "field 'tv_getorder_ratemark'", TextView.class);
		target.tv_appointorder_descrine = Utils.findRequiredViewAsType(source, R.id.tv_appointorder_descrine, "field 'tv_appointorder_descrine'", TextView.class);
		target.tv_appoint_rate = Utils.findRequiredViewAsType(source, R.id.tv_appoint_rate, "field 'tv_appoint_rate'", TextView.class);
		target.tv_appoint_ratemark = Utils.findRequiredViewAsType(source, R.id.tv_appoint_ratemark, "field 'tv_appoint_ratemark'", TextView.class);
		target.tv_expandorder_descrine = Utils.findRequiredViewAsType(source, R.id.tv_expandorder_descrine, "field 'tv_expandorder_descrine'", TextView.class);
		target.tv_expandorder_rate = Utils.findRequiredViewAsType(source, R.id.tv_expandorder_rate, "field 'tv_expandorder_rate'", TextView.class);
		target.tv_expandorder_ratemark = Utils.findRequiredViewAsType(source, R.id.tv_expandorder_ratemark, "field 'tv_expandorder_ratemark'", TextView.class);
		target.tv_oldcustorm_descrine = Utils.findRequiredViewAsType(source, R.id.tv_oldcustorm_descrine, "field 'tv_oldcustorm_descrine'", TextView.class);
		target.tv_oldcustorm_rate = Utils.findRequiredViewAsType(source, R.id.tv_oldcustorm_rate, "field 'tv_oldcustorm_rate'", TextView.class);
		target.tv_oldcustorm_ratemark = Utils.findRequiredViewAsType(source, R.id.tv_oldcustorm_ratemark, "field 'tv_oldcustorm_ratemark'", TextView.class);
		// The ll_ containers are bound only as fields. The click listeners further down go on the
		// tv_tofinishtask, tv_tohavecard and tv_toaddorder ids instead.
		target.ll_tofinishtask = Utils.findRequiredViewAsType(source, R.id.ll_tofinishtask, "field 'll_tofinishtask'", LinearLayout.class);
		target.ll_tohavecard = Utils.findRequiredViewAsType(source, R.id.ll_tohavecard, "field 'll_tohavecard'", LinearLayout.class);
		target.ll_toaddorder = Utils.findRequiredViewAsType(source, R.id.ll_toaddorder, "field 'll_toaddorder'", LinearLayout.class);
		target.tv_scoreremark = Utils.findRequiredViewAsType(source, R.id.tv_scoreremark, "field 'tv_scoreremark'", TextView.class);
		target.tv_addordertime = Utils.findRequiredViewAsType(source, R.id.tv_addordertime, "field 'tv_addordertime'", TextView.class);
		// These lookups have no activity field, so the private view reference is the only way
		// unbind can reach the view later.
		view = Utils.findRequiredView(source, R.id.select_img_back, "method 'click'");
		this.selectBackView = view;
        // The listener is constructed with both this binding and the target activity.
        view.setOnClickListener(new BackClickListener2(this,target));
		view = Utils.findRequiredView(source, R.id.tv_refreshscore, "method 'click'");
		this.refreshScoreView = view;
        view.setOnClickListener(new RefreshScoreClickListener(this,target));
		view = Utils.findRequiredView(source, R.id.tv_tofinishtask, "method 'click'");
		this.finishTaskView = view;
        view.setOnClickListener(new FinishTaskClickListener(this,target));
		view = Utils.findRequiredView(source, R.id.tv_tohavecard, "method 'click'");
		this.haveCardView = view;
        view.setOnClickListener(new HaveCardClickListener(this,target));
		view = Utils.findRequiredView(source, R.id.tv_toaddorder, "method 'click'");
		this.addOrderView = view;
        view.setOnClickListener(new AddOrderClickListener2(this,target));
		view = Utils.findRequiredView(source, R.id.select_tv_income, "method 'click'");
		this.incomeView = view;
        view.setOnClickListener(new IncomeClickListener(this,target));
    }

	@Override
	@CallSuper
	public void unbind() {
		GradeActivity target = this.target;
		// Checking and clearing target first means a second call fails here before any field is
		// touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's fields releases its hold on the views; any access after this
		// needs a new binding.
		target.progressBar = null;
		target.tv_score = null;
		target.iv_star2 = null;
		target.iv_star4 = null;
		target.iv_star6 = null;
		target.iv_star8 = null;
		target.tv_getorder_descrine = null;
		target.tv_getorder_rate = null;
		target.tv_getorder_ratemark = null;
		target.tv_appointorder_descrine = null;
		target.tv_appoint_rate = null;
		target.tv_appoint_ratemark = null;
		target.tv_expandorder_descrine = null;
		target.tv_expandorder_rate = null;
		target.tv_expandorder_ratemark = null;
		target.tv_oldcustorm_descrine = null;
		target.tv_oldcustorm_rate = null;
		target.tv_oldcustorm_ratemark = null;
		target.ll_tofinishtask = null;
		target.ll_tohavecard = null;
		target.ll_toaddorder = null;
		target.tv_scoreremark = null;
		target.tv_addordertime = null;
		// Removing each listener drops its references to the binding and the activity, and then
		// the view reference is cleared too.
		this.selectBackView.setOnClickListener(null);
		this.selectBackView = null;
		this.refreshScoreView.setOnClickListener(null);
		this.refreshScoreView = null;
		this.finishTaskView.setOnClickListener(null);
		this.finishTaskView = null;
		this.haveCardView.setOnClickListener(null);
		this.haveCardView = null;
		this.addOrderView.setOnClickListener(null);
		this.addOrderView = null;
		this.incomeView.setOnClickListener(null);
		this.incomeView = null;
    }

	/**
	 * Set only in the constructor, one per clickable id, and read back only in unbind.
	 */
	private View selectBackView;
	private View refreshScoreView;
	private View finishTaskView;
	private View haveCardView;
	private View addOrderView;
	private View incomeView;
}
