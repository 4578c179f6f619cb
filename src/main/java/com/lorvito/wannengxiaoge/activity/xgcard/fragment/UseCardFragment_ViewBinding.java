/*
 * Wires UseCardFragment's seven clickable views: the constructor finds each by id under the root,
 * keeps it in a field and sets a debouncing listener that calls target.click with the view. unbind
 * reverses this by removing each listener and dropping each view reference. A second unbind throws
 * because target is already null.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

public class UseCardFragment_ViewBinding implements Unbinder {

    /**
     * Used by unbind to detect a repeated call; the anonymous listeners capture the constructor's
     * final parameter instead, so clicks keep reaching the fragment until the listeners are
     * removed.
     */
    private UseCardFragment target;

    /**
     * These seven fields are kept so unbind can remove each view's listener; there is one per
     * bound id.
     */
    private View paperCardView;    //纸质名片
    private View wxFriendView;
    private View wxFriendsView;
    private View orderOnlineView;         //线上下单
    private View orderAddView;         //新增订单
    private View pasterView;         //贴纸
    private View couponView;            //优惠券

    @UiThread
    public UseCardFragment_ViewBinding(final UseCardFragment target, View source) {
        this.target = target;

        // Reused for each lookup; the chained assignment stores the found view both in its field
        // and in this local.
        View view;

        // findRequiredView throws when the layout lacks the id, naming method 'click' in its
        // message, so dropping one of these views from the layout fails at bind time.
        paperCardView = view = Utils.findRequiredView(source,
                R.id.paper_card,
                "method 'click'");
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, so a double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        wxFriendView = view = Utils.findRequiredView(source,
                R.id.wx_friend,
                "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        wxFriendsView = view = Utils.findRequiredView(source,
                R.id.wx_friends, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        orderAddView = view = Utils.findRequiredView(source,
                R.id.orderadd, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        orderOnlineView = view = Utils.findRequiredView(source,
                R.id.orderonline, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        pasterView = view = Utils.findRequiredView(source,
                R.id.ll_paster, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        couponView = view = Utils.findRequiredView(source,
                R.id.ll_coupon, "method 'click'");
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
        // Checked before anything is cleared, so a repeated unbind throws without touching the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener cuts the path from the view to the anonymous listener and,
        // through it, to the fragment.
        paperCardView.setOnClickListener(null);
        paperCardView = null;

        wxFriendView.setOnClickListener(null);
        wxFriendView = null;

        wxFriendsView.setOnClickListener(null);
        wxFriendsView = null;

        orderAddView.setOnClickListener(null);
        orderAddView = null;

        orderOnlineView.setOnClickListener(null);
        orderOnlineView = null;

        pasterView.setOnClickListener(null);
        pasterView = null;

        couponView.setOnClickListener(null);
        couponView = null;

    }
}
