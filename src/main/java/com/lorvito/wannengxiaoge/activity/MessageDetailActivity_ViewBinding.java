/*
 * Binds MessageDetailActivity's topbar, title, content and date views from the source view by id,
 * with no click handlers; unbind nulls those fields and can succeed only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.Topbar;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity activity) {
        // Uses the activity's decor view, so the ids are searched across the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, naming the field
        // in the message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.message_details_tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.message_details_tv_content, "field 'tvContent'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.message_details_date, "field 'tvDate'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind hit the exception above.
        this.target = null;

        target.topbar = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvDate = null;
    }
}
