/*
 * Shows where the official card will be mailed, fetches card-post information when the data loads,
 * and places a mailing order when told to. The user picks an address in CardPostAddressActivity;
 * request code 1 with result code 1 brings back postAddress and postAddressDetail, which are
 * stored and shown joined in contentTv. A PaperBean event with position 0 calls submitPostInfo,
 * which sends the user's name, phone and the stored address to the pay endpoint, and BondCallback
 * handles the reply. startWeixinPay turns the order held in bondBean into a WeChat unified-order
 * request, and WechatOrderCallback handles that reply. The fragment registers with EventBus in
 * initView and unregisters in onDestroyView.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardPostAddressActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.bean.PaperBean;
import com.lorvito.wannengxiaoge.bean.PostBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.intoBean.PostCardBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialFragment extends BaseFragment {
    @BindView(R.id.address_content)
    TextView contentTv;
    LoadingUtils loading;
    PostBean postBean;
    private BaseDao<UserData> userDao;
    private String pendingText = "";
    /**
     * Region and detail parts of the mailing address. Both start empty, are sent to the picker so
     * it can prefill, and are replaced by whatever the picker returns.
     */
    String postAddress="",postAddressDetail="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Subscribes the two onEventMainThread handlers. EventBus throws if the same object
        // registers twice, so this needs the matching unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The loader and DAO must exist before requestOfficialInfo, which shows the loader at
        // once, and before submitPostInfo, which reads the DAO.
        loading=new LoadingUtils(getActivity());
         userDao= new BaseDao<>(getActivity());
        requestOfficialInfo();
    }

    @OnClick({R.id.select_address})
    void click(View v){
        switch (v.getId()){
            case R.id.select_address:
                // The current address goes to the picker so it can start from it; request code 1
                // is the one onActivityResult handles.
                Intent intent=new Intent();
                intent.setClass(getContext(), CardPostAddressActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("postAddress",postAddress);
                bundle.putString("postAddressDetail",postAddressDetail);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // Only result code 1 is accepted, so a cancelled picker (RESULT_CANCELED is 0)
                // leaves the address as it was. When it is accepted, both fields are overwritten,
                // but the label is redrawn only if the region part is non-empty.
                if (resultCode==1){
                    postAddress=data.getStringExtra("postAddress");
                    postAddressDetail=data.getStringExtra("postAddressDetail");
                    if (!TextUtils.isEmpty(postAddress))
                    contentTv.setText(postAddress+postAddressDetail);
                }
                break;
        }
    }

    /**
     * 位置为0时提交邮寄信息
     * @param paperBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaperBean paperBean) {
        // Only position 0 submits; events with any other position are ignored.
        if (paperBean.getPosition()==0){
            submitPostInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LableDetailsEventBean eventbus){
        // The toast appears only when the event's finish flag is set; otherwise the event is
        // dropped.
        if(eventbus.isFinish()){
            CommonUtils.showToast(getActivity(),"支付成功");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取官方版卡片信息
     */
    private void requestOfficialInfo(){
        // The loader is shown here and is not dismissed in this method.
        loading.show();
        String s= SignUtils.getSign();
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(s);
        // tag(this) groups the request under this fragment, so OkHttpUtils can cancel it by that
        // tag.
        OkHttpUtils.postString().url(ApiUrls.getCardPostUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new PostAddressCallback(this));
    }


    /**
     * 提交邮寄信息，下单支付
     */
    private void submitPostInfo(){
        // Validation checks the displayed text, not the postAddress field, so whatever the label
        // shows counts as a filled address.
        if(TextUtils.isEmpty(contentTv.getText().toString())){
            CommonUtils.showToast(getActivity(),"请填写邮寄地址");
            return;
         }
        loading.show();
        // The contact name comes from the local user record with id 1, and the phone from the
        // shared-preference key "username", defaulting to "".
        String name=userDao.getById(1L, UserData.class).getName();
        String phone= (String) SpUtils.get(getActivity(),"username","");
        PostCardBean bean = new PostCardBean();
        bean.setSignData(SignUtils.getSign());
        bean.setPostName(name);
        bean.setPostTel(phone);
        bean.setPostAddress(postAddress);
        bean.setPostAddressDetail(postAddressDetail);
        OkHttpUtils.postString().url(ApiUrls.payCardPostUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .tag(this)
                .build()
                .execute(new BondCallback(this));
    }

    /**
     * startWeixinPay dereferences bondBean, so it must hold the order response before that method
     * runs.
     */
    BondBean bondBean;
    String nonceStr,appId,partnerId,sign,prepayId,timeStamp,packageValue;
    IWXAPI wxApi;
     Handler handler=new Handler();
    /**
     * 选择微信支付
     */
     final void startWeixinPay(){
        // The app id is registered with WeChat before the client check, and the request is built
        // only when WeChat is installed.
        wxApi = WXAPIFactory.createWXAPI(getActivity(),"YOUR_WECHAT_APP_ID",true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (wxApi != null) {
            boolean b = wxApi.isWXAppInstalled();
            if (b) {
                Log.e("RechargeActivitu", "微信注册成功");
                weixinBean weixinBean = new weixinBean();
                // The order subject, trade number, amount and record type all come from bondBean's
                // data.
                weixinBean.setSubject(bondBean.getData().getResultDesc());
                weixinBean.setOutTradeNo(bondBean.getData().getPayNumber());
                weixinBean.setTradeType("APP");
                // Yuan to fen: 12.5 becomes 1250. The product is rounded, so a double such as 0.29 *
                // 100 = 28.999... yields 29.
                weixinBean.setFee((int) Math.round(bondBean.getData().getMoney() * 100.0));
                // The open id is sent empty and the origin is 1, alongside trade type "APP".
                weixinBean.setOpenId("");
                weixinBean.setRecordType(bondBean.getData().getType() + "");
                weixinBean.setOrigin(1);
                // Unlike the other requests, this one carries no auth header and is tagged with
                // the activity, so cancelling by the fragment tag does not reach it.
                OkHttpUtils.postString().url(ApiUrls.wechatUnifiedOrderUrl)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(weixinBean))
                        .tag(getActivity())
                        .build()
                        .execute(new WechatOrderCallback(this));
            }else {
                // Both failure branches dismiss the loader still showing from submitPostInfo and
                // show the same toast.
                loading.dismiss();
                CommonUtils.showToast(getActivity(),"调用微信失败");
            }
        }else {
            loading.dismiss();
            CommonUtils.showToast(getActivity(),"调用微信失败");
        }
    }
}
