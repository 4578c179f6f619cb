package com.lorvito.wannengxiaoge.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.checkversion.VersionBean;
import com.lorvito.wannengxiaoge.checkversion.VersionDialog;
import com.lorvito.wannengxiaoge.utils.AppVersionUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 关于我们: shows the app's version and checks the server for a newer one (versionsUrl, read by
 * VersionCheckCallback). Tapping the version row offers the update when there is one
 * (VersionDialog, AboutUsVersionDialogListener; a forced update asks in a dialog that closes the
 * screen when refused: AboutUsDialogListener, ExitDialogClickListener, AboutUsCancelListener).
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.about_tv_version)
    TextView tvVersion;
    @BindView(R.id.about_tv_update)
    TextView tvUpdate;

    VersionBean versionBean;
    /**
     * Stays false until VersionCheckCallback answers. A tap before that answer reports that the
     * app is up to date.
     */
    boolean hasNewVersion = false;

    @Override
    public void readExtras(Bundle bundle) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "关于我们");
        tvVersion.setText("V" + AppVersionUtils.getVersionName());
        // The check runs in the background, so the version row may be tapped before the result is
        // known.
        checkVersion();
    }

    @Override
    public void onClick(View view) {
    }

    /** Asks the server for the newest version; VersionCheckCallback sets hasNewVersion. */
    final void checkVersion() {
        // The signed string must match the query parameter added below. Changing type in one place
        // and not the other breaks the signature.
        String sign = SignUtils.sign("&type=1");
        OkHttpUtils.get()
                .url(ApiUrls.versionsUrl)
                .params(CommonUtils.buildParams(sign))
                .addParams("type", "1")
                .build()
                .execute(new VersionCheckCallback(this));
    }

    /** The version row: offers the update when the server has a newer version. */
    @OnClick(R.id.about_layout_update)
    void onViewClicked() {
        // Treats "no answer yet", "no data" and "no newer version" the same way: the app is
        // reported as up to date.
        if (!hasNewVersion || versionBean == null || versionBean.getData() == null) {
            tvUpdate.setText("已是最新版本");
            showToast("已是最新版本");
            return;
        }
        tvUpdate.setText("发现新版本");
        // isUpgrade 2 is a forced update: the dialog offers only update or exit, and cancelling it
        // also closes the screen.
        if (versionBean.getData().getIsUpgrade() == 2) {
            new AlertDialog.Builder(this)
                    .setTitle(versionBean.getData().getName())
                    .setMessage(versionBean.getData().getDescription())
                    .setPositiveButton("立即更新", new AboutUsDialogListener(this))
                    .setNegativeButton("退出", new ExitDialogClickListener(this))
                    .setOnCancelListener(new AboutUsCancelListener(this))
                    .show();
        } else {
            // A null description is replaced with an empty string before it reaches the dialog.
            VersionDialog dialog = VersionDialog.newInstance(this, versionBean.getData().getName(),
                    versionBean.getData().getDescription() == null ? "" : versionBean.getData().getDescription(), false);
            // The listener is set through the class, not the dialog instance, so the last listener
            // set is the one used.
            VersionDialog.setVersionDialogListener(new AboutUsVersionDialogListener(this, false));
            dialog.show();
        }
    }

    /** Hands the new version's download address to the system (browser / download manager). */
    final void startDownload() {
        // Falls back to ApiUrls.apkDownloadUrl when there is no version data or its update address
        // is empty.
        String url = versionBean != null && versionBean.getData() != null ? versionBean.getData().getUpdateUrl() : null;
        if (TextUtils.isEmpty(url)) {
            url = ApiUrls.apkDownloadUrl;
        }
        // When no app can open the address, a toast appears instead of a crash.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            showToast("无法打开下载地址");
        }
    }
}
