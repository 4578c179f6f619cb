/*
 * Binds GiftGoodsDetailActivity's six view fields by ID and clears them on unbind. The
 * one-argument constructor searches the window's decor view. No click handlers are bound, so
 * unbind only nulls fields, and a second unbind throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class GiftGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private GiftGoodsDetailActivity target;

    @UiThread
    public GiftGoodsDetailActivity_ViewBinding(GiftGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftGoodsDetailActivity_ViewBinding(GiftGoodsDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type.
        target.common_topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'common_topbar'", Topbar.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_leftbtn = Utils.findRequiredViewAsType(source, R.id.tv_leftbtn, "field 'tv_leftbtn'", TextView.class);
        target.tv_rightbtn = Utils.findRequiredViewAsType(source, R.id.tv_rightbtn, "field 'tv_rightbtn'", TextView.class);
        target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftGoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call fails at the check above.
        this.target = null;

        target.common_topbar = null;
        target.rv_goods = null;
        target.ll_content = null;
        target.tv_leftbtn = null;
        target.tv_rightbtn = null;
        target.ll_btn = null;

    }
}
