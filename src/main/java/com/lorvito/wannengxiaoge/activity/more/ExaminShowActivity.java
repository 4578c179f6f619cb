/*
 * Shows an exam page in a WebView and, on submit, uploads a screenshot of it as the exam result.
 * The steps chain across threads: submit captures the window, a new thread saves it as exam.png,
 * and the handler's message 1 starts the upload thread. Message 0 then parses the uploaded image
 * address, and upEx reports it to the server. The fields file and reslut carry data between those
 * threads and the handler. The loading dialog opened at submit closes on a failed step or when
 * upEx gets its reply; on success the screen returns result code 2 and finishes.
 */
package com.lorvito.wannengxiaoge.activity.more;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.connect.DataByVolley2;
import com.lorvito.wannengxiaoge.connect.UploadUtil;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.BitmapUtil;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

@EActivity(R.layout.exam_layout)
public class ExaminShowActivity extends Activity {
	@ViewById(R.id.topbar)
	View topbar;// 顶部

	@ViewById(R.id.submitbt)
	Button submitbt;
	
	@ViewById(R.id.web_view)
	WebView web_view;
	
	/**
	 * Null whenever no dialog is showing: showDialog creates one only if null, so repeated calls
	 * do not stack dialogs, and disDialog resets it to null.
	 */
	Dialog progressDialog;
	
	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, "详情");
			
			Intent intent = getIntent();
			Bundle bundle = intent.getExtras();
			if (null != bundle) {
				String url = bundle.getString("url");
				 web_view.getSettings().setJavaScriptEnabled(true);
				 web_view.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Returning false lets the WebView load followed links itself, inside this
						// screen.
						return false;
					}
					@Override
					public void onPageFinished(WebView view, String url) {
						// Closes the dialog that init opened just before loadUrl.
						disDialog();
						super.onPageFinished(view, url);
					}
				 });
				showDialog();
				 web_view.loadUrl(url);
			}
		} catch (Exception e) {

		}
	}

	
	
	private String reslut;
	/**
	 * Set by saveBitmap on its worker thread and read later by upImage.
	 */
	private File file;
	Handler handler = new Handler(){
		private String url;

		@Override
		public void handleMessage(Message msg) {
			// Message 1 comes from saveBitmap once the file is written; message 0 comes from
			// upImage once the upload returns.
			switch (msg.what) {
			case 0:
				try {
					// reslut is written on the upload thread and read here after the message
					// arrives; it is null when the upload failed.
					url = new JSONObject(reslut).optString("data");
				} catch (Exception e) {
					e.printStackTrace();
					// 上传失败则不更新成绩
					disDialog();
					ActivityMethod.toast(ExaminShowActivity.this, "截图上传失败，请重试");
					break;
				}
				// url is the "data" field of the upload response, the server-side address of the
				// screenshot.
				upEx(url);
				break;
			case 1:
				upImage();
				break;
			}
		}
	};
	protected void upEx(String url) {
		Map<String, String> mMap = new HashMap<String, String>();
		mMap.put("methodName", "userXg/updateExamImg.action");
		mMap.put("cityName", FinalDate.cityId);
		mMap.put("idcardpathBac", url);	
		mMap.put("uid", FinalDate.uid);	
		System.out.println("user_params  : " + mMap.toString());
		new DataByVolley2(this, mMap)
				.setDataInterface(new com.lorvito.wannengxiaoge.connect.DataByVolley2.DataInterface() {

					@Override
					public void getData(JSONObject obj, JSONArray array) {
						disDialog();
						try {
							// The cast requires "result" to be a JSON boolean; any other type
							// fails and is caught.
							boolean login = (Boolean) obj.get("result");
							if (!login) {
								ActivityMethod.toast(ExaminShowActivity.this, obj
										.optString("resultMsg"));
							} else {
								// Stores isCheck in FinalDate, then returns result code 2, which
								// ExaminationActivity passes on before finishing itself.
								FinalDate.isCheck = obj.optString("isCheck");
								ActivityMethod.toast(ExaminShowActivity.this,
										"成绩上传成功,请等待审核");
								setResult(2);
								finish();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}
	
	@Click(R.id.submitbt)
	void submit(){
		showDialog();
		saveCurrentImage();
	}

	
	private Bitmap temBitmap;

	// 截取当前页面生成图片
	private void saveCurrentImage() {
		// 1.得到contentView
		int w = getWindow().getDecorView().getRootView().getWidth();
		int h = getWindow().getDecorView().getRootView().getHeight();

		// 2.生成相同大小的图片
		temBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// 3.找到当前页面的跟布局
		View view = getWindow().getDecorView().getRootView();
		// 4.设置缓存
		view.setDrawingCacheEnabled(true);
		// The drawing cache holds what the root view last drew, so the image covers the whole
		// window, topbar and web page included.
		view.buildDrawingCache();
		// 5.从缓存中获取当前屏幕的图片
		temBitmap = view.getDrawingCache();

		// The screenshot is saved, and later uploaded, only when external storage is mounted; the
		// file write runs off the main thread.
		if (hasSdcard()) {
			new Thread() {
				@Override
				public void run() {
					saveBitmap(temBitmap, "exam.png");
				}
			}.start();
		}
	}
	
	private void upImage() {
		new Thread() {
			@Override
			public void run() {
				reslut = UploadUtil
						.uploadFile(
								file,
								ApiUrls.server("http://203.0.113.10:8080/WNXG/picture/doExamUpload.action"));

				System.out.println("reslut : " + reslut);
				Message msg = Message.obtain();
				msg.what = 0;
				handler.sendMessage(msg);
			}
		}.start();

	}
	
	private boolean hasSdcard() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else
			return false;
	}
	
	// 保存到文件中方法
	private void saveBitmap(Bitmap bm, String picName) {
		Bitmap bitmap = BitmapUtil.ratio(bm, 480f, 800f);
		file = new File(Environment.getExternalStorageDirectory() + "/",
				picName);
		// Any earlier exam.png in the storage root is removed, so the upload always reads this
		// screenshot.
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream out;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			// 写入失败则不上传
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					disDialog();
					ActivityMethod.toast(ExaminShowActivity.this, "截图保存失败，请重试");
				}
			});
			// Returning here sends no message 1, so nothing is uploaded after a failed write.
			return;
		}
		// The handler was created on the main thread, so upImage is started from there rather than
		// from this worker thread.
		Message msg = Message.obtain();
		msg.what = 1;
		handler.sendMessage(msg);
	}
	
	private void showDialog() {
		if (progressDialog == null) {
			progressDialog = new AlertDialog.Builder(ExaminShowActivity.this)
					.create();
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
			progressDialog.setContentView(R.layout.loading_process_dialog_anim);
		}
	}

	private void disDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
