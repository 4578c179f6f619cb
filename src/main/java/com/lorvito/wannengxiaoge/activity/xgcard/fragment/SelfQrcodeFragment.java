/*
 * Shows the card QR code screen; initData loads the image at AppConfig.qrcodeUrl with Glide into a
 * QrcodeImageTarget. A PaperBean event with position 2 saves qrBitmap as cardQrcode.jpg and shows
 * a toast for success, a failed save or a missing bitmap. EventBus is registered in initView and
 * unregistered in onDestroyView.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.PaperBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.BitmapUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfQrcodeFragment extends BaseFragment {

    @BindView(R.id.self_design_layout)
    LinearLayout designLayout;
    @BindView(R.id.self_qrcode_img)
    ImageView qrImg;

    /**
     * When still null at save time, the handler reports that the QR address could not be obtained
     * instead of saving.
     */
    Bitmap qrBitmap;

    private LoadingUtils loadingUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qrcode_layout;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        Glide.with(getActivity()).asBitmap().load(AppConfig.qrcodeUrl).into(new QrcodeImageTarget(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaperBean event) {
        if (event.getPosition() == 2) {   //二维码保存
            // The dialog is shown before the check, and each of the three outcomes below dismisses
            // it once.
            loadingUtils.show();
            if (qrBitmap != null) {
                // The save runs on the main thread, since the subscriber uses ThreadMode.MAIN.
                boolean isSave = BitmapUtils.saveImage(getActivity(), qrBitmap, "cardQrcode.jpg");
                if (isSave) {
                    CommonUtils.showToast(getActivity(), "已保存至手机相册");
                    loadingUtils.dismiss();
                } else {
                    CommonUtils.showToast(getActivity(), "保存失败");
                    loadingUtils.dismiss();
                }
            } else {
                CommonUtils.showToast(getActivity(), "获取二维码地址失败");
                loadingUtils.dismiss();
            }
        }
    }

}
