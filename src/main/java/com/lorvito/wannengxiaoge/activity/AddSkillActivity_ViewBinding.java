package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.AddSkillAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.MySkillsBean;
import com.lorvito.wannengxiaoge.bean.SortSkill;
import com.lorvito.wannengxiaoge.intoBean.SkillBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;

/**
 * Binds AddSkillActivity's @BindView fields and @OnClick methods (written by hand in ButterKnife's shape).
 */
public class AddSkillActivity_ViewBinding implements Unbinder {
    private AddSkillActivity target;

    private View view_tv_submit;

    @UiThread
    public AddSkillActivity_ViewBinding(AddSkillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSkillActivity_ViewBinding(final AddSkillActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.skillRv = Utils.findRequiredViewAsType(source, R.id.addSkill_rv, "field 'skillRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view_tv_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSkillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.skillRv = null;
        target.tv_submit = null;

        view_tv_submit.setOnClickListener(null);
        view_tv_submit = null;
    }
}
