package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.fragment.adlet.AdLetFragment1;
import com.lorvito.wannengxiaoge.fragment.adlet.AdLetFragment2;
import com.lorvito.wannengxiaoge.fragment.adlet.AdLetFragment3;

/**
 * Binds AdLetActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class AdLetActivity_ViewBinding implements Unbinder {
    private AdLetActivity target;

    @UiThread
    public AdLetActivity_ViewBinding(AdLetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdLetActivity_ViewBinding(final AdLetActivity target, View source) {
        this.target = target;
        target.pager = Utils.findRequiredViewAsType(source, R.id.adlet_pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdLetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;

    }
}
