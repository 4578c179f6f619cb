/*
 * Shows the user's card as a front layout and a back layout, with tabs that flip between them.
 * initData sets a custom font on the two money labels and requests the card detail, whose response
 * CardDetailCallback handles. bindCardData reads cardDetail, so cardDetail must be set before it
 * runs. It fills the title, name, phone, address, business scope and QR image, and copies the QR
 * URL, name, scope and order URL into AppConfig statics; the card_preview click reads the order
 * URL from there. Coming back from the edit screen with request code 1 fetches the card again, so
 * edits show up.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PasterActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

public class PreviewFragment extends BaseFragment {
    @BindView(R.id.preview_name)
    TextView nameTv;
    @BindView(R.id.preview_title)
    TextView titleTv;
    @BindView(R.id.preview_phone)
    TextView phoneTv;
    @BindView(R.id.preview_address)
    TextView addressTv;
    @BindView(R.id.preview_scope1)
    TextView scopeTv1;
    @BindView(R.id.preview_ercode)
    ImageView ercodeImg;
    @BindView(R.id.zheng)
    TextView zhengTv;
    @BindView(R.id.fan)
    TextView fanTv;
    @BindView(R.id.preview_zheng)
    RelativeLayout layoutZheng;
    @BindView(R.id.preview_fan)
    RelativeLayout layoutFan;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_namefan)
    TextView tv_namefan;
    @BindView(R.id.preview_title1)
    TextView preview_title1;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    /**
     * card加载层
     */
    LoadingUtils loading;

    /**
     * 名片详细信息
     */
    CardDetailBean cardDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        loading=new LoadingUtils(getActivity());
        // The font path is relative to the app's assets, and only the two money labels get this
        // typeface.
        CommonUtils.setFontFromAsset(getActivity(),"fonnts/DIN Alternate Bold.ttf",tv_money);
        CommonUtils.setFontFromAsset(getActivity(),"fonnts/DIN Alternate Bold.ttf",tv_money1);

        // The loader is created first because requestCardDetail shows it straight away.
        requestCardDetail();
    }

    /**
     * 获取名片信息
     */
    private void requestCardDetail(){
        // The loader is shown here and is not dismissed in this method.
        loading.show();
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.getSign());
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(getActivity())
                .build()
                .execute(new CardDetailCallback(this));
    }

    /**
     * 展示卡片数据
     */
    final void bindCardData(){
        // The built-in title is used whenever the card title is null or empty, since
        // TextUtils.isEmpty treats both the same.
        String title="承接各类维修安装疏通清洗";
        if(TextUtils.isEmpty(cardDetail.getData().getCardTitle())){
            title="承接各类维修安装疏通清洗";
        }else{
            title=cardDetail.getData().getCardTitle();
        }
        String name=cardDetail.getData().getCardName();
        String phone=cardDetail.getData().getCardTel();
        // The address defaults to AppConfig's location area plus detail and is replaced by the
        // card's addressDetail only when that is non-empty.
        String address = AppConfig.locationArea+ AppConfig.locationDetail;
        if(!TextUtils.isEmpty( cardDetail.getData().getAddressDetail())){
            address=  cardDetail.getData().getAddressDetail();
        }

        // The "" + prefix turns each value into a string, so a null value would show as the text
        // "null".
        titleTv.setText(""+title);
        preview_title1.setText(""+title);

        //正面
        if(name.length()>3){
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,5);
        }else {
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,7);
        }
        nameTv.setText(""+name);
        tv_name.setText(name+"电子名片");

        //背面
        tv_namefan.setText("· 本券仅限"+name+"师傅接单时使用");
        phoneTv.setText(""+phone);
        addressTv.setText(""+address);
        scopeTv1.setText(""+cardDetail.getData().getBusinessScope());

        String url=cardDetail.getData().getQrCodeUrl();
        // With an empty QR URL the image view is left as it was and only a toast appears.
        // Otherwise Glide loads it with no animation and shows a loading drawable until it
        // arrives.
        if(TextUtils.isEmpty(url)){
            CommonUtils.showToast(getActivity(),"二维码链接地址为空！");
        }else {
            RequestOptions gid=new RequestOptions().dontAnimate().placeholder(R.drawable.loading);
            Glide.with(getActivity()).load(url).apply(gid).into(ercodeImg);
        }

        // These statics are written even when the URL is empty; the card_preview click relies on
        // cardOrderUrl being set here.
        AppConfig.cardQrCodeUrl=url;
        AppConfig.cardName=name;
        AppConfig.cardBusinessScope=""+cardDetail.getData().getBusinessScope();
        AppConfig.cardOrderUrl=""+cardDetail.getData().getOrderUrl();
    }

    @OnClick({R.id.zheng,R.id.fan,R.id.modify,R.id.card_preview,R.id.iv_paster})
    void click(View v){
        switch (v.getId()){
            case R.id.iv_paster:
                Intent intent=new Intent();
                intent.setClass(getActivity(), PasterActivity.class);
                startActivity(intent);
                break;
            // The incoming layout is made visible before the flip so its rotate-in can be seen;
            // the tab colours then mark the front as selected.
            case R.id.zheng:
                layoutZheng.setVisibility(View.VISIBLE);
                flipCard( layoutZheng, layoutFan);
                zhengTv.setBackgroundResource(R.drawable.card_bottom_tv);
                fanTv.setBackgroundResource(R.drawable.card_state_back);
                zhengTv.setTextColor(Color.parseColor("#ffffff"));
                fanTv.setTextColor(Color.parseColor("#999999"));
                break;
            // This mirrors the front tab: the back layout is shown, the flip runs, and the tab
            // styles are swapped.
            case R.id.fan:
                layoutFan.setVisibility(View.VISIBLE);
                flipCard( layoutFan, layoutZheng);
                zhengTv.setBackgroundResource(R.drawable.card_state_back);
                fanTv.setBackgroundResource(R.drawable.card_bottom_tv);
                zhengTv.setTextColor(Color.parseColor("#999999"));
                fanTv.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.modify:
                Intent intent1=new Intent(getActivity(), EditCardNewActivity.class);
                // An "orign" extra of 3 is passed, and request code 1 makes onActivityResult fetch
                // the card again.
                intent1.putExtra("orign",3);
                startActivityForResult(intent1,1);
                break;
            case R.id.card_preview:

                // Without an order URL from the last bindCardData, a toast shows instead of
                // opening the web page.
                if(TextUtils.isEmpty(AppConfig.cardOrderUrl)){
                    CommonUtils.showToast(getActivity(),"获取链接内容失败，请稍后尝试");
                }else{
                    Intent intent2= new Intent(getActivity(), WebShowActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("title","名片内容");
                    bundle.putString("url", AppConfig.cardOrderUrl);
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                }
                break;
        }
    }


    /**
     * The running animators are kept so that a new flip can cancel the previous one before
     * starting.
     */
    AnimatorSet flipInAnimator;
    AnimatorSet flipOutAnimator;
    public  void flipCard(final View in, final View out) {
// flip animation

        zhengTv.setClickable(false);
        // Both tabs stay unclickable until the rotate-out finishes and its listener re-enables
        // them, so flips cannot overlap.
        fanTv.setClickable(false);

        // Cancelling a running AnimatorSet also delivers onAnimationEnd to its listeners, so an
        // old out-animation still hides its view and re-enables the tabs.
        if (flipInAnimator != null) {
            flipInAnimator.cancel();
        }
        flipInAnimator =
                (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.roate_in);

        if (flipOutAnimator != null) {
            flipOutAnimator.cancel();
            flipOutAnimator.addListener(null);
            flipOutAnimator = null;
        }
        flipOutAnimator =
                (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.roate_out);

// distance
        float dist = 800 * 20 ;
        final float scale = getResources().getDisplayMetrics().density;
        float roate = dist * scale;
        in.setCameraDistance(roate);
        out.setCameraDistance(roate);

        // Each animator needs its target set before start so that it animates the right layout.
        flipOutAnimator.setTarget(out);
        flipInAnimator.setTarget(in);

        flipOutAnimator.start();
        flipInAnimator.start();

        // Adding the listener right after start still works, because the animation ends on a later
        // frame; at the end the outgoing layout is hidden.
        flipOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                out.setVisibility(View.GONE);
                zhengTv.setClickable(true);
                fanTv.setClickable(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Any result code from the edit screen triggers a new fetch, so even a cancelled edit
            // reloads the card.
            case 1:
                requestCardDetail();
                break;
        }
    }
}
