/*
 * Connects MineFragment to its inflated layout. Twelve views are stored in fragment fields.
 * Seventeen click targets each get their own listener object, built from this binding and the
 * fragment. The targets are held in private view-numbered fields, so unbind() can null the
 * fragment's fields, detach each listener and drop its own references.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.StarBar;

/**
 * Binds MineFragment's views: 12 fields, and 17 click targets that all reach click(View) through
 * the Mine*ClickListener classes. The click targets keep MineFragment's numeric ids (pinned by
 * res/values/public.xml), so they are looked up by number here as in MineFragment's @OnClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is what makes a second unbind() throw.
   */
  private MineFragment target;

  /**
   * Which view each field holds is set only by the constructor: view2131756824 receives
   * R.id.person_rl, view2131756686 receives R.id.mine_layout_service, and so on. The numbers in
   * the names play no part in the lookups, which all go through R.id.
   */
  private View view2131756824;

  private View view2131756825;

  private View view2131756826;

  private View view2131756828;

  private View view2131756835;

  private View view2131756837;

  private View view2131756821;

  private View view2131756686;

  private View view2131756829;

  private View view2131756812;

  private View view2131756819;

  private View view2131756817;

  private View view2131756830;

  private View view2131756832;

  private View view2131756834;

  private View view2131756836;

  private View view2131756833;


  /**
   * Runs on the UI thread. Lookups go in source order, and ButterKnife's Utils throws at the first
   * missing or mistyped view, leaving the earlier fields already set on the fragment.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // The twelve fields are found and cast by findRequiredViewAsType; the quoted text only names
    // the field in an error message.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'headImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'nameTv'", TextView.class);
    target.gradeImg = Utils.findRequiredViewAsType(source, R.id.mine_grade, "field 'gradeImg'", ImageView.class);
    target.walletTv = Utils.findRequiredViewAsType(source, R.id.mine_wallet, "field 'walletTv'", TextView.class);
    target.reputationTv = Utils.findRequiredViewAsType(source, R.id.mine_reputation, "field 'reputationTv'", TextView.class);
    target.insureTv = Utils.findRequiredViewAsType(source, R.id.mine_insure_state, "field 'insureTv'", TextView.class);
    target.insuranceTv = Utils.findRequiredViewAsType(source, R.id.mine_insurance, "field 'insuranceTv'", TextView.class);
    target.globalTv = Utils.findRequiredViewAsType(source, R.id.mine_globalScoring, "field 'globalTv'", TextView.class);
    target.taskContentTv = Utils.findRequiredViewAsType(source, R.id.mine_task_tv, "field 'taskContentTv'", TextView.class);
    // mine_layout_service is looked up twice: here as serviceLayout, and again below as a click
    // target with its own listener. The same LinearLayout is therefore both a field and clickable.
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.mine_layout_service, "field 'serviceLayout'", LinearLayout.class);
    // serviceLine stays a plain View, so any view type with this id passes.
    target.serviceLine = Utils.findRequiredView(source, R.id.service_line, "field 'serviceLine'");
    target.starBar = Utils.findRequiredViewAsType(source, R.id.drawer_star, "field 'starBar'", StarBar.class);
    // None of the seventeen click targets is stored in a fragment field; each is found as a plain
    // View, since only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.person_rl, "method 'click'");
    view2131756824 = view;
    // Listener classes are paired with ids only by these lines. To change what a view does on
    // click, change the class given here; renaming a field changes nothing.
    view.setOnClickListener(new MineAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_phone, "method 'click'");
    view2131756825 = view;
    view.setOnClickListener(new MineMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_satisfaction, "method 'click'");
    view2131756826 = view;
    view.setOnClickListener(new MineGradeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.top_wallet, "method 'click'");
    view2131756828 = view;
    view.setOnClickListener(new MineWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_insure, "method 'click'");
    view2131756835 = view;
    view.setOnClickListener(new MineBondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_skill, "method 'click'");
    view2131756837 = view;
    view.setOnClickListener(new MineSettingsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_credentials, "method 'click'");
    view2131756821 = view;
    view.setOnClickListener(new MineIntegralClickListener(this, target));
    // Second lookup of the serviceLayout view; after this, that view carries MineAltClickListener.
    view = Utils.findRequiredView(source, R.id.mine_layout_service, "method 'click'");
    view2131756686 = view;
    view.setOnClickListener(new MineAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_lable, "method 'click'");
    view2131756829 = view;
    view.setOnClickListener(new MineOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_complete, "method 'click'");
    view2131756812 = view;
    view.setOnClickListener(new MineSignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_tools, "method 'click'");
    view2131756819 = view;
    view.setOnClickListener(new MineTaskClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_goods, "method 'click'");
    view2131756817 = view;
    view.setOnClickListener(new MineServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_card, "method 'click'");
    view2131756830 = view;
    view.setOnClickListener(new MineCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_wallet, "method 'click'");
    view2131756832 = view;
    view.setOnClickListener(new MineCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_shop, "method 'click'");
    view2131756834 = view;
    view.setOnClickListener(new MineShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_setting, "method 'click'");
    view2131756836 = view;
    view.setOnClickListener(new MineAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_layout_team, "method 'click'");
    view2131756833 = view;
    // Seventeenth and last click target; its listener class is MineClickListener.
    view.setOnClickListener(new MineClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Throws on the second call, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // serviceLayout is nulled here, while its view keeps a listener until view2131756686 is
    // detached below.
    target.headImg = null;
    target.nameTv = null;
    target.gradeImg = null;
    target.walletTv = null;
    target.reputationTv = null;
    target.insureTv = null;
    target.insuranceTv = null;
    target.globalTv = null;
    target.taskContentTv = null;
    target.serviceLayout = null;
    target.serviceLine = null;
    target.starBar = null;

    // Each listener is removed before its reference is dropped, in the order the targets were
    // bound. After this, the views no longer reach this binding or the fragment through these
    // listeners.
    view2131756824.setOnClickListener(null);
    view2131756824 = null;
    view2131756825.setOnClickListener(null);
    view2131756825 = null;
    view2131756826.setOnClickListener(null);
    view2131756826 = null;
    view2131756828.setOnClickListener(null);
    view2131756828 = null;
    view2131756835.setOnClickListener(null);
    view2131756835 = null;
    view2131756837.setOnClickListener(null);
    view2131756837 = null;
    view2131756821.setOnClickListener(null);
    view2131756821 = null;
    view2131756686.setOnClickListener(null);
    view2131756686 = null;
    view2131756829.setOnClickListener(null);
    view2131756829 = null;
    view2131756812.setOnClickListener(null);
    view2131756812 = null;
    view2131756819.setOnClickListener(null);
    view2131756819 = null;
    view2131756817.setOnClickListener(null);
    view2131756817 = null;
    view2131756830.setOnClickListener(null);
    view2131756830 = null;
    view2131756832.setOnClickListener(null);
    view2131756832 = null;
    view2131756834.setOnClickListener(null);
    view2131756834 = null;
    view2131756836.setOnClickListener(null);
    view2131756836 = null;
    view2131756833.setOnClickListener(null);
    // After this the binding holds nothing; a new layout needs a new binding.
    view2131756833 = null;
  }
}
