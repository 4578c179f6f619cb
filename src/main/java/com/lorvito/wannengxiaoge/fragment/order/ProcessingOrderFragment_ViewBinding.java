/*
 * ButterKnife view binding for ProcessingOrderFragment: the constructor looks up the list, refresh
 * layout and content container in the given view and assigns them to the fragment's fields, and
 * unbind clears them.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ProcessingOrderFragment_ViewBinding implements Unbinder {
  private ProcessingOrderFragment target;

  @UiThread
  public ProcessingOrderFragment_ViewBinding(ProcessingOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type, naming the field in
    // the message.
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.processing_rv_order, "field 'orderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.processing_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingOrderFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRv = null;
    target.refreshLayout = null;
    target.ll_content = null;
  }
}
