/*
 * Fills RecruitmentActivity's empty view, list and refresh layout fields from the inflated views
 * and sends clicks on img_back and history to its click method. The one-argument constructor binds
 * against the window's decor view, so it must run after the content view has been set. unbind
 * reverses every field and listener assignment and may run only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RecruitmentActivity_ViewBinding implements Unbinder {
  private RecruitmentActivity target;

  private View view2131755949;

  private View view2131755950;

  @UiThread
  public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.recruitmentRv = Utils.findRequiredViewAsType(source, R.id.recruitment_rv, "field 'recruitmentRv'", RecyclerView.class);
    // RefreshLayout is an interface, so the view at recruitment_refreshLayout must implement it,
    // or the check fails with the quoted field description.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.recruitment_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
    view2131755949 = view;
    // Debounced so that a quick second tap, arriving before the main thread has handled the first,
    // is ignored. click tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'click'");
    view2131755950 = view;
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
    RecruitmentActivity target = this.target;
    // A second unbind throws. Otherwise every field and listener is cleared, so the views no
    // longer point back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recruitmentRv = null;
    target.refreshLayout = null;

    view2131755949.setOnClickListener(null);
    view2131755949 = null;
    view2131755950.setOnClickListener(null);
    view2131755950 = null;
  }
}
