/*
 * initView wires the calendar header, the horizontal photo list and the refresh and load-more
 * listeners, then requests the sign-in state and the first photo page in parallel. Taps reach
 * click: the daily button submits type 1 unless checkBean already shows today's sign-in, and the
 * photo button opens the camera through photoCallback. A camera result with request code 188 is
 * uploaded. The rest of the chain (store the URL, submit type 2, reload) continues in the callback
 * classes, which share checkBean, imageUrls, currentPage and photoList with this activity.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.adapter.SignInPhotoAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CheckBean;
import com.lorvito.wannengxiaoge.bean.SignInPhotoBean;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Daily sign-in (签到) with a month calendar of signed days, and the photo sign-in (晒图签到): a photo
 * taken with the camera is uploaded (storageImageUrl, ImageUploadCallback) and then submitted
 * (signInUrl type 2, CheckSubmitCallback); the photos signed so far page in below (photoSignInRecordUrl,
 * SignInPhotoListCallback, 6 a page). Views are bound by CheckActivity_ViewBinding. Opened by the work
 * table's task button (task type 5) and the task lists.
 */
public class CheckActivity extends BaseActivity {
    TextView dateTv;
    CalendarView calendarView;
    ProgressBar progressBar;
    ImageView leftImg;
    ImageView rightImg;
    TextView checkTv;
    TextView check_tv_photo;
    TextView integralTv;
    TextView secondIntegralTv;
    TextView thirdIntegralTv;
    TextView tv_photo_type;
    TextView tv_photo_get;
    LinearLayout ll_photo;
    SmartRefreshLayout refreshLayout;
    RecyclerView rv_photo;
    LinearLayout ll_photo_content;
    LinearLayout ll_more;

    /**
     * Read by click and refreshSignInUi. While it is null, click treats both sign-ins as not yet
     * done and lets the request go to the server.
     */
    CheckBean checkBean;
    imageUploadBean uploadBean;
    LoadingUtils loading;
    /**
     * The 1-based page of photo records; initView loads this first page.
     */
    int currentPage = 1;
    /**
     * submitSignIn(2) reads only key 0, so the uploaded photo's address must be stored under 0
     * before the photo sign-in is submitted.
     */
    final Map<Integer, String> imageUrls = new HashMap<>();
    /**
     * Replaced by each picker result; only its first item is uploaded.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    SignInPhotoAdapter photoAdapter;
    /**
     * photoAdapter is built over this same list instance, so the paging callbacks change the rows
     * by changing this list.
     */
    final ArrayList<SignInPhotoBean.DataBean> photoList = new ArrayList<>();
    /**
     * Assigned in initView; click uses it, so click must not run before initView.
     */
    private PhotoCallback photoCallback;

    /** Opens the camera for the photo sign-in (CheckCameraListener). */
    interface PhotoCallback {
        void onTakePhoto();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    public void initView() {
        loading = new LoadingUtils(this);
        photoCallback = new CheckCameraListener(this);
        dateTv.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        rv_photo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new SignInPhotoAdapter(R.layout.item_sign_in_photo, photoList, this);
        rv_photo.setAdapter(photoAdapter);
        refreshLayout.setOnRefreshListener(new CheckRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CheckLoadMoreListener(this));
        // Neither request waits for the other, so their callbacks may arrive in either order.
        loadSignInStatus();
        loadSignInRecords(currentPage);
    }

    void click(View view) {
        switch (view.getId()) {
            case R.id.check_back:
                finish();
                break;
            // Both arrows only jump back to the current month; neither pages to another month.
            case R.id.check_left:
            case R.id.check_right:
                calendarView.scrollToCurrent();
                break;
            case R.id.check_tv:
                if (checkBean != null && checkBean.getData() != null && checkBean.getData().getIsSignIn() == 1) {
                    showToast("今日已签到");
                } else {
                    submitSignIn(1);
                }
                break;
            case R.id.check_tv_photo:
                if (checkBean != null && checkBean.getData() != null && checkBean.getData().getIsPhotoSignIn() == 1) {
                    showToast("今日已晒图签到");
                } else {
                    // The camera is opened only when today's photo sign-in is not recorded in
                    // checkBean.
                    photoCallback.onTakePhoto();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() > 0) {
                // Only the first picked item is used. Its compressed file is preferred when
                // compression ran, otherwise the original path is used.
                LocalMedia media = selectedMedia.get(0);
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                uploadPhoto(new File(path));
            }
        }
    }

    /** The sign-in state: today's sign-ins, the run of days, the points to come, the signed days. */
    void loadSignInStatus() {
        // The signature covers only the token query string.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.signInRecordUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(this)
                .params(CommonUtils.buildParams(signData))
                .build()
                .execute(new CheckInfoCallback(this));
    }

    /** One page (6) of the photo sign-ins; page 1 replaces the list, later pages add to it. */
    void loadSignInRecords(int page) {
        // The signed string holds page and token. rows=6 is added to the parameters afterwards and
        // is not part of the signature.
        String signData = SignUtils.sign("&page=" + page + "&token=" + AppConfig.token);
        Map<String, String> params = CommonUtils.buildParams(signData);
        params.put("page", "" + page);
        params.put("rows", "6");
        OkHttpUtils.get().url(ApiUrls.photoSignInRecordUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(this)
                .params(params)
                .build()
                .execute(new SignInPhotoListCallback(this, page == 1 ? 1 : 2));
    }

    /** type 1: the daily sign-in; type 2: the photo sign-in with the uploaded picture (imageUrls[0]). */
    void submitSignIn(int type) {
        // For type 2 the loader is already showing, because uploadPhoto showed it before the
        // upload.
        if (type == 1) {
            loading.show();
        }
        SignInVo vo = new SignInVo();
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        vo.type = type;
        // For a daily sign-in url stays null. For a photo sign-in with no entry under key 0 it is
        // also null.
        vo.url = type == 2 ? imageUrls.get(0) : null;
        OkHttpUtils.postString().url(ApiUrls.signInUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new CheckSubmitCallback(this, type));
    }

    /**
     * Sends the file as the multipart part "image", keyed by its file name; the signature covers
     * only the token.
     */
    private void uploadPhoto(File file) {
        loading.show();
        HashMap<String, File> files = new HashMap<>();
        files.put(file.getName(), file);
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.post().url(ApiUrls.storageImageUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .files("image", files)
                .params(CommonUtils.buildParams(signData))
                .build()
                .execute(new ImageUploadCallback(this));
    }

    /** After a photo sign-in the picture cache is cleared, which needs the storage permission. */
    void requestStoragePermission() {
        // The grant or refusal is handled by CheckCacheDeleteObserver.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .d(new CheckCacheDeleteObserver(this));
    }

    /** Shows checkBean: the buttons' state, the points of today and the next two days, the signed days. */
    void refreshSignInUi() {
        // checkBean is dereferenced directly, so callers must set it first. A null data block
        // leaves the screen unchanged.
        CheckBean.DataBean d = checkBean.getData();
        if (d == null) {
            return;
        }
        checkTv.setText(d.getIsSignIn() == 1 ? "已签到" : "签到");
        // The daily button is disabled once signed. The photo button stays tappable, and click
        // then answers with a toast.
        checkTv.setEnabled(d.getIsSignIn() != 1);
        check_tv_photo.setText(d.getIsPhotoSignIn() == 1 ? "已晒图" : "去晒图");
        integralTv.setText("+" + d.getIntegral());
        secondIntegralTv.setText("+" + d.getSecondIntegral());
        thirdIntegralTv.setText("+" + d.getThirdIntegral());
        progressBar.setMax(7);
        // The bar counts up to a week: 3 continuous days shows 3/7, and 10 days is capped to a
        // full 7/7.
        progressBar.setProgress(Math.min(7, d.getContinuousDays()));
        tv_photo_type.setText(d.getPhotoScene() == null ? "" : d.getPhotoScene());
        tv_photo_get.setText("晒图可得" + d.getPhotoIntegral() + "积分");
        // With no photo scene, the scene text is emptied and the whole photo block is hidden.
        ll_photo_content.setVisibility(d.getPhotoScene() == null ? View.GONE : View.VISIBLE);
        Map<String, Calendar> schemes = new HashMap<>();
        if (d.getSignInDates() != null) {
            for (String date : d.getSignInDates()) {
                // Each date is split on '-' and must give exactly three parts (year, month, day);
                // other entries are skipped. A part that is not a number makes Integer.parseInt
                // throw, and nothing here catches it.
                String[] p = date.split("-");
                if (p.length != 3) {
                    continue;
                }
                Calendar c = new Calendar();
                c.setYear(Integer.parseInt(p[0]));
                c.setMonth(Integer.parseInt(p[1]));
                c.setDay(Integer.parseInt(p[2]));
                c.setScheme("签");
                c.setSchemeColor(0xFFFB870D);
                // The map is keyed by the Calendar's string form, so a date listed twice yields a
                // single mark.
                schemes.put(c.toString(), c);
            }
        }
        // The full map is passed on every refresh.
        calendarView.setSchemeDate(schemes);
    }

    /** The sign-in request: the signature, the kind (1 daily, 2 photo) and the photo's address. */
    static class SignInVo extends BaseRequestVo {
        int type;
        String url;
    }
}
