/*
 * Binds ResignActivity's eight view fields from the layout. Only the reason row gets a click
 * listener, a ResignReasonClickListener holding this binding and the activity. unbind clears the
 * fields and removes that listener, and a second call throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ResignActivity_ViewBinding implements Unbinder {
  private ResignActivity target;

  /**
   * The reason row's view, kept so unbind can detach its listener.
   */
  private View viewReasonRl;

  @UiThread
  public ResignActivity_ViewBinding(ResignActivity target) {
    // Looks up views in the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResignActivity_ViewBinding(final ResignActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type stops binding with an exception naming the quoted
    // field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.resign_topbar, "field 'topbar'", Topbar.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    // The reason row is fetched once, cast for the field and then given its listener, so the field
    // and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.reason_rl, "field 'reasonRl' and method 'reasonRl'");
    target.reasonRl = Utils.castView(view, R.id.reason_rl, "field 'reasonRl'", LinearLayout.class);
    viewReasonRl = view;
    view.setOnClickListener(new ResignReasonClickListener(this,target));
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'tvReason'", TextView.class);
    target.priceEdtContent = Utils.findRequiredViewAsType(source, R.id.price_edt_content, "field 'priceEdtContent'", EditText.class);
    target.priceTvNumshow = Utils.findRequiredViewAsType(source, R.id.price_tv_numshow, "field 'priceTvNumshow'", TextView.class);
    target.resignLayoutInput = Utils.findRequiredViewAsType(source, R.id.resign_layout_input, "field 'resignLayoutInput'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResignActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.nameTv = null;
    target.numberTv = null;
    target.reasonRl = null;
    target.tvReason = null;
    target.priceEdtContent = null;
    target.priceTvNumshow = null;
    target.resignLayoutInput = null;

    viewReasonRl.setOnClickListener(null);
    viewReasonRl = null;
  }
}
