/*
 * Card usage menu with no setup of its own: one click handler, bound to seven views, maps each
 * view id to an activity and starts it. The extras tell the target which mode to open in.
 * wx_friend and wx_friends both open ShareWxFriendActivity, differing only in type 1 or 2. The two
 * order entries open CustormOrderAddActivity with the same extras except from.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CouponActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PaperCardActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PasterActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.ShareWxFriendActivity;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 使用名片
 */
public class UseCardFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_usecard_layout;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
    }

    /**
     * Each id here must also be wired in UseCardFragment_ViewBinding, which forwards its seven
     * views to this method.
     */
    @OnClick({R.id.paper_card, R.id.ll_paster, R.id.ll_coupon, R.id.wx_friend, R.id.wx_friends, R.id.orderonline, R.id.orderadd})
    void click(View view) {
        // One Intent per click gets its target class only inside a matching case; an id outside
        // the switch starts nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.paper_card:
                // Only the paper card entry records an analytics event before navigating; the
                // other entries record none.
                MobclickAgent.onEvent(getActivity(), "paper_card");   //友盟统计 纸质名片
                intent.setClass(getActivity(), PaperCardActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_paster:  //贴纸
                intent.setClass(getActivity(), PasterActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_coupon:  //优惠券
                intent.setClass(getActivity(), CouponActivity.class);
                startActivity(intent);
                break;
            case R.id.wx_friend:
                intent.setClass(getActivity(), ShareWxFriendActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.wx_friends:
                intent.setClass(getActivity(), ShareWxFriendActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.orderonline:   //线上下单
                intent.setClass(getActivity(), CustormOrderAddActivity.class);
                // from is 2 here and 1 for orderadd; type 1, name, id 0 and payWay 1 are the same
                // in both, so from alone tells the two entry points apart.
                intent.putExtra("from", 2);
                intent.putExtra("type", 1);
                intent.putExtra("name", "其它");
                intent.putExtra("id", 0);
                intent.putExtra("payWay", 1);
                startActivity(intent);
                break;
            case R.id.orderadd:     //新增订单
                intent.setClass(getActivity(), CustormOrderAddActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("type", 1);
                intent.putExtra("name", "其它");
                intent.putExtra("id", 0);
                intent.putExtra("payWay", 1);
                startActivity(intent);
                break;
        }
    }
}
