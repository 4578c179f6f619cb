/*
 * Links WhichStepActivity's top bar, head image, name and phone text views and its two
 * RecyclerViews to views found by id. unbind sets all six fields back to null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class WhichStepActivity_ViewBinding implements Unbinder {
    private WhichStepActivity target;

    @UiThread
    public WhichStepActivity_ViewBinding(WhichStepActivity target) {
        // Without an explicit source view, the lookup searches the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WhichStepActivity_ViewBinding(WhichStepActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when a view is missing or has
        // the wrong type. So the layout must contain every id listed here with the matching view
        // class.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topBar'", Topbar.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.step_img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.step_tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.step_tv_phone, "field 'tvPhone'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.step_rv, "field 'recyclerView'", RecyclerView.class);
        target.rvDescribe = Utils.findRequiredViewAsType(source, R.id.step_rv_describe, "field 'rvDescribe'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WhichStepActivity target = this.target;
        // The bindings can be cleared only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.recyclerView = null;
        target.rvDescribe = null;
    }
}
