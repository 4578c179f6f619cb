/*
 * Binds PictureDetailsActivity's top bar, index label and image by id under a root view, and makes
 * a tap on the image call the activity's next(). unbind() nulls the three fields and removes the
 * tap listener, keeping its own reference to the image view for that purpose. Each lookup is
 * required, so an id missing from the layout or a view of another type throws while binding.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.intoBean.OrderDetailsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds PictureDetailsActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class PictureDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run, which is what the guard in unbind() checks.
     */
    private PictureDetailsActivity target;

    /**
     * Searches the whole window from the decor view, so the activity's layout must already be set.
     */
    @UiThread
    public PictureDetailsActivity_ViewBinding(PictureDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PictureDetailsActivity_ViewBinding(final PictureDetailsActivity target, View source) {
        this.target = target;
        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.picture_details_tv_index, "field 'tvIndex'", TextView.class);
        // The image is both a field and the click target, so it is found once, cast for the field,
        // and kept for unbind().
        view = Utils.findRequiredView(source, R.id.picture_details_img, "field 'imageView' and method 'next'");
        target.imageView = Utils.castView(view, R.id.picture_details_img, "field 'imageView'", ImageView.class);
        viewPictureDetailsImg = view;
        // The debouncing listener drops repeat taps until the main thread re-enables it, so a fast
        // double tap advances one picture, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    /**
     * Second call throws because target is already null; otherwise the fields are cleared before
     * the listener is detached.
     */
    @Override
    @CallSuper
    public void unbind() {
        PictureDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.imageView = null;
        target.tvIndex = null;

        // Detaching the listener releases the anonymous listener, which holds the activity.
        viewPictureDetailsImg.setOnClickListener(null);
        viewPictureDetailsImg = null;
    }

    private View viewPictureDetailsImg;
}
