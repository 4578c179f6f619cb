/*
 * Butter Knife binding for CardPostAddressActivity. It fills the top bar, the region text view and
 * the detail edit text from the root view, throwing if any is missing or of the wrong type. It
 * attaches a listener, built from this binding and the activity, to each of the two clickable
 * views. unbind nulls the three fields, detaches both listeners and refuses a second call.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class CardPostAddressActivity_ViewBinding implements Unbinder {
  private CardPostAddressActivity target;

  private View selectAddressView;

  private View addressSureView;

  @UiThread public CardPostAddressActivity_ViewBinding(CardPostAddressActivity target) {
    // Binding to the decor view requires the activity's content view to be set first, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPostAddressActivity_ViewBinding(final CardPostAddressActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'",
        Topbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address_tv_location, "field 'tvAddress'",
        TextView.class);
    target.detailEdt = Utils.findRequiredViewAsType(source, R.id.address_edt_myaddress, "field 'detailEdt'",
        EditText.class);
    // The description string names the handler the view serves, so a missing view reports which
    // click method could not be wired.
    view = Utils.findRequiredView(source, R.id.select_address, "method 'click'");
    selectAddressView = view;
    view.setOnClickListener(new CardPostAddressFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.address_sure, "method 'click'");
    addressSureView = view;
    view.setOnClickListener(new CardPostAddressSecondClickListener(this, target));
  }

  @Override @CallSuper public void unbind() {
    CardPostAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail fast with the
    // exception above.
    this.target = null;

    target.topbar = null;
    target.tvAddress = null;
    target.detailEdt = null;

    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    addressSureView.setOnClickListener(null);
    addressSureView = null;
  }
}
