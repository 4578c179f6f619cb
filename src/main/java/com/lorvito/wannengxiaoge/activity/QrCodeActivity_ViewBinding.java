/*
 * Binds the six views of the QR code screen to QrCodeActivity fields and clears them again in
 * unbind. There are no click listeners, so unbind only nulls the fields, and a second call throws
 * because target is already null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // Searches the window's decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, at bind time, instead of later in the
    // activity.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.qrcode_tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.qrcode_tv_state, "field 'tvState'", TextView.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.qrcode_tv_needpay, "field 'tvNeedPay'", TextView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'imgQrcode'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.qrcode_desc, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvOrderId = null;
    target.tvState = null;
    target.tvNeedPay = null;
    target.imgQrcode = null;
    target.descTv = null;
  }
}
