/*
 * Shows a QR code for paying an order and polls the server until the order completes or two
 * minutes pass. initWithContext builds a URL from the "id" extra and renders it with ZXing. Only
 * if that works does it start pollRunnable, which requests the order details every 5 seconds.
 * timeoutRunnable closes the screen and stops polling. The back button and onDestroy cancel both
 * runnables, and openOrderFinished moves on to OrderFinishedActivity.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.gyf.immersionbar.ImmersionBar;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zhy.http.okhttp.OkHttpUtils;

public class PayQrCodeActivity extends BaseActivity {
    @BindView(R.id.iv_code)
    ImageView iv_code;

    private int orderId;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_qr_code;
    }

    @Override
    public void initWithContext(Context context) {
        // A missing "id" gives 0. With orderId 42, the encoded text is ApiUrls.quickOrderUrl
        // followed by "42&scene=wx".
        orderId = getIntent().getIntExtra("id",0);
        String url = ApiUrls.quickOrderUrl + orderId + "&scene=wx";
        Bitmap bitmap = createQrBitmap(url);
        if (bitmap != null) {
            iv_code.setImageBitmap(bitmap);
            pollHandler.post(pollRunnable);
        } else {
            showToast("二维码生成失败");
        }
    }
    /**
     * 生成二维码，二维码内容为url
     * @param url 二维码内容
     * @return 二维码位图
     */
    private Bitmap createQrBitmap(String url) {
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            String str = url;
            // The code is encoded at 1000 by 1000 pixels. A WriterException or an
            // IllegalArgumentException leaves the bitmap null, which the caller turns into a
            // toast, and polling never starts.
            BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE, 1000, 1000);
            BarcodeEncoder barcodeEncoder=new BarcodeEncoder();
            bitmap=barcodeEncoder.createBitmap(matrix);
            LogUtils.error("00000", "成功");
        } catch (WriterException e) {
            e.printStackTrace();
            LogUtils.error("00000", "二维码错误");
        } catch (IllegalArgumentException e) {
            LogUtils.error("00000", "二维码错误");
            bitmap = null;
        }
        return bitmap;
    }
    @Override
    public void initData() {

    }

    Handler timeoutHandler = new Handler();
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
            // This stops polling only. Timeouts posted by later polls stay queued until onDestroy
            // removes them.
            pollHandler.removeCallbacks(pollRunnable);
        }
    };

    Handler pollHandler = new Handler();
    Runnable pollRunnable = new Runnable() {

        @Override
        public void run() {
            // Each run posts another timeout, so they accumulate. The first one, 120 seconds after
            // the first poll, closes the screen. removeCallbacks clears all pending copies at
            // once.
            timeoutHandler.postDelayed(timeoutRunnable, 1000*120);
            requestPayQrCode();
            pollHandler.postDelayed(this, 5000);   // asks again every 5 s until paid or timed out
        }
    };


    @OnClick(R.id.select_img_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.select_img_back:
                finish();
                // Both runnables are cancelled immediately, so no poll request or timeout runs
                // while the screen is closing.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                pollHandler.removeCallbacks(pollRunnable);
                break;
        }
    }
    public void requestPayQrCode() {
        String signData = SignUtils.sign();
        // The order id goes both into the path and into the orderId parameter. The token is sent
        // under a literal "token" header, and PayQrCodeOrderCallback handles the reply.
        OkHttpUtils.get()
                .url(ApiUrls.merchantOrderDetailsUrl + orderId)
                .addHeader("token", AppConfig.token)
                .addParams("orderId", orderId+ "")
                .addParams("encodingType", "1")
                .addParams("origin", "2")
                .addParams("signType", "1")
                .addParams("signData", signData)
                .addParams("merchantIds", AppConfig.merchantId)
                .tag(this)
                .build()
                .execute(new PayQrCodeOrderCallback(this));
    }
    final void openOrderFinished() throws InterruptedException {
        // Replaces this screen with OrderFinishedActivity, passing payFinish=1.
        Intent intent = new Intent(PayQrCodeActivity.this, OrderFinishedActivity.class);
        intent.putExtra("payFinish", 1);
        startActivity(intent);
        finish();

    }
    protected void initStatusBar() {
        immersionBar = ImmersionBar.a(this);
        immersionBar.a(R.color.FF2B2841);
        immersionBar.e(true);
        immersionBar.g(true);
        immersionBar.j(true);
        immersionBar.f();
    }
    @Override
    protected void onDestroy() {
        // Callbacks are removed before super.onDestroy, so no queued poll or timeout fires for a
        // destroyed activity.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        pollHandler.removeCallbacks(pollRunnable);
        super.onDestroy();

    }

    @Override
    public View createCustomView() {
        return null;
    }
}
