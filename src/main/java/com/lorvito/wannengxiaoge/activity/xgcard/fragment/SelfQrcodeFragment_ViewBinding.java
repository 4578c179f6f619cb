/*
 * Binds SelfQrcodeFragment's designLayout and qrImg to the views with ids self_design_layout and
 * self_qrcode_img under the given root, and unbind clears both fields along with the target
 * reference.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class SelfQrcodeFragment_ViewBinding implements Unbinder {

    private SelfQrcodeFragment target;

    @UiThread
    public SelfQrcodeFragment_ViewBinding(SelfQrcodeFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong view type, so a mismatched
        // layout fails when binding, not later.
        target.designLayout = Utils.findRequiredViewAsType(source,
                R.id.self_design_layout, "field 'designLayout'",
                LinearLayout.class);
        target.qrImg = Utils.findRequiredViewAsType(source,
                R.id.self_qrcode_img, "field 'qrImg'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfQrcodeFragment target = this.target;
        // Target is cleared on the first call, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.designLayout = null;
        target.qrImg = null;
    }
}
