/*
 * A bond-payment screen. On start it clears Glide's caches, registers on EventBus and loads the
 * account to choose the submit button's image. Tapping submit posts a bond-pay request for "1000".
 * On success, the returned bond data builds a WeChat unified order, whose reply is turned into a
 * PayReq for the WeChat app. A LableDetailsEventBean whose isFinish is true switches the button to
 * the submitted image and makes it unclickable. The activity unregisters from EventBus in
 * onDestroy.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.BondPayBean;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_bg2)
    ImageView iv_bg2;
    @BindView(R.id.iv_bg3)
    ImageView iv_bg3;
    @BindView(R.id.iv_bg4)
    ImageView iv_bg4;
    String bgUrl;
    String bgUrlSecond;
    String bgUrlThird;
    @BindView(R.id.ll_hotelbg1)
    ImageView ll_hotelbg1;
    @BindView(R.id.ll_submit)
    ImageView ll_submit;
    String bgUrlFourth;
    String payNumber;
    /**
     * Set by submitBondPay's response and read by launchWeixinPay. It must be non-null before that
     * method runs, since the order is built from its data.
     */
    BondBean bond;
    /**
     * Created in initWithContext before loadBondInfo, which calls show() at once.
     */
    LoadingUtils loadingUtils;
    AccountBean account;
    String orderId;
    /**
     * Created in launchWeixinPay and reused in the unified-order callback to send the PayReq.
     */
    IWXAPI wxApi;
    double money;
    String statusText;
    Handler handler = new Handler();
    @Override
    public void readExtras(Bundle savedInstanceState) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        // Caches are cleared first. loadingUtils must exist before loadBondInfo, and registering
        // on EventBus here pairs with the unregister in onDestroy.
        clearCaches();
        loadingUtils = new LoadingUtils(this);
        EventBus.getDefault().register(this);
        loadBondInfo();
    }

    /**
     * 清除缓存
     */
    public void  clearCaches() {
        this.clearGlideCache(this);
    }

    /**
     * Glide's clearDiskCache must not run on the main thread. From the main thread it is moved to
     * a new thread; from any other thread it runs inline.
     */
    public void clearGlideDiskCache(final Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //主线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide's clearMemory must run on the main thread, so off the main thread this does nothing.
     */
    public void clearGlideMemory(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** 清除图片磁盘缓存，调用Glide自带方法 */
    public void clearGlideCache(final Context context) {
        //清理磁盘缓存 需要在子线程中执行
        clearGlideDiskCache(context);
        //清理内存缓存  可以在UI主线程中进行
        clearGlideMemory(context);
        //手动删除一些内部缓存
        deleteFiles(context.getExternalCacheDir() + File.separator + "image_manager_disk_cache",true);
    }

    /**
     * Deletes a directory tree depth first, removing each child before its parent. A directory is
     * removed only if it is empty after the recursion. With isFloder false, the contents are
     * removed but the path itself is kept. An exception is printed and ends the work for that path
     * only.
     */
    private void deleteFiles(String url, boolean isFloder) {
        String mUrl = url;
        if (!TextUtils.isEmpty(mUrl)) {
            try {
                File f = new File(url);
                if (f.isDirectory()) {
                    File[] file = f.listFiles();
                    for (File f1 : file) {
                        deleteFiles(f1.getAbsolutePath(), true);
                    }
                }

                if (isFloder) {
                    if (!f.isDirectory()) {
                        f.delete();
                    } else {
                        if (f.listFiles().length == 0) {
                            f.delete();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Bound by HotelActivity_ViewBinding to both iv_back and ll_submit, and told apart by view id.
     */
    @OnClick({R.id.iv_back,R.id.ll_submit})
    public void click(View view){
        switch (view.getId()) {
            case R.id.iv_back://左上角返回
                this.finish();
                break;
            case R.id.ll_submit://提交保证金
                submitBondPay();
                break;
        }
    }

    /**
     * 申请支付保证金
     */
    private void  submitBondPay(){
        // The loading indicator shown here is hidden in onSuccess.
        loadingUtils.show();
        // Only the token is signed. The fixed money "1000" goes in the JSON body beside signData.
        String signData = SignUtils.signWithAppKey("&token="+ AppConfig.token);
        BondPayBean param = new BondPayBean();
        param.setSignData(signData);
        param.setMoney("1000");
        LogUtils.logDebug("保证金————" + new Gson().toJson(param));
        OkHttpUtils.postString()
                .url(ApiUrls.bondPayUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(param))
                .build()
                .execute(new MCallback<BondBean>(this) {
                    @Override
                    public BondBean parseNetworkResponse(Response response, int id) throws Exception {
                        String body = response.body().string();
                        return new Gson().fromJson(body,BondBean.class);
                    }

                    @Override
                    public void onSuccess(BondBean response) {
                        loadingUtils .hide();
                        bond = response;
                        if (bond != null) {
                            // Only a non-null bond starts the WeChat step, which reads
                            // bond.getData() without a null check.
                            launchWeixinPay();
                        } else {
                            showToast("支付失败");
                        }
                    }
                });
    }

    /**
     * 微信支付
     */
    final
    void launchWeixinPay() {
        // The whole payment step, including creating wxApi, runs only when
        // CommonUtils.isFastClick() returns true. Otherwise nothing further happens after the
        // loading indicator was hidden.
        if (CommonUtils.isFastClick()) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");

            if (wxApi == null) {
                //wxApi创建失败
                loadingUtils.hide();
                showToast("调用微信失败");
                return;
            }

            // The order is requested only if the WeChat app is installed. Otherwise the user gets
            // a failure toast and the method returns.
            if (wxApi.isWXAppInstalled()) {
                Log.e("RechargeActivitu","微信注册成功");
            } else {
                loadingUtils.hide();
                //未安装微信
                showToast("调用微信失败");

                return;

            }
            weixinBean mBean = new weixinBean();
            // The subject, trade number, money and record type all come from the bond data
            // returned by submitBondPay. Trade type is "APP", openId is empty and origin is 1.
            mBean.setSubject(bond.getData().getResultDesc());
            mBean.setOutTradeNo(bond.getData().getPayNumber());
            mBean.setTradeType("APP");
            // The fee goes out as an int of money × 100, rounded. For example, a money of 1000.0
            // gives 100000.
            mBean.setFee((int) Math.round(bond.getData().getMoney() * 100));
            mBean.setOpenId("");
            mBean.setRecordType(bond.getData().getType()+"");
            mBean.setOrigin(1);

            OkHttpUtils.postString()
                    .url(ApiUrls.wechatUnifiedOrderUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(mBean))
                    .build()
                    .execute(new MCallback<Wechat.WechatPay>(this) {
                        @Override
                        public Wechat.WechatPay parseNetworkResponse(Response response, int id) throws Exception {
                            String body = response.body().string();
                            return new Gson().fromJson(body, Wechat.WechatPay.class);
                        }

                        @Override
                        public void onSuccess(Wechat.WechatPay response) {
                            // Each field of the unified-order reply is copied one to one into the
                            // PayReq. sendReq hands it to the WeChat app, and this class handles
                            // no payment result.
                            Wechat.WechatPay pay = response;
                            PayReq req = new PayReq();
                            req.appId		= pay.getAppId();
                            req.partnerId	= pay.getPartnerId();
                            req.prepayId	= pay.getPrepayId();
                            req.nonceStr	= pay.getNonceStr();
                            req.timeStamp	= pay.getTimeStamp();
                            req.packageValue= pay.getPackageName();
                            req.sign		= pay.getSign();
                            req.extData		= "app data"; // optional
                            wxApi.sendReq(req);
                        }
                    });
        }
    }
    /***
     * 获取接口
     */
    private void loadBondInfo() {
        // Loads the account and uses its status to pick the submit button image. Status 2 shows
        // the submitted image and makes the button unclickable. Any other status shows the submit
        // image and leaves clickability unchanged.
        loadingUtils.show();
        String signData = SignUtils.signWithAppKey("&token=" + AppConfig.token);
        OkHttpUtils.get()
                .url(ApiUrls.accountInfoChangeUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .tag(this)
                .build()
                .execute(new MCallback<AccountBean>(this) {
                    @Override
                    public AccountBean parseNetworkResponse(Response response, int id) throws Exception {
                        String body = response.body().string();
                        LogUtils.logDebug("保证金拿到的数据" + body);
                        return new Gson().fromJson(body, AccountBean.class);
                    }

                    @Override
                    public void onSuccess(AccountBean response) {
                        loadingUtils.hide();
                        account = response;
                        if (account != null) {
                            // account.getData() is read without a null check once account itself
                            // is non-null.
                            if (account.getData().getStatus()==2) {
                                Glide.with(HotelActivity.this).asBitmap().load("http://images.example/submited.png").into(new SimpleTarget<Bitmap>() { //已提交状态


                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        ll_submit.setImageBitmap(resource);
                                        ll_submit.setClickable(false);
                                    }
                                });
                            } else {
                                Glide.with(HotelActivity.this).asBitmap().load("http://images.example/submit_bond.png").into(new SimpleTarget<Bitmap>() { //未提交状态

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        ll_submit.setImageBitmap(resource);
                                    }
                                });
                            }
                        } else {
                            showToast("加载失败, 请重试");
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread. The button is made unclickable before the image loads, so a
     * tap during the load cannot start another payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LableDetailsEventBean eventBean) {
        if (eventBean.isFinish()) {
            ll_submit.setClickable(false);
            Glide.with(HotelActivity.this).asBitmap().load("http://images.example/submited.png").into(new SimpleTarget<Bitmap>() { //已提交状态

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ll_submit.setImageBitmap(resource);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initWithContext.
        EventBus.getDefault().unregister(this);
    }
}
