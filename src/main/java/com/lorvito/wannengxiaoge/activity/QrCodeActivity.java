/*
 * Shows an order's number, state and amount due, and renders a 500×500 QR code that a customer
 * scans to pay. readExtras must run before initWithContext, since initWithContext reads every
 * extra it stored. payType "1" selects the Alipay wording and channel "zfb"; any other value
 * selects the WeChat wording and "wx". The channel is appended to the order URL that
 * createQrBitmap encodes, and a null bitmap from it produces a toast instead of an image.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SpanUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QrCodeActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.qrcode_tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.qrcode_tv_state)
    TextView tvState;
    @BindView(R.id.qrcode_tv_needpay)
    TextView tvNeedPay;
    @BindView(R.id.qrcode_img)
    ImageView imgQrcode;
    @BindView(R.id.qrcode_desc)
    TextView descTv;
    /**
     * Replaced by the "needpay" extra in readExtras, so this default does not outlive that call.
     */
    private String needPay = "0";
    private String orderId;
    private String orderState;
    private String orderOrigin;
    private String orderNum;
    private String extraText;
    /**
     * Compared with "1" in initWithContext; it must be present in the extras because equals is
     * called on it.
     */
    private String payType;//1 支付宝
    /**
     * Set in initWithContext from payType and appended to the QR URL as scene.
     */
    private String payChannel;//支付渠道

    @Override
    public void readExtras(Bundle bundle) {
        this.orderId = bundle.getString("orderId");//根据ID传输
        this.orderState = bundle.getString("orderState");//订单状态
        // Read under the key "orderOrign"; it becomes the title bar text.
        this.orderOrigin = bundle.getString("orderOrign");//订单名称
        this.needPay = bundle.getString("needpay");//金额
        this.orderNum = bundle.getString("orderNum");//订单号
        this.payType = bundle.getString("payType");//支付类型
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, orderOrigin);
        tvOrderId.setText(orderNum);
        tvState.setText(orderState);
        // Appends the 元 unit, e.g. "25" shows as 25元.
        tvNeedPay.setText(needPay + "元");
        /*根据支付类型修改描述和图片*/
        if (payType.equals("1")) {
            // Three spans at font size 12: the middle one names the scanning app in themColor, and
            // the outer two use cash_canraised.
            descTv.setText(new SpanUtils()
                    .append("向用户出示付款码，使用").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(this, R.color.cash_canraised))
                    .append("支付宝扫码").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(this, R.color.themColor))
                    .append("支付").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(this, R.color.cash_canraised))
                    .create());
           payChannel = "zfb";
        } else {
            descTv.setText(new SpanUtils()
                    .append("向用户出示付款码，使用").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(this, R.color.cash_canraised))
                    .append("微信扫码").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(this, R.color.themColor))
                    .append("支付").setFontSize(12, true).setForegroundColor(ContextCompat.getColor(this, R.color.cash_canraised))
                    .create());
            payChannel ="wx";
        }
        // For orderId "42" and channel "wx", the encoded text is wechatPublicOrderUrl followed by
        // 42&scene=wx.
        Bitmap bitmap = createQrBitmap(ApiUrls.wechatPublicOrderUrl + orderId + "&scene="+payChannel);
        // Null means encoding failed, and the image is left unset.
        if (bitmap == null) {
            showToast("二维码生成失败");
        } else {
            imgQrcode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 生成二维码
     */
    private Bitmap createQrBitmap(String url) {
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            // Encodes the URL as a 500 by 500 QR matrix before converting it to a bitmap.
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, 500, 500);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(matrix);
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
}
