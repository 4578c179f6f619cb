/*
 * Binds a frame layout, a title text and a share image into NewsWebActivity, and attaches click
 * listeners to the share and back views. The views that carry listeners are kept in binding fields
 * so unbind can detach the listeners and release the views. unbind works once, throwing on a
 * second call.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class NewsWebActivity_ViewBinding implements Unbinder {
    private NewsWebActivity activity;

    /**
     * Kept only so unbind can remove the listener; the same view is also held in
     * activity.web_share.
     */
    private View shareView;

    /**
     * The back view has no activity field, so this field is the only reference unbind uses to
     * detach its listener.
     */
    private View backView;

    @UiThread
    public NewsWebActivity_ViewBinding(NewsWebActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewsWebActivity_ViewBinding(final NewsWebActivity activity, View view) {
        this.activity = activity;

        activity.layout = Utils.findRequiredViewAsType(view, R.id.web_layout, "field 'layout'", FrameLayout.class);
        activity.titleTv = Utils.findRequiredViewAsType(view, R.id.web_title, "field 'titleTv'", TextView.class);
        // Fetched as a plain View first because it is used both as the field and as the listener
        // target; castView then checks that it is an ImageView.
        View view1 = Utils.findRequiredView(view, R.id.web_share, "field 'web_share' and method 'click'");
        activity.web_share = Utils.castView(view1, R.id.web_share, "field 'web_share'", ImageView.class);
        shareView = view1;
        // The listener is given both this binding and the activity.
        view1.setOnClickListener(new NewsWebViewClickListener(this, activity));

        backView = Utils.findRequiredView(view, R.id.web_left, "method 'click'");
        backView.setOnClickListener(new NewsWebBindClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsWebActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.layout = null;
        activity.titleTv = null;
        activity.web_share = null;
        // Listeners are removed before the references are dropped, since each listener was created
        // with the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
