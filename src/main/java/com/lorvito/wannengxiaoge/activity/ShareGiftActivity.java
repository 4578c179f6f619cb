/*
 * Shows the worker's referral reward and QR code and shares them. initWithContext sets up the
 * platform list and popup, then loadShareInfo requests the gift data; GiftsCallback passes it to
 * showGifts, which sets shareUrl and draws the QR bitmap. The popup listener sets shareMedia and
 * calls shareWeb or shareImage, which read shareUrl and shareMedia, and records each share through
 * uploadSharedRecord. Network and share replies arrive through callbacks holding the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * "分享有礼" (tools, home tools, app popup): the worker's referral QR code and code
 * (firstLoginGiftsUrl); 分享 opens RecommendPopWin (ShareRecommendListener: WeChat, moments, QQ,
 * save the picture) and each share is recorded (shareRecordUrl). The empty view retries
 * (ShareGiftClickListener). Sharing goes through the Umeng share stand-in.
 */
public class ShareGiftActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.share_gift_qrcode)
    ImageView qrCodeImg;
    @BindView(R.id.share_gift_code)
    TextView codeTv;
    @BindView(R.id.share_gift_money)
    TextView moneyTv;

    /**
     * The three share targets, WeChat, moments and QQ, in that order.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    RecommendPopWin popWin;
    /**
     * Target platform for the next share; shareWeb and shareImage read it, so it has to be set
     * before either runs.
     */
    SHARE_MEDIA shareMedia;
    LoginGiftsBean gifts;
    /**
     * Starts empty and stays empty until gift data arrives; a null link from the server is also
     * stored as empty.
     */
    String shareUrl = "";

    /**
     * Success and failure each show a toast; start and cancel are ignored.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_gift;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "分享有礼");
        // Cleared first so a second call does not add the platforms twice.
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
        popWin = new RecommendPopWin(this);
        popWin.setListener(new ShareRecommendListener(this));
        emptyView.setOnClickListener(new ShareGiftClickListener(this));
        loadShareInfo();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    final void loadShareInfo() {
        // Shows the loading state on every call, including retries from the empty view.
        emptyView.showLoading();
        // Signed over the token, which is also sent as a header.
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.post().url(ApiUrls.firstLoginGiftsUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new GiftsCallback(this));
    }

    final void showGifts(LoginGiftsBean.DataBean data) {
        shareUrl = data.getLinkUrl() == null ? "" : data.getLinkUrl();
        codeTv.setText("推荐码：" + data.getRefereeCode());
        moneyTv.setText("邀请奖励：" + data.getAmount() + "元");
        // The QR code encodes codeUrl when present, otherwise the share link; if both are empty no
        // bitmap is made and the image view keeps its current picture.
        String qr = TextUtils.isEmpty(data.getCodeUrl()) ? shareUrl : data.getCodeUrl();
        Bitmap bitmap = qrCode(qr);
        if (bitmap != null) qrCodeImg.setImageBitmap(bitmap);
    }

    @OnClick({R.id.share_gift_share, R.id.share_gift_qrcode})
    void share(View view) {
        // the picture menu (save, share the code) on the code itself, the link menu on 分享
        popWin.showFromBottom(this, view.getId() == R.id.share_gift_qrcode ? 1 : 2);
    }

    public void shareWeb() {
        // Shares shareUrl as a web page with fixed title, description and app-icon thumbnail.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("分享有礼！快来看看吧！");
        web.setThumb(new UMImage(this, R.mipmap.square_icon));
        web.setDescription("分享有礼，邀请小伙伴一起接单挣钱。");
        new ShareAction(this).withMedia(web).setPlatform(shareMedia).setCallback(shareListener).share();
    }

    public void shareImage(Bitmap bitmap) {
        // Shares the given bitmap with a fixed text.
        UMImage image = new UMImage(this, bitmap);
        new ShareAction(this).withText("分享有礼！快来看看吧！").withMedia(image)
                .setPlatform(shareMedia).setCallback(shareListener).share();
    }

    /** type 1 moments, 2 WeChat, 3 QQ; status 1 link, 2 picture. */
    final void uploadSharedRecord(int type, int status) {
        // Sent as JSON with token header and sign; its reply is handed to RecordCallback, which
        // does nothing, so a failed record is not reported.
        SharedRecordBean request = new SharedRecordBean();
        request.setType(type);
        request.setStatus(status);
        request.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        OkHttpUtils.postString().url(ApiUrls.shareRecordUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request)).tag(this).build().execute(new RecordCallback());
    }

    private static Bitmap qrCode(String text) {
        // Empty text yields null, which showGifts treats as no image.
        if (TextUtils.isEmpty(text)) return null;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // A margin of 0 drops the blank border around the code; the image is requested at 400
            // by 400 pixels.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, hints);
            return new BarcodeEncoder().createBitmap(matrix);
        } catch (Exception e) {
            return null;
        }
    }

    static final class RecordCallback extends com.zhy.http.okhttp.callback.StringCallback {
        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
        }
    }

    static final class GiftsCallback extends com.zhy.http.okhttp.callback.StringCallback {
        final ShareGiftActivity activity;

        GiftsCallback(ShareGiftActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            if (!call.isCanceled()) activity.emptyView.showError();
        }

        @Override
        public void onResponse(String response, int id) {
            // Late replies to a destroyed screen are ignored on API 17 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
            activity.gifts = JSON.parseObject(response, LoginGiftsBean.class);
            // Success needs a result of "1" and non-null data; otherwise the error state shows.
            if ("1".equals(activity.gifts.getResult()) && activity.gifts.getData() != null) {
                activity.emptyView.showContent();
                activity.showGifts(activity.gifts.getData());
            } else {
                activity.emptyView.showError();
                // handleErrorCode gets the result code first; only when it returns false is the
                // server's desc shown as a toast.
                if (!CommonUtils.handleErrorCode(activity, activity.gifts.getResult())) {
                    activity.showToast(activity.gifts.getDesc());
                }
            }
        }
    }
}
