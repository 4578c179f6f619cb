/*
 * Finds the complaint screen's topbar, its text field and its submit button in a given view tree,
 * and sends submit clicks to CompliantActivity.submit(). unbind() clears both the fields and the
 * listener, and a second unbind() throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.MediaType;
import org.json.JSONObject;

/**
 * Binds CompliantActivity's views and click handlers (written by hand in the shape ButterKnife generates), and
 * undoes both in unbind().
 */
public class CompliantActivity_ViewBinding implements Unbinder {
    private CompliantActivity target;

    @UiThread
    public CompliantActivity_ViewBinding(CompliantActivity target) {
        // The window's decor view is the root, so every id is searched in the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompliantActivity_ViewBinding(final CompliantActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws if the id is missing or the view has another class; the
        // quoted field name only appears in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.compliant_edt_content, "field 'edtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.compliant_tv_submit, "method 'submit'");
        // The button is kept so that unbind() can remove the listener set here.
        viewCompliantTvSubmit = view;
        // The debouncing listener ignores further clicks until the main thread has run its next
        // task, so a quick double tap calls submit() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompliantActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, which makes a repeated unbind() fail at the null
        // check above.
        this.target = null;

        target.topbar = null;
        target.edtContent = null;

        // The listener is removed through the kept view, because the activity holds no field for
        // the submit button.
        viewCompliantTvSubmit.setOnClickListener(null);
        viewCompliantTvSubmit = null;
    }

    private View viewCompliantTvSubmit;
}
