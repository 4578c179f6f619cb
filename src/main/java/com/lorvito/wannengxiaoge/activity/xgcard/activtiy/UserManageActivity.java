/*
 * Client-management screen: it sets the title and gives the RecyclerView a vertical
 * LinearLayoutManager. It also has a CALL_PHONE permission flow run through EasyPermissions.
 * getPhonePermission requests the permission when it is missing, or dials the service number when
 * it is granted. onRequestPermissionsResult hands the system result to EasyPermissions.
 * EasyPermissions then calls onPermissionsGranted or onPermissionsDenied, and reruns the annotated
 * method after a grant. callPhone opens the dialer only while the permission is held.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.XgCardPlaceholder;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.hjq.toast.ToastUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 客户管理
 */

public class UserManageActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * One request code links requestPermissions, the AfterPermissionGranted annotation and the
     * result callbacks.
     */
    private static final int REQUEST_CALL_PHONE = 124;

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    XgCardPlaceholder adapter;

    /* 联系权限 */
    private String[] callPhonePermissions = {
            Manifest.permission.CALL_PHONE
    };

    @Override
    public void readExtras(Bundle bundle) { }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_manage;
    }

    @Override
    public void initData() { }

    @Override
    public void initWithContext(Context context) {

        CommonUtils.initTopbar(this, topbar, "客户管理");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A LinearLayoutManager defaults to a vertical list.
        rv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onClick(View v) { }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (callPhonePermissions.length == perms.size()) {
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Denied without "don't ask again" and still lacking the permission: log and show a toast.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            LogUtils.logDebug(tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
            ToastUtils.show("拒绝权限通过，将无法使用app");
        }

        // Reached only when some permission is permanently denied, so it never runs together with
        // the toast branch above.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。")
                    .a("权限申请")
                    .c("确定")
                    .d("取消")
                    .a()
                    .a();
        }
    }

    /**
     * EasyPermissions calls this method again once all permissions of request 124 are granted, so
     * the call proceeds without a second tap.
     */
    @AfterPermissionGranted(a = REQUEST_CALL_PHONE)
    private void getPhonePermission() {
        if (!EasyPermissions.hasPermissions(this, callPhonePermissions)) {
            LogUtils.logDebug(tag + "---权限申请");

            // The rationale text is shown before the system request when the platform asks for
            // one.
            EasyPermissions.requestPermissions(this,
                    "这个程序需要访问您的权限才能够使用",
                    REQUEST_CALL_PHONE,
                    callPhonePermissions);
        } else {
            LogUtils.logDebug(tag + "---权限通过");

            callPhone();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 当权限申请完毕之后
         * activity回调之后，我们使用EasyPermissions对结果进行处理。
         */
        /*
         * 代表EasyPermissions处理该请求的结果
         */
        LogUtils.logDebug(tag + "---EasyPermissions处理该请求的结果");
        // Forwarding lets EasyPermissions dispatch to the granted or denied callbacks and to the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in from a tel: URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.SERVICE_PHONE));
        // Without CALL_PHONE granted nothing starts, so the method does nothing silently.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // NEW_TASK starts the dialer in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
