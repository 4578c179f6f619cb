/*
 * Screen that shares the user's card page to WeChat, either to Moments or to a friend or group.
 * initWithContext reads the "type" extra, fills the texts, picture and title for that mode, then
 * picks the single matching platform into shareMedia. The share button logs an analytics event,
 * builds a web link from AppConfig values and hands it to the Umeng share SDK. The listener
 * receives the share result. shareMedia is set only by initSharePlatform, so the screen must be
 * initialised before a share click.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SpanUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;

public class ShareWxFriendActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.share_back)
    ImageView shareBackImg;
    @BindView(R.id.share_title)
    TextView titleTv;
    @BindView(R.id.share_one)
    TextView oneTv;
    @BindView(R.id.share_two)
    TextView twoTv;
    @BindView(R.id.share_three)
    TextView threeTv;
    @BindView(R.id.share_four)
    TextView fourTv;
    @BindView(R.id.share)
    TextView shareTv;

    /**
     * 1 selects Moments; any other value selects friend or group sharing.
     */
    private int shareType = 1;

    /**
     * After initSharePlatform it holds exactly one platform, the one for the current mode.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    private SHARE_MEDIA shareMedia;     // 分享类型
    /**
     * Receives the outcome of every share started by click.
     */
    private UMShareListener shareListener = new ShareWxFriendShareListener(this);


    @Override
    public void readExtras(Bundle bundle) { }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_wx_friend;
    }

    @Override
    public void initData() { }

    @Override
    public void initWithContext(Context context) {
        // A missing extra yields 1, so the screen falls back to the Moments mode.
        shareType = getIntent().getIntExtra("type", 1);
        String title;
        if (shareType == 1) {
            titleTv.setText("在朋友圈晒图，加深客户印象");
            title = "发朋友圈";
            oneTv.setText("将订单动态发至朋友圈，让客户加深对您的印象。");
            shareTv.setText("分享到朋友圈");
            shareBackImg.setImageResource(R.mipmap.wx_friends_back);
        } else {
            titleTv.setText("将电子名片发给招工的企业或者客户");
            title = "发好友/群";
            oneTv.setText("将微信版名片分享至客户微信或微信群。（最好建议客户收藏）");
            shareTv.setText("分享到好友/群");
            shareBackImg.setImageResource(R.mipmap.wx_friend_back);

        }
        CommonUtils.initTopbar(this, topbar, title);
        // Runs after shareType is read, because the platform choice branches on it.
        initSharePlatform();

        // Texts two to four are the same in both modes; only the first text and title change.
        setSpanTexts();
    }

    private void setSpanTexts() {
        // Each of the three texts is built from a fresh SpanUtils, with its middle phrase passed
        // through setBold.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils
                .append("客户任何维修安装需求都能在微信下单，订单")
                .append("只有你可以接到").setBold();
        twoTv.setText(spanUtils.create());

        spanUtils = new SpanUtils();
        spanUtils
                .append("此订单")
                .append("不扣税不抽佣").setBold()
                .append("，您享有100%收益。");
        threeTv.setText(spanUtils.create());

        spanUtils = new SpanUtils();
        spanUtils
                .append("如果您无法完成此订单，可以在订单功能放至平台，您将得到")
                .append("订单总额20%的分佣").setBold()
                .append("。");
        fourTv.setText(spanUtils.create());
    }

    /**
     * 初始化支持的分享平台
     */
    private void initSharePlatform() {
        // Clearing first keeps a single entry, so get(0) below is always the platform just added.
        platforms.clear();

        if (shareType == 1) {
            platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        } else {
            platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        }
        // Keeps the chosen platform for ShareAction in click.
        shareMedia = platforms.get(0).mPlatform;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Bound to the share button by ShareWxFriendActivity_ViewBinding.
     */
    @OnClick(R.id.share)
    void click() {
        // 点击分享
        if (shareType == 1) {
            MobclickAgent.onEvent(ShareWxFriendActivity.this, "weixin_circle");
        } else {
            MobclickAgent.onEvent(ShareWxFriendActivity.this, "weixin_friend");
        }

        String shareUrl = AppConfig.cardOrderUrl;  // the card's order page: the card-detail answers store it there

        // A null or empty URL gives a "链接获取失败" toast, and no share is started.
        if (!TextUtils.isEmpty(shareUrl)) {
            UMWeb web = new UMWeb(shareUrl);
            // The link title embeds AppConfig.cardName in a fixed invitation sentence.
            web.setTitle("邀请您查看" + AppConfig.cardName + "师傅的名片：看过口碑，安心下单");
            web.setThumb(new UMImage(ShareWxFriendActivity.this, R.mipmap.square_icon));  //缩略图
            // The + "" turns the scope into a String; a null scope becomes the text "null".
            web.setDescription(AppConfig.cardBusinessScope + "");
            // The share targets only shareMedia, and its result goes to shareListener.
            new ShareAction(ShareWxFriendActivity.this).withMedia(web)
                    .setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .share();

        } else {
            showToast("链接获取失败");
        }
    }
}
