/*
 * Connects CardVipActivity's view fields and tap listeners to a view tree, then disconnects them
 * later. Construction looks up each required id in the source view, casts it where the field has a
 * narrower type, and stores it on the activity. For the thirteen clickable ids it also keeps the
 * view and sets a listener object built with this binding and the activity. unbind reverses all of
 * this exactly once: it clears the activity fields, removes each listener and drops the kept
 * views.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;

/**
 * Implements ButterKnife's Unbinder; target stays non-null from construction until unbind, so it
 * also serves as the flag for whether unbinding has happened.
 */
public class CardVipActivity_ViewBinding implements Unbinder {
    private CardVipActivity target;

    /**
     * Views kept only so unbind can remove their listeners; three of them, tv_topay, tv_torealname
     * and tv_toopen_card, are also stored as activity fields.
     */
    private View topayView;
    private View torealnameView;
    private View toopenCardView;
    private View buyView;
    private View copyView;
    private View addressView;
    private View previewView;
    private View editView;
    private View lookCountView;
    private View orderCountView;
    private View custormCountView;
    private View aboutCardView;
    private View aboutCard1View;


    @UiThread
    public CardVipActivity_ViewBinding(CardVipActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // window are found; because findRequiredView fails on a missing id, the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardVipActivity_ViewBinding(final CardVipActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException whose message uses the
        // description string if the id is missing, and also fails if the view is not of the given
        // class.
        target.ll_unopen = Utils.findRequiredViewAsType(source, R.id.ll_unopen, "field 'll_unopen'", LinearLayout.class);
        target.fl_open = Utils.findRequiredViewAsType(source, R.id.fl_open, "field 'fl_open'", LinearLayout.class);
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
        // Ids that are both a field and a click target are found once with findRequiredView and
        // then cast for the field; the description names both uses, so a missing view reports
        // both.
        View topay = Utils.findRequiredView(source, R.id.tv_topay, "field 'tv_topay' and method 'click'");
        target.tv_topay = Utils.castView(topay, R.id.tv_topay, "field 'tv_topay'", TextView.class);
        topayView = topay;
        // Each listener class receives this binding and the activity; which activity code a tap
        // runs is decided inside that class.
        topay.setOnClickListener(new CardVipClickListener1(this, target));
        target.tv_look_count_open = Utils.findRequiredViewAsType(source, R.id.tv_look_count_open, "field 'tv_look_count_open'", TextView.class);
        target.tv_custorm_count_open = Utils.findRequiredViewAsType(source, R.id.tv_custorm_count_open, "field 'tv_custorm_count_open'", TextView.class);
        target.tv_order_count_open = Utils.findRequiredViewAsType(source, R.id.tv_order_count_open, "field 'tv_order_count_open'", TextView.class);
        target.iv_realname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'iv_realname'", ImageView.class);
        target.tv_realname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tv_realname'", TextView.class);
        View torealname = Utils.findRequiredView(source, R.id.tv_torealname, "field 'tv_torealname' and method 'click'");
        target.tv_torealname = Utils.castView(torealname, R.id.tv_torealname, "field 'tv_torealname'", TextView.class);
        torealnameView = torealname;
        torealname.setOnClickListener(new CardVipClickListener6(this, target));
        target.iv_open_card = Utils.findRequiredViewAsType(source, R.id.iv_open_card, "field 'iv_open_card'", ImageView.class);
        target.tv_open_card = Utils.findRequiredViewAsType(source, R.id.tv_open_card, "field 'tv_open_card'", TextView.class);
        View toopenCard = Utils.findRequiredView(source, R.id.tv_toopen_card, "field 'tv_toopen_card' and method 'click'");
        target.tv_toopen_card = Utils.castView(toopenCard, R.id.tv_toopen_card, "field 'tv_toopen_card'", TextView.class);
        toopenCardView = toopenCard;
        toopenCard.setOnClickListener(new CardVipClickListener7(this, target));
        // view_line is declared as a plain View, so it is found without a cast.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.rv_bag = Utils.findRequiredViewAsType(source, R.id.rv_bag, "field 'rv_bag'", RecyclerView.class);
        target.rv_bag1 = Utils.findRequiredViewAsType(source, R.id.rv_bag1, "field 'rv_bag1'", RecyclerView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // tv_buy and the ids after it are click-only: there is no activity field, only the kept
        // view and its listener.
        View buy = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
        buyView = buy;
        buy.setOnClickListener(new CardVipClickListener8(this, target));
        View copy = Utils.findRequiredView(source, R.id.iv_copy, "method 'click'");
        copyView = copy;
        copy.setOnClickListener(new CardVipClickListenerA(this, target));
        View address = Utils.findRequiredView(source, R.id.et_address, "method 'click'");
        addressView = address;
        address.setOnClickListener(new CardVipClickListenerB(this, target));
        View preview = Utils.findRequiredView(source, R.id.ll_preview, "method 'click'");
        previewView = preview;
        preview.setOnClickListener(new CardVipClickListenerC(this, target));
        View edit = Utils.findRequiredView(source, R.id.ll_edit, "method 'click'");
        editView = edit;
        edit.setOnClickListener(new CardVipClickListener(this, target));
        View lookCount = Utils.findRequiredView(source, R.id.look_count_open, "method 'click'");
        lookCountView = lookCount;
        // look_count_open gets CardVipBackClickListener instead of one of the numbered
        // CardVipClickListener classes its neighbours use.
        lookCount.setOnClickListener(new CardVipBackClickListener(this, target));
        View orderCount = Utils.findRequiredView(source, R.id.order_count_open, "method 'click'");
        orderCountView = orderCount;
        orderCount.setOnClickListener(new CardVipClickListener2(this, target));
        View custormCount = Utils.findRequiredView(source, R.id.custorm_count_open, "method 'click'");
        custormCountView = custormCount;
        custormCount.setOnClickListener(new CardVipClickListener3(this, target));
        View aboutCard = Utils.findRequiredView(source, R.id.aboutcard, "method 'click'");
        aboutCardView = aboutCard;
        aboutCard.setOnClickListener(new CardVipClickListener4(this, target));
        View aboutCard1 = Utils.findRequiredView(source, R.id.aboutcard1, "method 'click'");
        aboutCard1View = aboutCard1;
        aboutCard1.setOnClickListener(new CardVipClickListener5(this, target));
    }
    
    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first means a second unbind throws
        // IllegalStateException instead of touching already-cleared state.
        CardVipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity holds no view references after unbinding.
        target.ll_unopen = null;
        target.fl_open = null;
        target.iv_vip = null;
        target.tv_vip = null;
        target.tv_topay = null;
        target.tv_look_count_open = null;
        target.tv_custorm_count_open = null;
        target.tv_order_count_open = null;
        target.iv_realname = null;
        target.tv_realname = null;
        target.tv_torealname = null;
        target.iv_open_card = null;
        target.tv_open_card = null;
        target.tv_toopen_card = null;
        target.view_line = null;
        target.rv_bag = null;
        target.rv_bag1 = null;
        target.tv_num = null;

        // Each kept view loses its listener before its reference is dropped, so the listener
        // objects, which hold this binding and the activity, are no longer reachable from the
        // views.
        topayView.setOnClickListener(null);
        topayView = null;
        torealnameView.setOnClickListener(null);
        torealnameView = null;
        toopenCardView.setOnClickListener(null);
        toopenCardView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        previewView.setOnClickListener(null);
        previewView = null;
        editView.setOnClickListener(null);
        editView = null;
        lookCountView.setOnClickListener(null);
        lookCountView = null;
        orderCountView.setOnClickListener(null);
        orderCountView = null;
        custormCountView.setOnClickListener(null);
        custormCountView = null;
        aboutCardView.setOnClickListener(null);
        aboutCardView = null;
        aboutCard1View.setOnClickListener(null);
        aboutCard1View = null;
    }
}
