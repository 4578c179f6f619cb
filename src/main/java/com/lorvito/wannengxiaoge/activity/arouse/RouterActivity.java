/*
 * Entry screen for incoming links: it reads the data URI of its intent, closes itself at once and
 * forwards to another screen. A user not marked as logged in in the shared preferences goes to the
 * splash screen. A logged-in user with an empty path goes to the main screen; otherwise the path
 * is matched by substring against lease, tools and card, in that order. The card branch posts a
 * signed request whose response CardResponseCallback handles, reading this activity's context and
 * writing its cardDetail field.
 */
package com.lorvito.wannengxiaoge.activity.arouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.activity.SplashActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.H5Bean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.ActivityUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 外部链接跳转路由
 * 1. 未登录时进入 SplashActivity
 * 2. 已登录时按链接路径进入对应界面
 */
public class RouterActivity extends Activity {

    /**
     * Context for building intents and showing toasts: the activity ActivityUtil reports as
     * current, or this router when it reports none.
     */
    Context context;

    CardDetailBean cardDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router);

        Uri uri = getIntent().getData();

        String path = uri.getPath();

        LogUtils.error("hehe", uri.toString());

        // finish() only marks the router as finishing; the rest of onCreate still runs and its
        // startActivity calls still take effect, so the router itself does not stay on the back
        // stack.
        finish();
        //优先使用当前的Activity作为跳转上下文
        Activity acity = ActivityUtil.getCurrentActivity();

        if (acity != null) {
            context = acity;
        } else {
            context = this;
        }

        Intent intent = new Intent();

        // 判断是否登陆
        boolean isLogin = (boolean) SpUtils.get(context, "isLogin", false);

        if (!isLogin) {
            intent.setClass(context, SplashActivity.class);
            startActivity(intent);
        } else {
            if (TextUtils.isEmpty(path)) {
                intent.setClass(context, MainActivity.class);
                startActivity(intent);
            } else {
                // These are substring checks tried in order, so a path such as /lease/card takes
                // the lease branch; a path matching none of the three starts nothing.
                if (path.contains("/lease")) {
                    // The target address comes from the key query parameter and reaches
                    // LeaseActivity as the url extra.
                    String url = uri.getQueryParameter("key");
                    if (TextUtils.isEmpty(url)) {
                        CommonUtils.showToast(context, "商品链接地址为空");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        intent.setClass(context, LeaseActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                } else if (path.contains("/tools")) {
                    intent.setClass(context, MainActivity.class);
                    startActivity(intent);
                    // EventBus post is not sticky, so only subscribers registered at this moment
                    // receive the H5Bean event.
                    EventBus.getDefault().post(new H5Bean());
                } else if (path.contains("/card")) {

                    //没有令牌时进入主界面，否则请求会员卡详情
                    if (AppConfig.token == null) {
                        intent.setClass(context, MainActivity.class);
                        startActivity(intent);
                    } else {
                        requestCardDetail();
                    }

                }
            }
        }
    }

    /**
     * 请求我的会员卡详情
     */
    private void requestCardDetail() {
        MobclickAgent.onEvent(context, "tools_card");
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.getSignData());
        // Sends the signed BaseRequestVo as a JSON body with the token header. Tagging the request
        // with context allows it to be cancelled by that tag, and the callback's onError returns
        // quietly for a cancelled call.
        OkHttpUtils.postString()
                .url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(context)
                .build()
                .execute(new CardResponseCallback(this));
    }
}
