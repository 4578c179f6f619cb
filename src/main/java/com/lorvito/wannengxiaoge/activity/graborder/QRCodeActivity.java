/*
 * Renders the string passed as the "url" extra into a QR code bitmap and shows it in an image
 * view. Tapping the close button sets result code 2 with "returndata" set to "success", which the
 * launching activity receives in onActivityResult, and then closes this screen.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.encoding.EncodingHandler;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.DisplayUtil;
import com.google.zxing.WriterException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 生成二维码
 */
@EActivity(R.layout.acitivity_qr)
public class QRCodeActivity extends Activity implements View.OnClickListener{

    @ViewById(R.id.bt_close) Button bt;
    @ViewById(R.id.qr_iv) ImageView iv_qr;
    @ViewById(R.id.topbar) Topbar topbar;

	@AfterViews
	void init(){
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this,topbar,"二维码");
			Intent intent = this.getIntent();
			Bundle bundle = intent.getExtras();
			// With no extras the bundle is null, so DecodeUrl draws nothing and the image view
			// stays empty.
			DecodeUrl(bundle);
			bt.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    private void DecodeUrl(Bundle bundle) {
        if (bundle != null){
            String url = bundle.getString("url");
			try {
				// The size comes from DisplayUtil.dip2px applied to 180. If encoding throws
				// WriterException, the exception is only printed and the image view gets no
				// bitmap.
				Bitmap qrCode = EncodingHandler.createQRCode(url, DisplayUtil.dip2px(this,180));
				iv_qr.setImageBitmap(qrCode);
			} catch (WriterException e) {
				e.printStackTrace();
			}
		}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_close:
				// The result reuses this activity's own launching intent, so its original extras,
				// such as "url", travel back together with "returndata".
				Intent intent = getIntent();
				intent.putExtra("returndata", "success");
				setResult(2, intent);
                ActivityMethod.close(this);
                break;
        }
    }
}
