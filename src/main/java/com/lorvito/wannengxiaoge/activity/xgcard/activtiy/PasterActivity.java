/*
 * Runs the sticker-ordering screen. On start it registers with EventBus, requests the card price
 * and the sticker type list, and colours the status bar once the main queue goes idle. The user
 * picks a postal address through SelectAddressActivity, whose result fills the two address fields,
 * then taps buy, which signs and posts the mailing details if pasterBean is set. payByWeixin turns
 * the order held in bondBean into a WeChat unified-order request, and a LableDetailsEventBean with
 * isFinish true ends the flow on the finish screen.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.PastVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.SelectAddressActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.bean.PasterBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.intoBean.PostCardBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.MediaType;

public class PasterActivity extends BaseActivity {
    @BindView(R.id.address_tv_location)
    TextView tvAddress;
    @BindView(R.id.address_edt_myaddress)
    EditText edtAddress;
    @BindView(R.id.tv_moneytotal)
    TextView tv_moneyTotal;
    @BindView(R.id.iv_content)
    ImageView iv_content;


    CardDetailBean cardDetail;
    String extraText1;
    String extraText2;
    String extraText3;
    String extraText4;
    String extraText5;
    String extraText6;
    String extraText7;
    int cardId ;
    @Override
    public void onClick(View v) {

    }

    @Override
    public void readExtras(Bundle extras) {

    }
    /**
     * Back closes the screen and the address row opens the picker. Buy submits only once
     * pasterBean is non-null; otherwise a toast asks the user to refresh and retry.
     */
    @OnClick({R.id.select_address, R.id.tv_buy, R.id.select_img_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.select_img_back:
                finish();
                break;
            case R.id.select_address:
                Intent intent = new Intent();
                intent.setClass(this, SelectAddressActivity.class);
                // Request code 3 must match the check in onActivityResult, or the chosen address
                // is ignored.
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_buy:
                if (pasterBean != null) {
                    submitPostCard();
                } else {
                    ToastUtils.show("未查询到商品,请刷新重试");
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_paster;
    }
    private BaseDao<UserData> userDao;

    private View statusBarView;
    Handler uiHandler = new Handler();
    /**
     * loadingUtils must be created before loadPriceInfo and loadPasterTypes, because both call
     * loadingUtils.show() at once. userDao is read later by submitPostCard.
     */
    @Override
    public void initWithContext(Context context) {
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);
        userDao = new BaseDao<>(this);
        // The status bar colouring waits until the main queue first runs out of pending messages,
        // instead of running during setup.
        initIdleHandler();
        CommonUtils.setFontFromAsset(this, "fonnts/DIN Alternate Bold.ttf", tv_moneyTotal);
        loadPriceInfo();
        //加载贴纸类型
        loadPasterTypes();
    }

    @Override
    public void initData() {

    }
    IWXAPI wxApi;
    /**
     * Reads bondBean.getData(), so bondBean must already hold the order response before this runs.
     * The fee is sent in cents, so money 12.5 becomes 1250; it is rounded to the nearest cent.
     */
    final void payByWeixin() {
        // 微信支付
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (wxApi != null) {
            // If WeChat is not installed, no request is sent: the loading indicator is dismissed
            // and a failure toast is shown.
            if (wxApi.isWXAppInstalled()) {
                Log.e("RechargeActivitu","微信注册成功");
                weixinBean weixinBean = new weixinBean();
                weixinBean.setSubject(bondBean.getData().getResultDesc());
                weixinBean.setOutTradeNo(bondBean.getData().getPayNumber());
                weixinBean.setTradeType("APP");
                // For example, 0.29 * 100 evaluates to slightly under 29 in double arithmetic. A
                // plain int cast would give 28, while Math.round gives 29.
                weixinBean.setFee((int) Math.round(bondBean.getData().getMoney() * 100));
                weixinBean.setOpenId("");
                weixinBean.setRecordType(bondBean.getData().getType() + "");
                weixinBean.setOrigin(1);
                // Unlike the other requests here, this post carries no auth header. Its JSON body
                // is the serialized weixinBean, and PasterWechatPayCallback receives the response.
                OkHttpUtils.postString().url(ApiUrls.wechatUnifiedOrderUrl)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(weixinBean))
                        .tag(this)
                        .build()
                        .execute(new PasterWechatPayCallback(this));
            } else {
                loadingUtils.dismiss();
                CommonUtils.showToast(this, "调用微信失败");
            }
        } else {
            loadingUtils.dismiss();
            CommonUtils.showToast(this, "调用微信失败");
        }
    }
    LoadingUtils loadingUtils;
    PasterBean pasterBean;
    BondBean bondBean;
    /**
     * 加载贴纸类型
     */
    private void loadPasterTypes() {
        loadingUtils.show();
        // The signed string and the body field carry the same typeId: "&typeId=5" is signed for
        // typeId "5". Changing one without the other makes the signature cover a different value
        // than the one sent.
        String signData = SignUtils.signWithParams("&typeId=5");
        PastVo pastVo = new PastVo();
        pastVo.setSignData(signData);
        pastVo.setTypeId("5");
        OkHttpUtils.postString().url(ApiUrls.getPasterUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(pastVo))
                .tag(this)
                .build()
                .execute(new PasterInfoCallback(this));
    }
    private void loadPriceInfo() {
        loadingUtils.show();
        String signData = SignUtils.sign();
        BaseRequestVo requstVo = new BaseRequestVo();
        requstVo.setSignData(signData);
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(requstVo))
                .tag(this)
                .build()
                .execute(new PasterAddressCallback(this));
    }
    /**
     * 提交邮寄信息
     */
    private void submitPostCard() {
        String address = tvAddress.getText().toString();
        String addressDetail = edtAddress.getText().toString();
        // Both the picked region and the typed detail must be non-empty. If either is blank,
        // nothing is sent and a toast asks for the mailing address.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(addressDetail)) {
            loadingUtils.show();
            // The recipient name comes from the stored user with id 1. The phone comes from the
            // "username" preference, which defaults to an empty string.
            String name = userDao.getById(1L, UserData.class).getName();
            String phone = (String) SpUtils.get(this, "username", "");
            PostCardBean postCardBean = new PostCardBean();
            String signData = SignUtils.sign();
            postCardBean.setSignData(signData);
            postCardBean.setPostName(name);
            postCardBean.setPostTel(phone);
            postCardBean.setPostAddress(address);
            postCardBean.setPostAddressDetail(addressDetail);
            // cardId is an int field, so it is sent as 0 when nothing has assigned it.
            postCardBean.setId(cardId);

            OkHttpUtils.postString().url(ApiUrls.payPostUrl)
            .addHeader(AppConfig.headerKey, AppConfig.token)
            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                 .content(new Gson().toJson(postCardBean))
            .tag(this)
            .build()
            .execute(new PasterBondCallback(this));
        } else
            CommonUtils.showToast(this, "请填写邮寄地址");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initWithContext, so no events reach the activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread for each posted LableDetailsEventBean, but acts only when isFinish
     * is true. It then shows a success toast, opens the finish screen with from=1 for the sticker
     * variant, and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LableDetailsEventBean eventBean) {
        if (eventBean.isFinish() == true) {
            CommonUtils.showToast(this, "支付成功");
            Intent intent = new Intent(this, PasterOrCouponFinishActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 3 is used. The extras "address" and "address1"
        // overwrite the region text and the detail field respectively.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                String address = data.getStringExtra("address");
                String address1 = data.getStringExtra("address1");
                tvAddress.setText(address);
                edtAddress.setText(address1);
            }
        }
    }
    private void initIdleHandler() {
        // Returning false removes the idle handler after its first run, so the colouring happens
        // once rather than every time the queue goes idle.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                setStatusBarBackground();
                return false;
            }
        });
    }
    final void setStatusBarBackground() {
        // The framework's statusBarBackground view is looked up by name and cached. If the id or
        // the view is not found, statusBarView stays null, nothing is coloured, and the lookup is
        // tried again on the next call.
        if (statusBarView == null) {
            int resourceId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(resourceId);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.cardfanbg);
        }
    }
    @Override
    public View createCustomView() {
        return null;
    }
}
