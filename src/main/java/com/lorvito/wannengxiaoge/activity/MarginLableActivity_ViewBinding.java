/*
 * Finds MarginLableActivity's top bar and two text views in the given root and stores them in the
 * activity's fields. It also wires the pay button so a tap calls the activity's pay method. The
 * pay view is kept in a field so unbind can later detach its listener from that same view. unbind
 * may run only once: it clears the activity's view fields and the listener, and a second call
 * throws because target is already null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;

/**
 * Binds MarginLableActivity's @BindView fields and @OnClick methods (written by hand in ButterKnife's shape).
 */
public class MarginLableActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null here means the bindings were already
     * released.
     */
    private MarginLableActivity target;

    /**
     * Held only so unbind can remove the click listener from the view it was set on.
     */
    private View view_margin_lable_pay;

    @UiThread
    public MarginLableActivity_ViewBinding(MarginLableActivity target) {
        // The window's decor view is the root, so each id is searched in the whole activity
        // layout, and the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarginLableActivity_ViewBinding(final MarginLableActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, quoting
        // the field in the message, so a layout mismatch fails here rather than later as a null.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.margin_lable_desc, "field 'descTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.margin_lable_money, "field 'moneyTv'", TextView.class);
        // This view only gets a click handler, so it is found untyped and not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.margin_lable_pay, "method 'pay'");
        view_margin_lable_pay = view;
        // The debouncing listener drops quick repeat taps, so a double tap does not call pay
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarginLableActivity target = this.target;
        // A second unbind lands here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.descTv = null;
        target.moneyTv = null;

        // Removing the listener drops the anonymous handler that captured the activity.
        view_margin_lable_pay.setOnClickListener(null);
        view_margin_lable_pay = null;
    }
}
