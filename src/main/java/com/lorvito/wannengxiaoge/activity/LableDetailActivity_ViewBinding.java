/*
 * Fills LableDetailActivity's six view fields by id under the given root, with Utils throwing if
 * any of them is missing from the layout. No click listeners are attached here; the activity sets
 * its own listener on the EmptyView. unbind clears the fields and the target again and can run
 * only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LableDetilsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Binds LableDetailActivity's @BindView fields and @OnClick methods (written by hand in ButterKnife's shape).
 */
public class LableDetailActivity_ViewBinding implements Unbinder {
    private LableDetailActivity target;


    @UiThread
    public LableDetailActivity_ViewBinding(LableDetailActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LableDetailActivity_ViewBinding(final LableDetailActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.lableDetail_name, "field 'nameTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.lableDetail_money, "field 'moneyTv'", TextView.class);
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.lableDetail_city, "field 'cityTv'", TextView.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.lableDetail_remark, "field 'remarkTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LableDetailActivity target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that reaches these fields sees null, so anything running after unbind,
        // such as a late network answer, must not touch them.
        target.topbar = null;
        target.emptyView = null;
        target.nameTv = null;
        target.moneyTv = null;
        target.cityTv = null;
        target.remarkTv = null;

    }
}
