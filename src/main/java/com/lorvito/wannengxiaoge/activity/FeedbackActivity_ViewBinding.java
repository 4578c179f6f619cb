/*
 * Finds FeedbackActivity's topbar, order number, kind and text views, and attaches click listeners
 * to four views: the kind row, the input row, the phone text and the submit button. Each listener
 * is built from this binding and the activity. unbind() nulls the four fields and removes the four
 * listeners through the views kept in private fields; a second call throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.FeedbackBean;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;

/**
 * Binds FeedbackActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The decor view is the root, so the ids are searched in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws if its id is missing from activity_feedback or the view has
        // another class.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.feedback_tv_ordernum, "field 'tvOrderNum'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.feedback_tv_reason, "field 'tvReason'", TextView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.feedback_edt_content, "field 'edtContent'", EditText.class);
        // The four click targets are not stored in the activity. The quoted method names only
        // appear in the error message when an id is missing.
        view = Utils.findRequiredView(source, R.id.feedback_layout_reason, "method 'selectReason'");
        // Kept so that unbind() can clear this listener later.
        viewFeedbackLayoutReason = view;
        // Each click listener is constructed with this binding and the activity.
        view.setOnClickListener(new FeedbackReasonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.feedback_layout_input, "method 'input'");
        viewFeedbackLayoutInput = view;
        view.setOnClickListener(new InputLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.feedback_tv_phone, "method 'phone'");
        viewFeedbackTvPhone = view;
        view.setOnClickListener(new FeedbackPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.feedback_tv_submit, "method 'submit'");
        viewFeedbackTvSubmit = view;
        view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind() throws at the check above.
        this.target = null;

        target.topbar = null;
        target.tvOrderNum = null;
        target.tvReason = null;
        target.edtContent = null;

        // The listeners are removed through the kept views, since the activity has no fields for
        // these four targets.
        viewFeedbackLayoutReason.setOnClickListener(null);
        viewFeedbackLayoutReason = null;
        viewFeedbackLayoutInput.setOnClickListener(null);
        viewFeedbackLayoutInput = null;
        viewFeedbackTvPhone.setOnClickListener(null);
        viewFeedbackTvPhone = null;
        viewFeedbackTvSubmit.setOnClickListener(null);
        viewFeedbackTvSubmit = null;
    }

    /**
     * These four clickable views are kept only for unbind(); each is nulled after its listener is
     * removed.
     */
    private View viewFeedbackLayoutReason;

    private View viewFeedbackLayoutInput;

    private View viewFeedbackTvPhone;

    private View viewFeedbackTvSubmit;
}
