/*
 * Links the fragment's annotated fields and click method to the views in its layout. The
 * constructor looks up twelve views by id and stores them in the fragment fields. It also hooks
 * six views to the fragment's click method and keeps references to them. unbind reverses both
 * steps and may only run once per binding.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.custom.vg.list.CustomListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GetOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private GetOrderFragment target;

  /**
   * Each of these six views is kept so unbind can remove the click listener it was given.
   */
  private View lookView;

  private View addOrderView;

  private View addOrder1View;

  private View lookHistoryView;

  private View toOrderWayView;

  private View orderWayView;

  /**
   * Must run on the UI thread, since it touches views.
   */
  @UiThread
  public GetOrderFragment_ViewBinding(final GetOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.homeF_rv_order, "field 'orderRv'", RecyclerView.class);
    target.appointOrderRv = Utils.findRequiredViewAsType(source, R.id.appoint_rv_order, "field 'appointOrderRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.fakeOrderLayout = Utils.findRequiredViewAsType(source, R.id.fake_order, "field 'fakeOrderLayout'", LinearLayout.class);
    target.fakeOrderImg = Utils.findRequiredViewAsType(source, R.id.fake_order_img, "field 'fakeOrderImg'", ImageView.class);
    target.taskContentTv = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContentTv'", TextView.class);
    target.ll_addorder = Utils.findRequiredViewAsType(source, R.id.ll_addorder, "field 'll_addorder'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.noOrderLl = Utils.findRequiredViewAsType(source, R.id.ll_noorder, "field 'noOrderLl'", LinearLayout.class);
    target.ll_noorderway = Utils.findRequiredViewAsType(source, R.id.ll_noorderway, "field 'll_noorderway'", LinearLayout.class);
    target.rv_lable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rv_lable'", CustomListView.class);
    target.ll_haveorder = Utils.findRequiredViewAsType(source, R.id.ll_haveorder, "field 'll_haveorder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.look, "method 'click'");
    lookView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. Each accepted click is passed to
    // the fragment's click with the clicked view, and the view id picks the action there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addorder, "method 'click'");
    addOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addorder1, "method 'click'");
    addOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookhistory, "method 'click'");
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toorderway, "method 'click'");
    toOrderWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderway, "method 'click'");
    orderWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetOrderFragment target = this.target;
    // A second call throws here instead of clearing an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later call fails the check above.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view tree.
    target.orderRv = null;
    target.appointOrderRv = null;
    target.refreshLayout = null;
    target.fakeOrderLayout = null;
    target.fakeOrderImg = null;
    target.taskContentTv = null;
    target.ll_addorder = null;
    target.ll_content = null;
    target.noOrderLl = null;
    target.ll_noorderway = null;
    target.rv_lable = null;
    target.ll_haveorder = null;

    // Removing the listeners breaks the link from the views back to the fragment through the
    // anonymous listeners.
    lookView.setOnClickListener(null);
    lookView = null;
    addOrderView.setOnClickListener(null);
    addOrderView = null;
    addOrder1View.setOnClickListener(null);
    addOrder1View = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
    toOrderWayView.setOnClickListener(null);
    toOrderWayView = null;
    orderWayView.setOnClickListener(null);
    orderWayView = null;
  }
}
