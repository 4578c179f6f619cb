/*
 * Wires ExpandFragment to its inflated layout. The constructor looks up twelve views and assigns
 * them to the fragment's bound fields, then finds fifteen clickable views and gives each a
 * DebouncingOnClickListener that forwards the tapped View to ExpandFragment.click. Every id here
 * must exist in the layout, since Utils.findRequiredView and findRequiredViewAsType throw when a
 * view is missing or has the wrong type. unbind reverses this once: it nulls the fragment's fields
 * and detaches and drops each held view, and a second call throws.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Holds the fragment and every clicked view so that unbind can clear them later.
 */
public class ExpandFragment_ViewBinding implements Unbinder {
    private ExpandFragment target;
    /**
     * One field per click target, kept only so that unbind can remove its listener.
     */
    private View cardOpenView;
    private View lookCardView;
    private View sharePyqView;
    private View shareWxView;
    private View sharePrintView;
    private View sharePyqOpenView;
    private View shareWxOpenView;
    private View paperOpenView;
    private View pasterOpenView;
    private View couponOpenView;
    private View lookCountOpenView;
    private View orderCountOpenView;
    private View custormCountOpenView;
    private View cardCloseView;
    private View toPreviewView;

    @UiThread
    public ExpandFragment_ViewBinding(ExpandFragment target, View source) {
        this.target = target;

        // The string argument is the description used in the exception if the id is absent or the
        // view is not a TextView.
        target.look_count = Utils.findRequiredViewAsType(source, R.id.look_count, "field 'look_count'", TextView.class);
        target.orderRv = Utils.findRequiredViewAsType(source, R.id.expand_rv_order, "field 'orderRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.expand_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
        target.tv_order_toget = Utils.findRequiredViewAsType(source, R.id.tv_order_toget, "field 'tv_order_toget'", TextView.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
        target.cardopen = Utils.findRequiredViewAsType(source, R.id.cardopen, "field 'cardopen'", LinearLayout.class);
        target.tv_look_count_open = Utils.findRequiredViewAsType(source, R.id.tv_look_count_open, "field 'tv_look_count_open'", TextView.class);
        target.tv_custorm_count_open = Utils.findRequiredViewAsType(source, R.id.tv_custorm_count_open, "field 'tv_custorm_count_open'", TextView.class);
        target.tv_order_count_open = Utils.findRequiredViewAsType(source, R.id.tv_order_count_open, "field 'tv_order_count_open'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        // The click targets form the same set as the fragment's @OnClick list, and each forwards
        // the View itself so that click can branch on getId().
        cardOpenView = Utils.findRequiredView(source, R.id.tv_cardopen, "method 'click'");
        // DebouncingOnClickListener ignores further taps on any such listener until the re-enable
        // it posts to the main thread has run.
        cardOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        // ll_lookcard leads to the web preview, or to a toast when no preview URL is set.
        lookCardView = Utils.findRequiredView(source, R.id.ll_lookcard, "method 'click'");
        lookCardView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        // share_pyq and share_pyq_open reach the same case in click.
        sharePyqView = Utils.findRequiredView(source, R.id.share_pyq, "method 'click'");
        sharePyqView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        shareWxView = Utils.findRequiredView(source, R.id.share_wx, "method 'click'");
        shareWxView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        // share_print shares its case in click with paper_open.
        sharePrintView = Utils.findRequiredView(source, R.id.share_print, "method 'click'");
        sharePrintView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        sharePyqOpenView = Utils.findRequiredView(source, R.id.share_pyq_open, "method 'click'");
        sharePyqOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        shareWxOpenView = Utils.findRequiredView(source, R.id.share_wx_open, "method 'click'");
        shareWxOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        paperOpenView = Utils.findRequiredView(source, R.id.paper_open, "method 'click'");
        paperOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        pasterOpenView = Utils.findRequiredView(source, R.id.paster_open, "method 'click'");
        pasterOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        couponOpenView = Utils.findRequiredView(source, R.id.coupon_open, "method 'click'");
        couponOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        // look_count_open and order_count_open pass through the card-status gate in click like the
        // other targets.
        lookCountOpenView = Utils.findRequiredView(source, R.id.look_count_open, "method 'click'");
        lookCountOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        orderCountOpenView = Utils.findRequiredView(source, R.id.order_count_open, "method 'click'");
        orderCountOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        custormCountOpenView = Utils.findRequiredView(source, R.id.custorm_count_open, "method 'click'");
        custormCountOpenView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        // tv_cardclose and tv_cardopen are the only targets that skip the status gate.
        cardCloseView = Utils.findRequiredView(source, R.id.tv_cardclose, "method 'click'");
        cardCloseView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
        // tv_toprivew opens CardShowActivity with from set to preview.
        toPreviewView = Utils.findRequiredView(source, R.id.tv_toprivew, "method 'click'");
        toPreviewView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(
                    View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandFragment target = this.target;
        // A second call fails here, because the first call nulls target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the fragment keeps no views from the destroyed layout.
        target.look_count = null;
        target.orderRv = null;
        target.refreshLayout = null;
        target.ll_share = null;
        target.tv_order_count = null;
        target.tv_order_toget = null;
        target.ll_count = null;
        target.cardopen = null;
        target.tv_look_count_open = null;
        target.tv_custorm_count_open = null;
        target.tv_order_count_open = null;
        target.ll_content = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer reference the fragment.
        cardOpenView.setOnClickListener(null);
        cardOpenView = null;
        lookCardView.setOnClickListener(null);
        lookCardView = null;
        sharePyqView.setOnClickListener(null);
        sharePyqView = null;
        shareWxView.setOnClickListener(null);
        shareWxView = null;
        sharePrintView.setOnClickListener(null);
        sharePrintView = null;
        sharePyqOpenView.setOnClickListener(null);
        sharePyqOpenView = null;
        shareWxOpenView.setOnClickListener(null);
        shareWxOpenView = null;
        paperOpenView.setOnClickListener(null);
        paperOpenView = null;
        pasterOpenView.setOnClickListener(null);
        pasterOpenView = null;
        couponOpenView.setOnClickListener(null);
        couponOpenView = null;
        lookCountOpenView.setOnClickListener(null);
        lookCountOpenView = null;
        orderCountOpenView.setOnClickListener(null);
        orderCountOpenView = null;
        custormCountOpenView.setOnClickListener(null);
        custormCountOpenView = null;
        cardCloseView.setOnClickListener(null);
        cardCloseView = null;
        toPreviewView.setOnClickListener(null);
        toPreviewView = null;
    }
}
