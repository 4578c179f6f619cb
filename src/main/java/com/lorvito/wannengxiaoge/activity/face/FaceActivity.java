package com.lorvito.wannengxiaoge.activity.face;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Face check of the real-name flow (RealNameActivity passes username and idnumber). The camera and
 * the Baidu face SDK are stand-ins: the captured frame is empty and FaceApiService answers the
 * match. The flow: liveness token (LivenessTokenCallback) -> match (FaceDetectCallback, 80 and
 * above passes) -> the app server (faceFailUrl, FaceVerifyCallback) with type 1 (passed: the server
 * checks the name and ID number and records the real name) or 2 (failed: recorded, and the screen
 * offers the manual route, RegisterTwo).
 */
public class FaceActivity extends BaseActivity {
    TextView nextTv;
    FrameLayout mFrameLayout;
    FaceDetectRoundView mFaceDetectRoundView;
    TextView mTipsTopView;
    ImageView mSuccessView;
    TextView resultTv;

    LoadingUtils loadingDialog;
    String userName;
    String idNumber;
    /** 0 checking, 1 passed, 2 failed. */
    int resultState = 0;
    boolean tokenPending = true;
    /** The captured face (base64); empty, as the camera is a stand-in. */
    String pendingData = "";
    boolean detecting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face;
    }

    @Override
    public void readExtras(Bundle extras) {
        if (extras != null) {
            userName = extras.getString("username");
            idNumber = extras.getString("idnumber");
        }
    }

    @Override
    public void initWithContext(Context context) {
        loadingDialog = new LoadingUtils(this);
        mTipsTopView.setText("请把脸移入框内");
        nextTv.setVisibility(View.GONE);
        mSuccessView.setVisibility(View.GONE);
        // Detection starts as soon as the screen opens; there is no start button.
        startDetection();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    final void startDetection() {
        detecting = true;
        // Every start marks a liveness token as outstanding again and asks for a fresh one.
        tokenPending = true;
        FaceApiService.getInstance().getLivenessToken(new LivenessTokenCallback(this));
    }

    final void stopDetection() {
        // Only clears the flag; requests already sent still call back.
        detecting = false;
    }

    final void hideLoading() {
        loadingDialog.hide();
    }

    final void showMessage(String message) {
        showToast(message);
    }

    /** Match the captured face with the ID card. */
    static void matchFace(FaceActivity activity, String image) {
        activity.loadingDialog.show();
        // Name and ID number come from the extras and are null when the screen was opened without
        // them.
        FaceApiService.getInstance().detect(image, activity.userName, activity.idNumber, new FaceDetectCallback(activity));
    }

    /** Tell the app server the outcome: 1 passed, 2 failed. */
    static void reportResult(FaceActivity activity, int type) {
        activity.submitResult(type);
    }

    /** Result picture (success or fail look). */
    static void showResultState(FaceActivity activity, boolean success, int imageResId) {
        // runOnUiThread lets this be called from any thread.
        activity.runOnUiThread(new SuccessStateUpdater(activity, imageResId, success));
    }

    /** Shows text on a view. */
    static void showText(FaceActivity activity, TextView view, String text) {
        // runOnUiThread lets this be called from any thread.
        activity.runOnUiThread(new TextUpdater(activity, view, text));
    }

    final void submitResult(int type) {
        loadingDialog.show();
        Map<String, Object> body = new HashMap<>();
        // 1 passed, 2 failed; the same value goes into the signature and to FaceVerifyCallback.
        body.put("type", type);
        body.put("name", userName);
        body.put("idcard", idNumber);
        // Only the token and type are signed; name and idcard travel unsigned in the JSON body.
        body.put("signData", SignUtils.sign("&token=" + AppConfig.token + "&type=" + type));
        OkHttpUtils.postString().url(ApiUrls.faceFailUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(body)).tag(this).build().execute(new FaceVerifyCallback(this, type));
    }

    /** face_next (继续操作 / 去手动认证), real_back, real_img_phone. */
    void click(View view) {
        int id = view.getId();
        if (id == R.id.real_back) {
            finish();
        } else if (id == R.id.real_img_phone) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.SERVICE_PHONE)));
        } else if (id == R.id.face_next) {
            // Only a failed check (state 2) leads to the manual route; in every case this screen
            // closes.
            if (resultState == 2) {
                startActivity(new Intent(this, RegisterTwo.class));
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before the base teardown.
        stopDetection();
        super.onDestroy();
    }
}
