/*
 * Butter Knife binding for OfficialFragment. The constructor looks up address_content as contentTv
 * and routes debounced clicks on select_address to click(). unbind clears both and throws if it is
 * called a second time.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class OfficialFragment_ViewBinding implements Unbinder {
  private OfficialFragment target;

  private View viewSelectAddress;

  @UiThread
  public OfficialFragment_ViewBinding(final OfficialFragment target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.address_content, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address, "method 'click'");
    viewSelectAddress = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the address picker
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;

    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
  }
}
