/*
 * Writes the tools screen's list, top bar, two plain views, reward row and reward text into
 * ToolsActivity's fields, each looked up by id in the given root. Only the reward row gets a click
 * listener, a ToolsClickListener built from this binding and the activity. unbind() nulls the six
 * fields, removes that listener through the view kept here, and throws if called twice.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.ToolsAdapter;
import com.lorvito.wannengxiaoge.adapter.ToolsOneAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.ToolsBean;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.bean.ToolsUpBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;

/**
 * Binds ToolsActivity's @BindView fields and @OnClick methods (written by hand in ButterKnife's shape).
 */
public class ToolsActivity_ViewBinding implements Unbinder {
    private ToolsActivity target;

    /**
     * The reward row is kept here because unbind() nulls target.rewardLayout before removing the
     * listener.
     */
    private View view_tools_reward_layout;

    @UiThread
    public ToolsActivity_ViewBinding(ToolsActivity target) {
        // The decor view is the window's root, so ids anywhere in the activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToolsActivity_ViewBinding(final ToolsActivity target, View source) {
        this.target = target;

        View view;
        target.toolRv = Utils.findRequiredViewAsType(source, R.id.tool_rv, "field 'toolRv'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        // view and middle are taken as plain View, so any widget type in the layout fits.
        target.view = Utils.findRequiredView(source, R.id.view_list, "field 'view'");
        target.middle = Utils.findRequiredView(source, R.id.middle, "field 'middle'");
        // One required lookup serves both the rewardLayout field and the click method, and the
        // description names both if the id is missing.
        view = Utils.findRequiredView(source, R.id.tools_reward_layout, "field 'rewardLayout' and method 'click'");
        // castView throws IllegalStateException when the row is not a RelativeLayout.
        target.rewardLayout = Utils.castView(view, R.id.tools_reward_layout, "field 'rewardLayout'", RelativeLayout.class);
        view_tools_reward_layout = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new ToolsClickListener(this, target));
        target.rewardTv = Utils.findRequiredViewAsType(source, R.id.tools_go_reward, "field 'rewardTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolsActivity target = this.target;
        // Clearing target before anything else makes a second unbind() throw at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolRv = null;
        target.topbar = null;
        target.view = null;
        target.middle = null;
        target.rewardLayout = null;
        target.rewardTv = null;

        // Removing the listener drops the row's reference to it, and with it to the binding and
        // activity it was given.
        view_tools_reward_layout.setOnClickListener(null);
        view_tools_reward_layout = null;
    }
}
