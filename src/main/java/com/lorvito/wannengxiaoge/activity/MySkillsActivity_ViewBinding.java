/*
 * Binds MySkillsActivity's top bar, empty view, grid and count label. It routes taps on the add
 * and photo rows through MySkillsAddClickListener and MySkillsPhotoClickListener, each given this
 * binding and the activity. Both row views are kept so unbind can remove their listeners. unbind
 * clears everything once and throws if called again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * Binds MySkillsActivity's views; the add and photo rows go through MySkillsAddClickListener and
 * MySkillsPhotoClickListener.
 */
public class MySkillsActivity_ViewBinding implements Unbinder {
    private MySkillsActivity target;

    /**
     * Kept only to detach the listeners in unbind.
     */
    private View viewAdd;
    private View viewPhoto;

    @UiThread
    public MySkillsActivity_ViewBinding(MySkillsActivity target) {
        // Binds against the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySkillsActivity_ViewBinding(final MySkillsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.skillsRv = Utils.findRequiredViewAsType(source, R.id.mySkills_rv, "field 'skillsRv'", RecyclerView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.mySkills_count, "field 'countTv'", TextView.class);
        // The rows are found untyped because they are not fields on the activity.
        view = Utils.findRequiredView(source, R.id.mySkills_add, "method 'addSkills'");
        viewAdd = view;
        view.setOnClickListener(new MySkillsAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mySkills_photo, "method 'photo'");
        viewPhoto = view;
        view.setOnClickListener(new MySkillsPhotoClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MySkillsActivity target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.emptyView = null;
        target.skillsRv = null;
        target.countTv = null;

        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
    }
}
