/*
 * Binds WorkTableFragment's view fields to an inflated layout and sends clicks on twenty views to
 * the fragment's click method. Six of those clickable views are also stored in target fields; the
 * other fourteen are reachable only through this class's own view fields. The constructor does
 * every lookup by resource id and stops at the first id missing from source, because
 * findRequiredView throws. unbind nulls every target field, then detaches each listener through
 * the view fields, and throws if the bindings were already cleared.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WorkTableFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind uses null here to refuse a second release.
   */
  private WorkTableFragment target;

  /**
   * Each of these twenty fields exists so unbind can reach the view and remove its click listener;
   * none of them is read anywhere else.
   */
  private View viewTvCheck;

  private View viewTvRetime;

  private View viewTvTojoinCard;

  private View viewTvEditCard;

  private View viewTvUseCard;

  private View viewTvGradeUp;

  private View viewTvCopyurl;

  private View viewTvLookpaper;

  private View viewTvBuy;

  private View viewIvCopy;

  private View viewTvTotask;

  private View viewTvUse;

  private View viewTvRecommendLook;

  private View viewTvTojoinCompany;

  private View viewTvPaperUse;

  private View viewTvTobuy;

  private View viewLlToolsOrder;

  private View viewLlToolsCard;

  private View viewLlToolsInvoice;

  private View viewLlToolsLease;

  @UiThread
  public WorkTableFragment_ViewBinding(final WorkTableFragment target, View source) {
    this.target = target;

    View view;
    // The cast goes to the RefreshLayout interface rather than a concrete view class, so any view
    // with this id that implements it passes.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    // The lookups run in order, so removing any of these ids from the layout makes binding fail,
    // with the fields before it already set.
    target.tv_icon_money = Utils.findRequiredViewAsType(source, R.id.tv_icon_money, "field 'tv_icon_money'", TextView.class);
    target.tv_icon_money1 = Utils.findRequiredViewAsType(source, R.id.tv_icon_money1, "field 'tv_icon_money1'", TextView.class);
    target.tv_icon_money2 = Utils.findRequiredViewAsType(source, R.id.tv_icon_money2, "field 'tv_icon_money2'", TextView.class);
    target.tv_icon_money3 = Utils.findRequiredViewAsType(source, R.id.tv_icon_money3, "field 'tv_icon_money3'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    target.tv_monthmoney = Utils.findRequiredViewAsType(source, R.id.tv_monthmoney, "field 'tv_monthmoney'", TextView.class);
    target.tv_xgmoney = Utils.findRequiredViewAsType(source, R.id.tv_xgmoney, "field 'tv_xgmoney'", TextView.class);
    target.tv_xgscore = Utils.findRequiredViewAsType(source, R.id.tv_xgscore, "field 'tv_xgscore'", TextView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.tv_task_score = Utils.findRequiredViewAsType(source, R.id.tv_task_score, "field 'tv_task_score'", TextView.class);
    // tv_check is both a field and a click source: the raw view goes to viewTvCheck for unbind,
    // and its TextView cast goes to the target.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'click'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    viewTvCheck = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // pending, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same click method with the tapped view, so
        // click must tell the sources apart by id.
        target.click(p0);
      }
    });
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    target.layout_card = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layout_card'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_retime follows the same field-plus-listener pattern as tv_check.
    view = Utils.findRequiredView(source, R.id.tv_retime, "field 'tv_retime' and method 'click'");
    target.tv_retime = Utils.castView(view, R.id.tv_retime, "field 'tv_retime'", TextView.class);
    viewTvRetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_grade_unit = Utils.findRequiredViewAsType(source, R.id.tv_grade_unit, "field 'tv_grade_unit'", TextView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.tv_look_unit = Utils.findRequiredViewAsType(source, R.id.tv_look_unit, "field 'tv_look_unit'", TextView.class);
    target.tv_recommend_num = Utils.findRequiredViewAsType(source, R.id.tv_recommend_num, "field 'tv_recommend_num'", TextView.class);
    target.tv_recommend_unit = Utils.findRequiredViewAsType(source, R.id.tv_recommend_unit, "field 'tv_recommend_unit'", TextView.class);
    target.tv_five_count = Utils.findRequiredViewAsType(source, R.id.tv_five_count, "field 'tv_five_count'", TextView.class);
    target.tv_five_used = Utils.findRequiredViewAsType(source, R.id.tv_five_used, "field 'tv_five_used'", TextView.class);
    target.tv_five_on = Utils.findRequiredViewAsType(source, R.id.tv_five_on, "field 'tv_five_on'", TextView.class);
    target.tv_five_num = Utils.findRequiredViewAsType(source, R.id.tv_five_num, "field 'tv_five_num'", TextView.class);
    target.rl_five = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rl_five'", RelativeLayout.class);
    target.tv_five_content = Utils.findRequiredViewAsType(source, R.id.tv_five_content, "field 'tv_five_content'", TextView.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    target.ll_have_five = Utils.findRequiredViewAsType(source, R.id.ll_have_five, "field 'll_have_five'", LinearLayout.class);
    // The field is typed as TextView, so an EditText in the layout also passes this cast, since
    // EditText extends TextView.
    target.et_stringcode = Utils.findRequiredViewAsType(source, R.id.et_stringcode, "field 'et_stringcode'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // These four card views each go to a target field and also get a listener, with one lookup per
    // view.
    view = Utils.findRequiredView(source, R.id.tv_tojoin_card, "field 'tv_tojoin_card' and method 'click'");
    target.tv_tojoin_card = Utils.castView(view, R.id.tv_tojoin_card, "field 'tv_tojoin_card'", TextView.class);
    viewTvTojoinCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_card, "field 'tv_edit_card' and method 'click'");
    target.tv_edit_card = Utils.castView(view, R.id.tv_edit_card, "field 'tv_edit_card'", TextView.class);
    viewTvEditCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_card, "field 'tv_use_card' and method 'click'");
    target.tv_use_card = Utils.castView(view, R.id.tv_use_card, "field 'tv_use_card'", TextView.class);
    viewTvUseCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade_up, "field 'tv_grade_up' and method 'click'");
    target.tv_grade_up = Utils.castView(view, R.id.tv_grade_up, "field 'tv_grade_up'", TextView.class);
    viewTvGradeUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_card_time is the last view bound as a field; every lookup after it is for the click
    // alone, so the description names only the method.
    target.ll_card_time = Utils.findRequiredViewAsType(source, R.id.ll_card_time, "field 'll_card_time'", LinearLayout.class);
    // Bound only to route clicks, so the view is not cast to any type.
    view = Utils.findRequiredView(source, R.id.tv_copyurl, "method 'click'");
    viewTvCopyurl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookpaper, "method 'click'");
    viewTvLookpaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Looked up as a plain View, so any view type with this id works.
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'click'");
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The click-only bindings continue in the same pattern, each storing the view for unbind
    // before adding its listener.
    view = Utils.findRequiredView(source, R.id.tv_totask, "method 'click'");
    viewTvTotask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "method 'click'");
    viewTvUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_look, "method 'click'");
    viewTvRecommendLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tojoin_company, "method 'click'");
    viewTvTojoinCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_use, "method 'click'");
    viewTvPaperUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tobuy, "method 'click'");
    viewTvTobuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four tool rows are likewise click-only; adding one means adding a view field here and
    // a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_tools_order, "method 'click'");
    viewLlToolsOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tools_card, "method 'click'");
    viewLlToolsCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tools_invoice, "method 'click'");
    viewLlToolsInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tools_lease, "method 'click'");
    viewLlToolsLease = view;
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
    // Reads the target into a local first so the rest of the method can still reach the fragment
    // after the field is nulled.
    WorkTableFragment target = this.target;
    // This check makes unbind single-use: a repeated call throws instead of nulling everything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views of a layout that is being
    // torn down.
    target.refreshLayout = null;
    target.nsv_view = null;
    target.tv_icon_money = null;
    target.tv_icon_money1 = null;
    target.tv_icon_money2 = null;
    target.tv_icon_money3 = null;
    target.tv_allmoney = null;
    target.tv_monthmoney = null;
    target.tv_xgmoney = null;
    target.tv_xgscore = null;
    target.tv_task = null;
    target.tv_task_score = null;
    target.tv_check = null;
    target.rl_task = null;
    target.layout_card = null;
    target.tv_time = null;
    target.tv_retime = null;
    target.tv_grade = null;
    target.tv_grade_unit = null;
    target.tv_look_num = null;
    target.tv_look_unit = null;
    target.tv_recommend_num = null;
    target.tv_recommend_unit = null;
    target.tv_five_count = null;
    target.tv_five_used = null;
    target.tv_five_on = null;
    target.tv_five_num = null;
    target.rl_five = null;
    target.tv_five_content = null;
    target.ll_buy = null;
    target.ll_have_five = null;
    target.et_stringcode = null;
    target.rl_title = null;
    target.tv_tojoin_card = null;
    target.tv_edit_card = null;
    target.tv_use_card = null;
    target.tv_grade_up = null;
    target.ll_card_time = null;

    // Listeners are removed through the view fields, not the target fields, because fourteen of
    // the views have no target field and the target fields were just nulled. Each listener
    // captures target, so leaving one in place would keep the fragment reachable from the view.
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
    viewTvRetime.setOnClickListener(null);
    viewTvRetime = null;
    viewTvTojoinCard.setOnClickListener(null);
    viewTvTojoinCard = null;
    viewTvEditCard.setOnClickListener(null);
    viewTvEditCard = null;
    viewTvUseCard.setOnClickListener(null);
    viewTvUseCard = null;
    viewTvGradeUp.setOnClickListener(null);
    viewTvGradeUp = null;
    viewTvCopyurl.setOnClickListener(null);
    viewTvCopyurl = null;
    viewTvLookpaper.setOnClickListener(null);
    viewTvLookpaper = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewTvTotask.setOnClickListener(null);
    viewTvTotask = null;
    viewTvUse.setOnClickListener(null);
    viewTvUse = null;
    viewTvRecommendLook.setOnClickListener(null);
    viewTvRecommendLook = null;
    viewTvTojoinCompany.setOnClickListener(null);
    viewTvTojoinCompany = null;
    viewTvPaperUse.setOnClickListener(null);
    viewTvPaperUse = null;
    viewTvTobuy.setOnClickListener(null);
    viewTvTobuy = null;
    viewLlToolsOrder.setOnClickListener(null);
    viewLlToolsOrder = null;
    viewLlToolsCard.setOnClickListener(null);
    viewLlToolsCard = null;
    viewLlToolsInvoice.setOnClickListener(null);
    viewLlToolsInvoice = null;
    // Every view field ends null, so a later unbind call cannot reach these views.
    viewLlToolsLease.setOnClickListener(null);
    viewLlToolsLease = null;
  }
}
