/*
 * Connects HomeFragment to its inflated layout. Each required view is looked up by id,
 * type-checked and stored in a fragment field. Each click target gets its own listener object,
 * built from this binding and the fragment. The views that carry listeners are also kept in
 * private fields here, so unbind() can clear the fragment's fields, detach every listener and drop
 * its own references. After that, the fragment holds no views from this layout through these
 * fields.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds HomeFragment's views: 48 fields, and 21 click targets that all reach
 * click(View) through HomeFragmentClickListener1..21. Written by hand in the shape of the
 * first commit's bindings (the first commit lacks this one; its listeners are there).
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here marks the binding as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Each view* field holds one click target from the constructor, so unbind() removes exactly the
   * listeners it added. Five of them are the same views that are also stored in fragment fields.
   */
  private View viewTvTorealname;

  private View viewTvToopenCard;

  private View viewRlTask;

  private View viewTvTopay;

  /**
   * Same view as target.et_address; unbind() nulls both references.
   */
  private View viewEtAddress;

  private View viewAboutcard1;

  private View viewLlPreview;

  private View viewLlEdit;

  private View viewLookCountOpen;

  private View viewCustormCountOpen;

  private View viewOrderCountOpen;

  private View viewTvBuy;

  private View viewLinOrder;

  private View viewTvIntograde;

  private View viewLlWl;

  private View viewLinLease;

  private View viewLinTools3;

  private View viewIvCopy;

  private View viewTvCopyurl;

  private View viewTvLookpaper;

  private View viewAboutcard;

  /**
   * Runs on the UI thread, as the annotation requires, since it touches views and sets listeners.
   * Lookups happen in source order. If any required id is missing or has the wrong type,
   * ButterKnife's Utils throws at that line, and the fields assigned before it stay set on the
   * fragment.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; the quoted text only names the field
    // in the error message.
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // RefreshLayout is an interface from the SmartRefresh library, so the cast checks that the
    // view with this id implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.ll_unopen = Utils.findRequiredViewAsType(source, R.id.ll_unopen, "field 'll_unopen'", FrameLayout.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    // RecyclerView fields are only looked up here; no layout manager or adapter is set by this
    // binding.
    target.rvHomeOrder = Utils.findRequiredViewAsType(source, R.id.rv_home_order, "field 'rvHomeOrder'", RecyclerView.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", TextView.class);
    // view_line is kept as a plain View, so no cast is made and any view type with this id is
    // accepted.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_have_five = Utils.findRequiredViewAsType(source, R.id.ll_have_five, "field 'll_have_five'", LinearLayout.class);
    target.rl_lease = Utils.findRequiredViewAsType(source, R.id.rl_lease, "field 'rl_lease'", RelativeLayout.class);
    target.rl_tools = Utils.findRequiredViewAsType(source, R.id.rl_tools, "field 'rl_tools'", RelativeLayout.class);
    target.rl_tools3 = Utils.findRequiredViewAsType(source, R.id.rl_tools3, "field 'rl_tools3'", RelativeLayout.class);
    target.iv_realname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'iv_realname'", ImageView.class);
    target.tv_realname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tv_realname'", TextView.class);
    // A view that is both a field and a click target is fetched once as a View. It is then cast
    // into the field, remembered for unbind() and given a listener. The description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_torealname, "field 'tv_torealname' and method 'click'");
    // castView checks the type: a tv_torealname that is not a TextView fails here with the field
    // name in the message.
    target.tv_torealname = Utils.castView(view, R.id.tv_torealname, "field 'tv_torealname'", TextView.class);
    viewTvTorealname = view;
    // Each target gets a separate listener class, numbered 1 to 21 in the order the targets are
    // bound here.
    view.setOnClickListener(new HomeFragmentClickListener1(this, target));
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toopen_card, "field 'tv_toopen_card' and method 'click'");
    target.tv_toopen_card = Utils.castView(view, R.id.tv_toopen_card, "field 'tv_toopen_card'", TextView.class);
    viewTvToopenCard = view;
    view.setOnClickListener(new HomeFragmentClickListener2(this, target));
    target.iv_open_card = Utils.findRequiredViewAsType(source, R.id.iv_open_card, "field 'iv_open_card'", ImageView.class);
    target.tv_open_card = Utils.findRequiredViewAsType(source, R.id.tv_open_card, "field 'tv_open_card'", TextView.class);
    target.fl_open = Utils.findRequiredViewAsType(source, R.id.fl_open, "field 'fl_open'", FrameLayout.class);
    target.rl_cardout = Utils.findRequiredViewAsType(source, R.id.rl_cardout, "field 'rl_cardout'", RelativeLayout.class);
    target.tv_look_count_open = Utils.findRequiredViewAsType(source, R.id.tv_look_count_open, "field 'tv_look_count_open'", TextView.class);
    target.tv_custorm_count_open = Utils.findRequiredViewAsType(source, R.id.tv_custorm_count_open, "field 'tv_custorm_count_open'", TextView.class);
    target.tv_order_count_open = Utils.findRequiredViewAsType(source, R.id.tv_order_count_open, "field 'tv_order_count_open'", TextView.class);
    target.tv_five_count = Utils.findRequiredViewAsType(source, R.id.tv_five_count, "field 'tv_five_count'", TextView.class);
    target.tv_five_used = Utils.findRequiredViewAsType(source, R.id.tv_five_used, "field 'tv_five_used'", TextView.class);
    target.tv_five_on = Utils.findRequiredViewAsType(source, R.id.tv_five_on, "field 'tv_five_on'", TextView.class);
    target.tv_five_content = Utils.findRequiredViewAsType(source, R.id.tv_five_content, "field 'tv_five_content'", TextView.class);
    target.rl_order = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rl_order'", RelativeLayout.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_task, "field 'rl_task' and method 'click'");
    // rl_task is cast to RelativeLayout, so the whole row, not just its text, is the click target.
    target.rl_task = Utils.castView(view, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    viewRlTask = view;
    view.setOnClickListener(new HomeFragmentClickListener3(this, target));
    // Six list fields follow in a row; none of them gets a listener.
    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.rv_tools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
    target.rv_tools3 = Utils.findRequiredViewAsType(source, R.id.rv_tools3, "field 'rv_tools3'", RecyclerView.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.rv_bag = Utils.findRequiredViewAsType(source, R.id.rv_bag, "field 'rv_bag'", RecyclerView.class);
    target.rv_bag1 = Utils.findRequiredViewAsType(source, R.id.rv_bag1, "field 'rv_bag1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_topay, "field 'tv_topay' and method 'click'");
    target.tv_topay = Utils.castView(view, R.id.tv_topay, "field 'tv_topay'", TextView.class);
    viewTvTopay = view;
    view.setOnClickListener(new HomeFragmentClickListener4(this, target));
    target.rl_five = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rl_five'", RelativeLayout.class);
    target.tv_five_num = Utils.findRequiredViewAsType(source, R.id.tv_five_num, "field 'tv_five_num'", TextView.class);
    // et_stringcode and et_address are cast to TextView; an EditText in the layout passes, since
    // EditText is a TextView.
    target.et_stringcode = Utils.findRequiredViewAsType(source, R.id.et_stringcode, "field 'et_stringcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_address, "field 'et_address' and method 'click'");
    target.et_address = Utils.castView(view, R.id.et_address, "field 'et_address'", TextView.class);
    viewEtAddress = view;
    // et_address is the fifth and last click target that also has a field; it gets listener 5.
    view.setOnClickListener(new HomeFragmentClickListener5(this, target));
    // The four views after et_address are plain fields with no click handling.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_loadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tv_loadmore'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_loadmoretools = Utils.findRequiredViewAsType(source, R.id.tv_loadmoretools, "field 'tv_loadmoretools'", TextView.class);
    // Click targets with no field of their own: kept only so unbind() can detach them.
    view = Utils.findRequiredView(source, R.id.aboutcard1, "method 'click'");
    viewAboutcard1 = view;
    // Listeners 6 to 21 go to the sixteen targets without fields, in the order they are bound
    // below.
    view.setOnClickListener(new HomeFragmentClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_preview, "method 'click'");
    viewLlPreview = view;
    view.setOnClickListener(new HomeFragmentClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'click'");
    viewLlEdit = view;
    view.setOnClickListener(new HomeFragmentClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.look_count_open, "method 'click'");
    viewLookCountOpen = view;
    view.setOnClickListener(new HomeFragmentClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.custorm_count_open, "method 'click'");
    viewCustormCountOpen = view;
    view.setOnClickListener(new HomeFragmentClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.order_count_open, "method 'click'");
    viewOrderCountOpen = view;
    view.setOnClickListener(new HomeFragmentClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
    viewTvBuy = view;
    view.setOnClickListener(new HomeFragmentClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.lin_order, "method 'click'");
    viewLinOrder = view;
    view.setOnClickListener(new HomeFragmentClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.tv_intograde, "method 'click'");
    viewTvIntograde = view;
    view.setOnClickListener(new HomeFragmentClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wl, "method 'click'");
    viewLlWl = view;
    view.setOnClickListener(new HomeFragmentClickListener15(this, target));
    view = Utils.findRequiredView(source, R.id.lin_lease, "method 'click'");
    viewLinLease = view;
    view.setOnClickListener(new HomeFragmentClickListener16(this, target));
    view = Utils.findRequiredView(source, R.id.lin_tools3, "method 'click'");
    viewLinTools3 = view;
    view.setOnClickListener(new HomeFragmentClickListener17(this, target));
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'click'");
    viewIvCopy = view;
    view.setOnClickListener(new HomeFragmentClickListener18(this, target));
    view = Utils.findRequiredView(source, R.id.tv_copyurl, "method 'click'");
    viewTvCopyurl = view;
    view.setOnClickListener(new HomeFragmentClickListener19(this, target));
    view = Utils.findRequiredView(source, R.id.tv_lookpaper, "method 'click'");
    viewTvLookpaper = view;
    view.setOnClickListener(new HomeFragmentClickListener20(this, target));
    view = Utils.findRequiredView(source, R.id.aboutcard, "method 'click'");
    viewAboutcard = view;
    // aboutcard gets the last listener, 21; aboutcard1 above is a separate id with listener 6.
    view.setOnClickListener(new HomeFragmentClickListener21(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above fails on any later call, while the local copy is
    // still used below.
    this.target = null;

    // All 48 fragment fields set in the constructor are nulled, including the five that are also
    // click targets, so the fragment keeps no views from this layout in them.
    target.rl_banner = null;
    // Nothing here stops the banner; unbind() only clears the reference to it.
    target.mBanner = null;
    target.refreshLayout = null;
    target.nsvView = null;
    target.ll_unopen = null;
    target.ll_buy = null;
    target.rvHomeOrder = null;
    target.bottom_view = null;
    target.view_line = null;
    target.ll_have_five = null;
    target.rl_lease = null;
    target.rl_tools = null;
    target.rl_tools3 = null;
    target.iv_realname = null;
    target.tv_realname = null;
    target.tv_torealname = null;
    target.iv_vip = null;
    target.tv_vip = null;
    target.tv_toopen_card = null;
    target.iv_open_card = null;
    target.tv_open_card = null;
    target.fl_open = null;
    target.rl_cardout = null;
    target.tv_look_count_open = null;
    target.tv_custorm_count_open = null;
    target.tv_order_count_open = null;
    target.tv_five_count = null;
    target.tv_five_used = null;
    target.tv_five_on = null;
    target.tv_five_content = null;
    target.rl_order = null;
    target.tv_task = null;
    target.rl_task = null;
    target.rv_lease = null;
    target.rv_tools = null;
    target.rv_tools3 = null;
    target.rv_message = null;
    target.rv_bag = null;
    target.rv_bag1 = null;
    target.tv_topay = null;
    target.rl_five = null;
    target.tv_five_num = null;
    target.et_stringcode = null;
    target.et_address = null;
    target.tv_check = null;
    target.tv_loadmore = null;
    target.tv_num = null;
    target.tv_loadmoretools = null;

    // Each listener is detached before its reference is dropped, so a view still alive elsewhere
    // no longer reaches this binding or the fragment through that listener.
    viewTvTorealname.setOnClickListener(null);
    viewTvTorealname = null;
    viewTvToopenCard.setOnClickListener(null);
    viewTvToopenCard = null;
    viewRlTask.setOnClickListener(null);
    viewRlTask = null;
    viewTvTopay.setOnClickListener(null);
    viewTvTopay = null;
    viewEtAddress.setOnClickListener(null);
    viewEtAddress = null;
    // The sixteen field-less targets are detached in the same order they were bound.
    viewAboutcard1.setOnClickListener(null);
    viewAboutcard1 = null;
    viewLlPreview.setOnClickListener(null);
    viewLlPreview = null;
    viewLlEdit.setOnClickListener(null);
    viewLlEdit = null;
    viewLookCountOpen.setOnClickListener(null);
    viewLookCountOpen = null;
    viewCustormCountOpen.setOnClickListener(null);
    viewCustormCountOpen = null;
    viewOrderCountOpen.setOnClickListener(null);
    viewOrderCountOpen = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewLinOrder.setOnClickListener(null);
    viewLinOrder = null;
    viewTvIntograde.setOnClickListener(null);
    viewTvIntograde = null;
    viewLlWl.setOnClickListener(null);
    viewLlWl = null;
    viewLinLease.setOnClickListener(null);
    viewLinLease = null;
    viewLinTools3.setOnClickListener(null);
    viewLinTools3 = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewTvCopyurl.setOnClickListener(null);
    viewTvCopyurl = null;
    viewTvLookpaper.setOnClickListener(null);
    viewTvLookpaper = null;
    viewAboutcard.setOnClickListener(null);
    // After this the binding holds no views and no fragment; a new layout needs a new binding.
    viewAboutcard = null;
  }
}
