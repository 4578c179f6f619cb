/*
 * Wires ShareGiftActivity's views: it fills five view fields and attaches the share method to both
 * the QR image and the share button through debounced listeners. It stores the two clickable views
 * so unbind can detach their listeners. unbind may run once and clears every field it set.
 */
package com.lorvito.wannengxiaoge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LoginGiftsBean;
import com.lorvito.wannengxiaoge.intoBean.SharedRecordBean;
import com.lorvito.wannengxiaoge.popwindow.RecommendPopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;

/**
 * Binds ShareGiftActivity's @BindView fields and @OnClick methods (written by hand in ButterKnife's shape).
 */
public class ShareGiftActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    private ShareGiftActivity target;

    /**
     * The two clickable views, kept only so unbind can remove their listeners.
     */
    private View view_share_gift_share;
    private View view_share_gift_qrcode;

    @UiThread
    public ShareGiftActivity_ViewBinding(ShareGiftActivity target) {
        // Binds against the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareGiftActivity_ViewBinding(final ShareGiftActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        // One lookup serves both the field and the click method; castView then checks it is an
        // ImageView before assigning.
        view = Utils.findRequiredView(source, R.id.share_gift_qrcode, "field 'qrCodeImg' and method 'share'");
        target.qrCodeImg = Utils.castView(view, R.id.share_gift_qrcode, "field 'qrCodeImg'", ImageView.class);
        view_share_gift_qrcode = view;
        // Both listeners call the same share method, which uses the view's id to choose the popup
        // mode.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
        target.codeTv = Utils.findRequiredViewAsType(source, R.id.share_gift_code, "field 'codeTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.share_gift_money, "field 'moneyTv'", TextView.class);
        // The share button is only clicked, not stored in a field, so it is looked up untyped.
        view = Utils.findRequiredView(source, R.id.share_gift_share, "method 'share'");
        view_share_gift_share = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareGiftActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.emptyView = null;
        target.qrCodeImg = null;
        target.codeTv = null;
        target.moneyTv = null;

        // Removing the listeners drops their hold on the activity.
        view_share_gift_share.setOnClickListener(null);
        view_share_gift_share = null;
        view_share_gift_qrcode.setOnClickListener(null);
        view_share_gift_qrcode = null;
    }
}
