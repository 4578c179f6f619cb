/*
 * Binds MyAddressActivity's back image, save text, address edit box and location text from the
 * given root. It attaches click handlers that call back, save and onViewClicked. The three
 * clickable views are kept in fields so unbind can detach their listeners; the edit box has no
 * handler and is only assigned. unbind clears all four activity fields and the three listeners,
 * and may run only once, since a second call throws.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorvito.wannengxiaoge.PassBean.RequestXgAddress;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Binds MyAddressActivity's @BindView fields and @OnClick methods (written by hand in ButterKnife's shape).
 */
public class MyAddressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that null to detect an earlier call.
     */
    private MyAddressActivity target;

    /**
     * These three views are kept only so unbind can reset their listeners.
     */
    private View view_myaddress_img_back;
    private View view_myaddress_btn_save;
    private View view_address_tv_location;

    @UiThread
    public MyAddressActivity_ViewBinding(MyAddressActivity target) {
        // The root is the decor view, so the activity's content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        this.target = target;

        View view;
        // The view is found untyped once and then cast, so the same view serves as both the field
        // and the click target. A missing id or wrong type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.myaddress_img_back, "field 'imgBack' and method 'back'");
        target.imgBack = Utils.castView(view, R.id.myaddress_img_back, "field 'imgBack'", ImageView.class);
        view_myaddress_img_back = view;
        // Debounced, so rapid taps count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Same find-then-cast pattern as the back image, here typed as TextView.
        view = Utils.findRequiredView(source, R.id.myaddress_btn_save, "field 'tvSave' and method 'save'");
        target.tvSave = Utils.castView(view, R.id.myaddress_btn_save, "field 'tvSave'", TextView.class);
        view_myaddress_btn_save = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        // Plain field binding with no listener.
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.address_edt_myaddress, "field 'edtAddress'", EditText.class);
        // The location text is both a field and a tap target that calls onViewClicked.
        view = Utils.findRequiredView(source, R.id.address_tv_location, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.address_tv_location, "field 'tvAddress'", TextView.class);
        view_address_tv_location = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddressActivity target = this.target;
        // Reached on a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvSave = null;
        target.edtAddress = null;
        target.tvAddress = null;

        // Each listener is removed before its view reference is dropped, so the anonymous handlers
        // stop pointing at the activity.
        view_myaddress_img_back.setOnClickListener(null);
        view_myaddress_img_back = null;
        view_myaddress_btn_save.setOnClickListener(null);
        view_myaddress_btn_save = null;
        view_address_tv_location.setOnClickListener(null);
        view_address_tv_location = null;
    }
}
