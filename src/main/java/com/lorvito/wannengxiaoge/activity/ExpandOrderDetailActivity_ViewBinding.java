/*
 * Wires ExpandOrderDetailActivity to its layout. Thirty-one display views are looked up by id and
 * stored in the activity's fields. Five more views are stored the same way, and each also gets a
 * click listener built from this binding and the activity. unbind() nulls all thirty-six fields
 * and removes the five listeners, using the view references kept for that purpose.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.OrderRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.XgOrderDetailPicAdapter;
import com.lorvito.wannengxiaoge.adapter.IncomeParticularAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.IncomeParticularBean;
import com.lorvito.wannengxiaoge.bean.XgOrderDetailBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import okhttp3.MediaType;

/**
 * Binds ExpandOrderDetailActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class ExpandOrderDetailActivity_ViewBinding implements Unbinder {
    private ExpandOrderDetailActivity target;

    @UiThread
    public ExpandOrderDetailActivity_ViewBinding(ExpandOrderDetailActivity target) {
        // The window's decor view is the root, so the ids are searched across the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpandOrderDetailActivity_ViewBinding(final ExpandOrderDetailActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws when the id is absent or the view is not of the given class;
        // the quoted field name only appears in that error message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.iv_on = Utils.findRequiredViewAsType(source, R.id.iv_on, "field 'iv_on'", ImageView.class);
        // Field names and ids differ here and below (tv_on from tv_status_on, iv_unAccapt from
        // iv_unacccpt, rv_repair from rv_pic_repair). The lookup goes by the id alone, so renaming
        // a field leaves the id untouched.
        target.tv_on = Utils.findRequiredViewAsType(source, R.id.tv_status_on, "field 'tv_on'", TextView.class);
        target.iv_unpay = Utils.findRequiredViewAsType(source, R.id.iv_unpay, "field 'iv_unpay'", ImageView.class);
        target.tv_unpay = Utils.findRequiredViewAsType(source, R.id.tv_status_unpay, "field 'tv_unpay'", TextView.class);
        target.iv_unAccapt = Utils.findRequiredViewAsType(source, R.id.iv_unacccpt, "field 'iv_unAccapt'", ImageView.class);
        target.tv_unAccapt = Utils.findRequiredViewAsType(source, R.id.tv_status_unaccpt, "field 'tv_unAccapt'", TextView.class);
        target.iv_finished = Utils.findRequiredViewAsType(source, R.id.iv_finished, "field 'iv_finished'", ImageView.class);
        target.tv_finished = Utils.findRequiredViewAsType(source, R.id.tv_status_finished, "field 'tv_finished'", TextView.class);
        target.iv_unsure = Utils.findRequiredViewAsType(source, R.id.iv_unsure, "field 'iv_unsure'", ImageView.class);
        target.tv_unsure = Utils.findRequiredViewAsType(source, R.id.tv_status_unsure, "field 'tv_unsure'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
        target.tv_order_explain = Utils.findRequiredViewAsType(source, R.id.tv_order_explain, "field 'tv_order_explain'", TextView.class);
        target.tv_order_custorm = Utils.findRequiredViewAsType(source, R.id.tv_order_custorm, "field 'tv_order_custorm'", TextView.class);
        target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
        target.tv_order_skutype = Utils.findRequiredViewAsType(source, R.id.tv_order_skutype, "field 'tv_order_skutype'", TextView.class);
        target.tv_order_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tv_order_pay'", TextView.class);
        target.tv_order_repair = Utils.findRequiredViewAsType(source, R.id.tv_order_repair, "field 'tv_order_repair'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tv_order_beforepay = Utils.findRequiredViewAsType(source, R.id.tv_order_beforepay, "field 'tv_order_beforepay'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.rv_repair = Utils.findRequiredViewAsType(source, R.id.rv_pic_repair, "field 'rv_repair'", RecyclerView.class);
        target.ll_repair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'll_repair'", LinearLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.rv_fee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'rv_fee'", RecyclerView.class);
        // rl_btn is looked up as a LinearLayout and rl_status as a RelativeLayout. The layout must
        // declare these classes, or the lookup throws a cast error.
        target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rl_btn'", LinearLayout.class);
        target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
        // For views that are both a field and a click target, findRequiredView first fetches the
        // plain View, then castView checks its class. The same object serves both the field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'click'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        // The view is also kept in a private field, so unbind() can detach the listener after
        // target.tv_cancel has been nulled.
        viewTvCancel = view;
        // Each listener is constructed with this binding and the activity. The lookup messages
        // name the method 'click' for all five of these views.
        view.setOnClickListener(new CancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_oppoint, "field 'tv_oppoint' and method 'click'");
        target.tv_oppoint = Utils.castView(view, R.id.tv_oppoint, "field 'tv_oppoint'", TextView.class);
        viewTvOppoint = view;
        view.setOnClickListener(new OppointClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        viewTvSure = view;
        view.setOnClickListener(new SureClickListener(this, target));
        // rl_repairmoney is a RelativeLayout, so the whole row, not a single text, takes the
        // click.
        view = Utils.findRequiredView(source, R.id.rl_repairmoney, "field 'rl_repairmoney' and method 'click'");
        target.rl_repairmoney = Utils.castView(view, R.id.rl_repairmoney, "field 'rl_repairmoney'", RelativeLayout.class);
        viewRlRepairmoney = view;
        view.setOnClickListener(new RepairMoneyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'click'");
        target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        viewTvDetail = view;
        view.setOnClickListener(new DetailClickListener(this, target));
    }

    /**
     * Undoes the constructor exactly once: it nulls the activity's thirty-six view fields, then
     * removes the five click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExpandOrderDetailActivity target = this.target;
        // A second unbind() fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The views are nulled in a different order than they were bound, so a newly added view
        // needs its own line both here and in the constructor.
        target.topbar = null;
        target.iv_on = null;
        target.tv_on = null;
        target.iv_unpay = null;
        target.tv_unpay = null;
        target.iv_unAccapt = null;
        target.tv_unAccapt = null;
        target.iv_finished = null;
        target.tv_finished = null;
        target.iv_unsure = null;
        target.tv_unsure = null;
        target.iv_icon = null;
        target.tv_order_num = null;
        target.tv_order_time = null;
        target.tv_order_address = null;
        target.tv_order_explain = null;
        target.tv_order_custorm = null;
        target.tv_order_type = null;
        target.tv_order_skutype = null;
        target.tv_order_pay = null;
        target.tv_order_repair = null;
        target.tv_order_number = null;
        target.tv_order_beforepay = null;
        target.tv_cancel = null;
        target.tv_oppoint = null;
        target.tv_sure = null;
        target.tv_name = null;
        target.tv_detail = null;
        target.rv_pic = null;
        target.rv_repair = null;
        target.ll_repair = null;
        target.ll_top = null;
        target.rl_repairmoney = null;
        target.rv_fee = null;
        target.rl_btn = null;
        target.rl_status = null;

        // Listeners are removed through the kept references, because the matching target fields
        // are already null at this point.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvOppoint.setOnClickListener(null);
        viewTvOppoint = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewRlRepairmoney.setOnClickListener(null);
        viewRlRepairmoney = null;
        viewTvDetail.setOnClickListener(null);
        viewTvDetail = null;
    }

    /**
     * These five clickable views are kept only for unbind(): each is set in the constructor and
     * nulled right after its listener is cleared.
     */
    private View viewTvCancel;

    private View viewTvOppoint;

    private View viewTvSure;

    private View viewRlRepairmoney;

    private View viewTvDetail;
}
