/*
 * Shows a web page inside an AgentWeb container and links it to sharing, WeChat payment and a
 * customer-service phone call. readExtras takes the title and url, and initWithContext builds the
 * container, registers for EventBus and prepares the share popup. The lifecycle callbacks pass
 * resume, pause and destroy on to whichever container is current. A finished LableDetailsEventBean
 * rebuilds the container and reloads the url with finished=1. uploadImage, shareWeb and
 * payWithWechat read requestUrl, shareMedia and bondBean, which this class never assigns, so those
 * fields must be set before these calls.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.Application.MyApplication;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.popwindow.AnniversaryPopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.FileUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class WebShowActivity extends com.lorvito.wannengxiaoge.activity.BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code that onActivityResult checks before it hands a picked file back to
     * filePathCallback.
     */
    private static final int FILE_CHOOSER_REQUEST = 10000;
    @BindView(R.id.web_layout)
    FrameLayout layout;
    @BindView(R.id.web_topline)
    View topLine;
    @BindView(R.id.common_topbar)
    Topbar topbar;

    AgentWeb agentWeb;

    /**
     * Platform passed straight to ShareAction in shareWeb, so it has to be set before shareWeb
     * runs.
     */
    SHARE_MEDIA shareMedia;
    /**
     * Platforms offered on the share board. initShare clears the list before filling it, so
     * calling it again does not add duplicates.
     */
    public ArrayList<SnsPlatform> shareBoardPlatforms = new ArrayList<>();


    AnniversaryPopWin anniversaryPopWin;

    String packageValue;

    IWXAPI wxApi;

    LoadingUtils loadingUtils;

    String timeStamp;

    /**
     * Pending file-chooser callback from the page. This is a raw type because Lollipop and later
     * expect a Uri array while older versions expect a single Uri. onActivityResult answers it
     * once and then sets it to null.
     */
    ValueCallback filePathCallback;

    /**
     * Address loaded by the container. It is also the base for the finished=1 reload, and shareWeb
     * tests it for "new_year".
     */
    private String url = "";
    private String title;

    /**
     * Address that uploadImage requests with GET, and the link that shareWeb shares for new_year
     * pages.
     */
    String requestUrl;

    public static final int PERMISSION_REQUEST_CALL = 124;

    String shareTitle;
    String shareDescription;

    /**
     * Default share text that shareWeb uses for every page except new_year pages.
     */
    public WebShowActivity() {
        shareTitle = "领奖金，抢免单";
        shareDescription = "全面升级，用心赋能，好帮手四周年喊你领奖金！领培训！领设备！抢体检啦！";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_popup;
    }

    @Override
    public void readExtras(Bundle bundle) {
        title = bundle.getString("title");
        url = bundle.getString("url");

        if(url.contains("subject") || url.contains("new_year"))
            url = url + "?token=" + AppConfig.token;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,title);

        // Registering here lets onEventMainThread receive LableDetailsEventBean, and it pairs with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);

        topbar.setOnTopbarLeftClickListener(new TopbarBackListener(this));
        loadingUtils = new LoadingUtils(this);
        initShare();

        // Fills layout with the container, applies strict security checks, asks the user before
        // opening another app, and starts loading url right away.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LableDetailsEventBean bean) {
        if(bean.isFinish()){
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebChromeClient(webChromeClient)
                    .setWebViewClient(webViewClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                    .interceptUnkownUrl() //拦截找不到相关页面的Url
                    .createAgentWeb()
                    .ready()
                    .go(url + (url.contains("?") ? "&" : "?") + "finished=1");
        }
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        // Resumes the web view before the superclass runs, and onPause pauses it the same way.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        // The null check covers the case where the container was never built before destruction.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first so Back can step through page history; a Back press it does
        // not consume closes the activity.
        if(agentWeb.handleKeyEvent(keyCode,event)){
            return true;
        }
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View createCustomView() {
        return null;
    }

    /**
     * Both clients are created when the field is initialised and take this activity. Both
     * container builds reuse the same instances.
     */
    private WebViewClient webViewClient = new WebUrlInterceptClient(this);

    private WebChromeClient webChromeClient = new WebChromeCallback(this);


    // Hands the file picked for the page's file chooser back to the web view.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only while a chooser callback is pending. A cancelled result or missing data
        // answers null, so the page is not left waiting.
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            Uri result = intent != null && resultCode == RESULT_OK ? intent.getData() : null;
            if(result == null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else {
                String filePath = FileUtils.getPathFromUri(this , result);
                if(TextUtils.isEmpty(filePath)) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                } else {
                    Uri uri = Uri.fromFile(new File(filePath));
                    // Lollipop and later expect a Uri array, and older versions expect a single
                    // Uri.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        filePathCallback.onReceiveValue(new Uri[]{uri});
                    } else {
                        filePathCallback.onReceiveValue(uri);
                    }
                    filePathCallback = null;
                }
            }
        }
    }

    /**
     * Shows the loading indicator and then sends a GET to requestUrl with the token header. The
     * request is tagged with this activity, and BondResultCallback handles the result.
     */
    final void uploadImage(){
        loadingUtils.show();
        OkHttpUtils.get()
                .url(requestUrl)
                .addHeader(AppConfig.tokenKey,AppConfig.token)
                .tag(this)
                .build()
                .execute(new BondResultCallback(this));

    }

    /**
     * Response data that payWithWechat reads for subject, pay number, amount and type. It must
     * hold data before payment starts.
     */
    BondBean bondBean;
    String sign;
    String appId;
    String nonceStr;
    String prepayId;
    String partnerId;



    /**
     * Returns at once unless CommonUtils.isFastClick() returns true. If WeChat is not installed,
     * it dismisses the loading indicator and shows a toast. Otherwise it posts the order built
     * from bondBean as JSON, and PayParamCallback handles the reply.
     */
    final void payWithWechat() {
        if (!CommonUtils.isFastClick()) {
            return;
        }

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if(wxApi != null ) {
            if(wxApi.isWXAppInstalled()){
                Log.e("RechargeActivitu", "微信注册成功");
            }else{
                loadingUtils.dismiss();
                showToast("调用微信失败");
                return;
            }
        }
        else{
            loadingUtils.dismiss();
            showToast("调用微信失败");
            return;
        }

        weixinBean bean = new weixinBean();
        bean.setSubject(bondBean.getData().getResultDesc());
        bean.setOutTradeNo(bondBean.getData().getPayNumber());
        bean.setTradeType("APP");
        // Yuan are converted to fen by rounding to the nearest fen, for example 12.34 becomes 1234.
        bean.setFee((int)Math.round(bondBean.getData().getMoney() * 100.0));
        bean.setOpenId("");
        bean.setRecordType(""+bondBean.getData().getType());
        bean.setOrigin(1);

        OkHttpUtils
                .postString()
                .url(ApiUrls.wechatUnifiedOrderUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .build()
                .execute(new PayParamCallback(this));

    }


    /**
     * When CALL_PHONE is already granted, it places the call. Otherwise it asks for the
     * permission, and after a grant EasyPermissions runs this method again, which then places the
     * call.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CALL)
    public void applyForPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            LogUtils.logDebug(tag + "---权限通过");
            callServicePhone();
        } else {
            LogUtils.logDebug(tag + "---权限申请");
            EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", PERMISSION_REQUEST_CALL, permissions);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.logDebug(tag + "---EasyPermissions处理该请求的结果");
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.logDebug(tag + "---同意的权限");
        LogUtils.logDebug(tag + "---onPermissionsGranted:" + requestCode + ":" + perms.size());
        for (int i = 0; i < perms.size(); i++) {
            LogUtils.logDebug(perms.get(i));
        }
        // The call itself is placed by applyForPermission, which EasyPermissions runs again once
        // the whole permissions array is granted.
        if(permissions.length == perms.size()){
            LogUtils.logDebug(tag + "---全部权限通过");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.logDebug(tag + "---拒绝的权限");
        LogUtils.logDebug(tag + "---onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The two checks are separate. A denial that is not permanent, while the permission is
        // still missing, shows a toast and closes the activity. A permanent denial opens the app
        // settings dialog.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                LogUtils.logDebug(tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
                ToastUtils.show("拒绝权限通过，将无法添加图片");
                finish();
            }
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。").setTitle("权限申请").setPositiveButton("确定").setNegativeButton("取消").build().show();
        }
    }

    private void callServicePhone(){
        // The intent is started from the application context, not from an activity, so
        // makeCallIntent is asked to add FLAG_ACTIVITY_NEW_TASK.
        MyApplication.getInstance().startActivity(makeCallIntent(AppConstants.SERVICE_PHONE,true));
    }

    /**
     * Builds an ACTION_CALL intent for "tel:" plus the number. ACTION_CALL dials directly, which
     * is why CALL_PHONE is requested first.
     */
    public Intent makeCallIntent(String phoneNumber, boolean newTask) {
        return addNewTaskFlag(
                new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)),
                newTask);
    }

    private static Intent addNewTaskFlag(final Intent intent, final boolean addNewTask) {
        return addNewTask ?
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    private void initShare() {
        shareBoardPlatforms.clear();
        shareBoardPlatforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        shareBoardPlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());

        anniversaryPopWin = new AnniversaryPopWin(this);

        anniversaryPopWin.setListener(new SharePopListener(this));
    }

    /**
     * New-year pages share requestUrl with fixed New Year text. Every other page shares the web
     * view's current URL, which may differ from url after navigation, with shareTitle and
     * shareDescription.
     */
    public void shareWeb() {
        if(url.contains("new_year")){
            UMWeb web = new UMWeb(requestUrl);
            web.setTitle("您的工友发来新年红包，点击打开");//标题
            web.setThumb(new UMImage(this, R.mipmap.icon_share));  //缩略图
            web.setDescription("鼠年大吉，过大年，发大财，拆个大红包");//描述
            new ShareAction(this).withMedia(web).setPlatform(shareMedia).setCallback(shareListener).share();
        }else{
            String s = agentWeb.getWebCreator().getWebView().getUrl();
            UMWeb web = new UMWeb(s);
            web.setTitle(shareTitle);//标题
            web.setThumb(new UMImage(this, R.mipmap.square_icon));  //缩略图
            web.setDescription(shareDescription);//描述
            new ShareAction(this).withMedia(web).setPlatform(shareMedia).setCallback(shareListener).share();
        }
    }

    private UMShareListener shareListener = new UmengShareCallback(this);
    Handler handler = new Handler();

    /**
     * The only permission this screen requests. onPermissionsGranted compares the length of this
     * array with the granted list.
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE};


    /**
     * Hides the share popup if initShare has created it.
     */
    final void dismissPopup() {
        if(anniversaryPopWin!=null) {
            anniversaryPopWin.hide();
        }
    }
}
