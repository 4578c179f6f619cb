/*
 * Binds the fragment's RecyclerView and RefreshLayout from the inflated layout and clears them on
 * unbind. findRequiredViewAsType throws if either id is missing or has the wrong type.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CommonNewsFragment_ViewBinding implements Unbinder {
  private CommonNewsFragment target;

  @UiThread
  public CommonNewsFragment_ViewBinding(CommonNewsFragment target, View source) {
    this.target = target;

    target.rvCommonNews = Utils.findRequiredViewAsType(source, R.id.newsfragment_rv, "field 'rvCommonNews'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNewsFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are unbound.
    target.rvCommonNews = null;
    target.refreshLayout = null;
  }
}
