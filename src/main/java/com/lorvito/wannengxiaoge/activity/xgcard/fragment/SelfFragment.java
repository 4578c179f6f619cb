/*
 * Shows the custom business card screen; on creation it requests the card data with a signed JSON
 * POST handled by SelfCardUrlCallback, and keeps front and back image URLs plus a loaded flag for
 * each. A PaperBean event with position 1, delivered on the main thread, starts Glide loads of
 * both images into FrontImageTarget and BackImageTarget. notifySavedIfReady reports success only
 * once both flags are true. EventBus registration in initView is paired with unregistration in
 * onDestroyView.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.PaperBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义名片
 */
public class SelfFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the section number.
     */
    private static final String SECTION_POSITION_KEY = "section_position";
    @BindView(R.id.self_print_layout)
    LinearLayout printLayout;

    /**
     * Both start empty; a save request is refused with a failure toast while either is still
     * empty.
     */
    String frontImageUrl = "";
    String backImageUrl = "";

    /**
     * Both start false; notifySavedIfReady acts only when both are true.
     */
    boolean frontLoaded = false;
    boolean backLoaded = false;

    /**
     * Created in initData, which is why notifySavedIfReady checks it for null before dismissing.
     */
    LoadingUtils loadingUtils;

    public static SelfFragment newInstance(int section) {
        SelfFragment fragment = new SelfFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SECTION_POSITION_KEY, section);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_layout;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        requestCardInfo();
    }

    /**
     * 请求自制名片信息
     */
    private void requestCardInfo() {
        BaseRequestVo vo = new BaseRequestVo();
        // The body carries only the sign data; the token travels in the header named by
        // AppConfig.headerKey.
        vo.setSignData(SignUtils.createSignData());
        OkHttpUtils.postString().url(ApiUrls.getCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new SelfCardUrlCallback(this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaperBean event) {
        // Position 1 is this fragment's save request; SelfQrcodeFragment reacts to position 2 from
        // the same event type.
        if (event.getPosition() == 1) {   //自定义名片保存
            if (!TextUtils.isEmpty(frontImageUrl) && !TextUtils.isEmpty(backImageUrl)) {
                loadCardImages();
            } else {
                CommonUtils.showToast(getActivity(), "名片保存失败");
            }
        }
    }

    private void loadCardImages() {
        // The dialog is shown once for both downloads, which start side by side; it is closed only
        // in notifySavedIfReady when both flags are true.
        loadingUtils.show();
        Glide.with(getActivity()).asBitmap().load(frontImageUrl).into(new FrontImageTarget(this));
        Glide.with(getActivity()).asBitmap().load(backImageUrl).into(new BackImageTarget(this));
    }

    /**
     * With front true and back false it returns silently; once both are true it closes the dialog
     * and shows the saved toast.
     */
    final void notifySavedIfReady() {
        if (backLoaded && frontLoaded) {
            if (loadingUtils != null)
                loadingUtils.dismiss();
            CommonUtils.showToast(getActivity(), "已保存至手机相册");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView, so events stop reaching a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

}
