/*
 * Drives the invite-reward screen. initWithContext picks the background, builds the three share
 * platforms and the share popup, clears the stored "reward" flag and posts an event. Returning
 * from any activity started for a result calls requestRecommendInfo, which sends a signed GET.
 * updateView renders the fields qrCodeUrl, referralCode and rewardMoney, drawing the QR code with
 * createQrCode. shareWeb and shareImage both read the fields shareUrl and shareMedia at call time,
 * so whoever starts a share must set those fields first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.LoginGiftsBean;
import com.lorvito.wannengxiaoge.intoBean.SharedRecordBean;
import com.lorvito.wannengxiaoge.popwindow.RecommendPopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class RecommendActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.recommend_qrcode)
    ImageView qrCodeImg;
    @BindView(R.id.recommend_num)
    TextView numTv;
    @BindView(R.id.recommend_money)
    TextView moneyTv;
    @BindView(R.id.recommend_back)
    LinearLayout rBack;

    /**
     * The add order fixes the indexes: 0 is WeChat, 1 is WeChat Moments and 2 is QQ.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    public ArrayList<String> platformNames = new ArrayList<>();
    private String content;
    String qrCodeUrl;
    String referralCode;
    double rewardMoney;
    LoginGiftsBean loginGifts;
    PopupWindow progressPopup;
    String shareUrl;
    SHARE_MEDIA shareMedia;
    RecommendPopWin popWin;

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "邀请有奖");
        // The loading popup is kept in a field so that other code holding this activity can
        // dismiss it later.
        progressPopup = ProgressLoading.showPopWindow(this);
        // View.post queues the runnable on the UI thread, and waits until the topbar is attached
        // to a window, so it runs after the layout is in place rather than during this setup.
        topbar.post(new ShowSharePopupRunnable(this));
        // Only a status of exactly 1 selects recommend_back; every other value, including errors
        // or unknown states, falls back to the normal background.
        if (CommonUtils.getPeriodStatus() == 1) {
            rBack.setBackgroundResource(R.mipmap.recommend_back);
        } else {
            rBack.setBackgroundResource(R.mipmap.recommendnormal_back);
        }
        // Platforms are filled before the popup is built, so the list is already complete when any
        // popup listener runs.
        initPlatforms();
        initPopWin();

        // The stored "reward" flag is reset to false each time this screen is set up.
        SpUtils.put(getApplicationContext(), "reward", false);
        EventBus.getDefault().post(new EvenBean(3));
    }

    /**
     * Within this class the request is sent only from onActivityResult. The callback receives the
     * activity so that it can reach the fields and updateView.
     */
    final void requestRecommendInfo() {
        String url = ApiUrls.firstLoginGiftsUrl;
        // The signature covers only the token string: for token T, the signed text is "&token=T".
        String signData = "&token=" + AppConfig.token;
        String sign = SignUtils.sign(signData);
        OkHttpUtils.get()
                .url(url)
                .addHeader(AppConfig.userId, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .tag(this)
                .build()
                .execute(new LoginGiftsCallback(this));
    }

    final void updateView() {
        // 二维码
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            Bitmap bitmap = createQrCode(qrCodeUrl);
            qrCodeImg.setImageBitmap(bitmap);
        } else {
            showToast("二维码地址为空");
        }
        // 推荐码
        numTv.setText("推荐码：" + referralCode);
        // 获得奖励
        moneyTv.setText("已获得奖励：" + rewardMoney +"元");
    }

    private void initPopWin() {
        popWin = new RecommendPopWin(this);
        popWin.setListener(new RecommendShareSelectListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * A QR tap opens the popup in mode 1 and a share-layout tap opens it in mode 2. The rule link
     * opens WebActivity with a title and a URL, and the reward link starts RewardDetailsActivity
     * with request code 1.
     */
    @OnClick({R.id.recommend_qrcode,R.id.recommend_share_layout,R.id.recommend_reward_layout,R.id.recommend_rule})
    void click(View v){
        switch (v.getId()){
            case R.id.recommend_share_layout:
                popWin.showFromBottom(RecommendActivity.this, 2);
                break;
            case R.id.recommend_qrcode:
                popWin.showFromBottom(RecommendActivity.this, 1);
                break;
            case R.id.recommend_rule:
                Bundle bundle = new Bundle();
                bundle.putString("webTitle", "活动规则");
                bundle.putString("webUrl", ApiUrls.mentionGiftRuleUrl);
                openActivity(WebActivity.class, bundle);
                break;
            case R.id.recommend_reward_layout:
                Intent intent = new Intent();
                intent.setClass(RecommendActivity.this, RewardDetailsActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    private void initPlatforms() {
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
    }

    public void shareWeb() {
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle("推荐有礼喽！来万能小哥看看吧！");
        umWeb.setThumb(new UMImage(this, R.mipmap.square_icon));
        umWeb.setDescription("万能小哥推荐有礼，招呼小伙伴一起挣钱，还有现金奖励，拿钱到手软！");
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(shareMedia)
                .setCallback(shareListener).share();
    }

    /**
     * The same bitmap is used as both the shared image and its thumbnail.
     */
    public void shareImage(Bitmap bitmap) {
        UMImage image = new UMImage(this, bitmap);
        image.setThumb(new UMImage(this, bitmap));
        new ShareAction(this).withText("推荐有礼喽！来万能小哥看看吧！")
                .withMedia(image)
                .setPlatform(shareMedia)
                .setCallback(shareListener).share();
    }

    /**
     * The listener is created in a field initializer, so it gets this activity during
     * construction, before any lifecycle callback runs.
     */
    private UMShareListener shareListener = new ShareResultListener2(this);

    /**
     * Encodes the text into a 500x500 QR bitmap with a zero margin, so there is no blank quiet
     * zone around the code. It returns null if the encoder throws a WriterException or an
     * IllegalArgumentException, which the encoder raises for cases such as empty text.
     */
    private Bitmap createQrCode(String textContent) {
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            Map<EncodeHintType, Object> map = new HashMap<>();
            map.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = writer.encode(textContent, BarcodeFormat.QR_CODE, 500, 500, map);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(matrix);

            LogUtils.error("00000","成功");

        } catch (WriterException e) {
            e.printStackTrace();

            LogUtils.error("00000","二维码错误");
        }catch (IllegalArgumentException e){
            LogUtils.error("00000","二维码错误");
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        requestRecommendInfo();
    }

    /**
     * type and status are sent twice: in the URL path, e.g. type 2 and status 1 give
     * shareRecordUrl + "/2/1", and in the JSON body. There is no tag, so this request cannot be
     * cancelled by tag.
     */
    final void recordShare(int type,int status) {
        SharedRecordBean request = new SharedRecordBean();
        request.setType(type);
        request.setStatus(status);

        OkHttpUtils.postString()
                .url(ApiUrls.shareRecordUrl + "/" + type + "/" + status)
                .addHeader(AppConfig.userId, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .build()
                .execute(new NoopShareCallback(this));
    }
}
