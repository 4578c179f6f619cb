/*
 * Binds four views found under a root view into fields of NewsDetailsActivity and sets those
 * fields back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as the root, so the layout must already be set. unbind works once; a second call throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
    private NewsDetailsActivity activity;

    @UiThread
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity activity) {
        // Delegates with the window's decor view, so lookups search the whole content tree of the
        // activity.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity activity, View view) {
        this.activity = activity;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted
        // string names the field in that error.
        activity.topbar = Utils.findRequiredViewAsType(view, R.id.common_topbar, "field 'topbar'", Topbar.class);
        activity.rvDetailsImg = Utils.findRequiredViewAsType(view, R.id.news_details_rv, "field 'rvDetailsImg'", RecyclerView.class);
        activity.deleteback = Utils.findRequiredView(view, R.id.news_delete, "field 'deleteback'");
        activity.contentLayout = Utils.findRequiredViewAsType(view, R.id.news_layout_content, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a repeated unbind fail at the null check above.
        this.activity = null;

        // Nulling the fields drops the activity's references to the views.
        activity.topbar = null;
        activity.rvDetailsImg = null;
        activity.deleteback = null;
        activity.contentLayout = null;
    }
}
