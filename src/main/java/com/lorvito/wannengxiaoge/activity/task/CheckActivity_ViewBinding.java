/*
 * Connects CheckActivity's view fields to views found under a root view, attaches click listeners,
 * and undoes both in unbind. The constructor looks up each required view by id and writes the
 * typed result into the matching activity field. Five clickable views are also kept in private
 * fields of this binding, and each gets a listener built from this binding and the activity.
 * unbind may run only once after construction: it nulls the activity's fields, then clears each
 * kept view's listener and reference.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private CheckActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach those listeners; the
   * back view has no activity field, so this is its only reference.
   */
  private View checkBackView;

  private View checkLeftView;

  private View checkRightView;

  private View checkTvView;

  private View checkTvPhotoView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups will not find their ids.
   */
  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckActivity_ViewBinding(final CheckActivity target, View source) {
    this.target = target;

    View view;
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // A view that is both a field and a click target is found once, cast separately into the typed
    // field, and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.check_left, "field 'leftImg' and method 'click'");
    target.leftImg = Utils.castView(view, R.id.check_left, "field 'leftImg'", ImageView.class);
    checkLeftView = view;
    view.setOnClickListener(new CheckActivityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.check_right, "field 'rightImg' and method 'click'");
    target.rightImg = Utils.castView(view, R.id.check_right, "field 'rightImg'", ImageView.class);
    checkRightView = view;
    view.setOnClickListener(new CheckActivityClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'checkTv' and method 'click'");
    target.checkTv = Utils.castView(view, R.id.check_tv, "field 'checkTv'", TextView.class);
    checkTvView = view;
    view.setOnClickListener(new CheckActivityClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.check_tv_photo, "field 'check_tv_photo' and method 'click'");
    target.check_tv_photo = Utils.castView(view, R.id.check_tv_photo, "field 'check_tv_photo'", TextView.class);
    checkTvPhotoView = view;
    view.setOnClickListener(new CheckActivityClickListener4(this,target));
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.check_integral, "field 'integralTv'", TextView.class);
    target.secondIntegralTv = Utils.findRequiredViewAsType(source, R.id.check_secondIntegral, "field 'secondIntegralTv'", TextView.class);
    target.thirdIntegralTv = Utils.findRequiredViewAsType(source, R.id.check_thirdIntegral, "field 'thirdIntegralTv'", TextView.class);
    target.tv_photo_type = Utils.findRequiredViewAsType(source, R.id.tv_photo_type, "field 'tv_photo_type'", TextView.class);
    target.tv_photo_get = Utils.findRequiredViewAsType(source, R.id.tv_photo_get, "field 'tv_photo_get'", TextView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.complete_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_photo_content = Utils.findRequiredViewAsType(source, R.id.ll_photo_content, "field 'll_photo_content'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    // The back button is only a click target, so it is stored here but not assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.check_back, "method 'click'");
    checkBackView = view;
    view.setOnClickListener(new CheckActivityClickListener5(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckActivity target = this.target;
    // Prevents double unbinding, because target has already been nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.calendarView = null;
    target.progressBar = null;
    target.leftImg = null;
    target.rightImg = null;
    target.checkTv = null;
    target.check_tv_photo = null;
    target.integralTv = null;
    target.secondIntegralTv = null;
    target.thirdIntegralTv = null;
    target.tv_photo_type = null;
    target.tv_photo_get = null;
    target.ll_photo = null;
    target.refreshLayout = null;
    target.rv_photo = null;
    target.ll_photo_content = null;
    target.ll_more = null;

    // Listeners are cleared after the activity's fields are nulled; the views are still reachable
    // through these private fields, so the order is safe.
    checkLeftView.setOnClickListener(null);
    checkLeftView = null;
    checkRightView.setOnClickListener(null);
    checkRightView = null;
    checkTvView.setOnClickListener(null);
    checkTvView = null;
    checkTvPhotoView.setOnClickListener(null);
    checkTvPhotoView = null;
    checkBackView.setOnClickListener(null);
    checkBackView = null;
  }
}
