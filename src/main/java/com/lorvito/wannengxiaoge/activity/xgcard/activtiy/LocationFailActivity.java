/*
 * Offers a retry when locating the user fails, using the AMap location SDK. Tapping tv_location
 * first checks coarse and fine location permissions. If either is missing, a dialog asks the user
 * to enable them. Otherwise the loading indicator and "正在定位" text are shown and a fresh continuous
 * location client is started. A result for REQUEST_CODE_LOCATION retries the same way.
 * locationClient is the shared state: each start replaces it, and onDestroy stops and clears it.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

import pub.devrel.easypermissions.EasyPermissions;

//定位服务失败页面
public class LocationFailActivity extends BaseActivity{
    /**
     * onActivityResult retries location only when this request code comes back.
     */
    public static final int REQUEST_CODE_LOCATION = 111;
    GeocodeSearch geocodeSearch;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_location)
    TextView tv_location;
    private String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    LoadingUtils loadingUtils;
    CustomDialog permissionDialog = null;

    /**
     * One listener instance is handed to every client that startLocation builds, so fixes from any
     * client reach the same handler.
     */
    AMapLocationListener locationListener = new LocationFailListener(this);
    private AMapLocationClient locationClient = null;

    private void startLocation() {
        // Each call stops the previous client before building a new one, so repeated taps or
        // returns from the permission screen keep a single client; it is stopped in
        // onDestroy.
        if (null != locationClient) {
            locationClient.stopLocation();
        }
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(buildLocationOption());
        locationClient.setLocationListener(locationListener);
        //启动定位
        locationClient.startLocation();
    }
    private AMapLocationClientOption buildLocationOption() {
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // GPS is tried first, and network requests time out after 30000 ms (30 seconds).
        mLocationOption.setGpsFirst(true);
        mLocationOption.setHttpTimeOut(30000L);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(180000L);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        // Both single-shot flags are off, so the client keeps reporting every 180000 ms (3
        // minutes) until it is stopped.
        mLocationOption.setOnceLocationLatest(false);
        //设置定位协议类型
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mLocationOption.setSensorEnable(false);
        // Device sensors are not used, while Wi-Fi scanning is enabled to help positioning.
        mLocationOption.setWifiScan(true);
        //设置是否使用缓存定位
        mLocationOption.setLocationCacheEnable(true);
        return mLocationOption;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_fail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,"所在区域");
        loadingUtils = new LoadingUtils(this);
    }

    @Override
    public void onClick(View v) {

    }


    @OnClick(R.id.tv_location)
    public void click(View v){
        switch (v.getId()){
            case R.id.tv_location:
                // Both permissions must be held. Without them the dialog is shown and no client is
                // started.
                if(!EasyPermissions.hasPermissions(this,locationPermissions)){
                    showPermissionDialog();
                    return;
                }
                loadingUtils.show();
                tv_location.setText("正在定位");
                startLocation();
                break;
        }
    }

    /**
     * Any earlier dialog is dismissed and dropped first, so repeated taps never stack dialogs.
     */
    private void showPermissionDialog(){
        if(permissionDialog!=null){
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        permissionDialog = new CustomDialog(this,"为了保证您承接订单，请打开定位权限",0,"确认");
        permissionDialog.setPositiveCallback(new LocationPermissionConfirmListener(this));
        permissionDialog.buildFeedbackDialog();
        permissionDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The retry runs for any result code and does not check the permissions again.
        if(requestCode == REQUEST_CODE_LOCATION){
            //重新尝试定位
            if(permissionDialog!=null){
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            loadingUtils.show();
            tv_location.setText("正在定位");
            startLocation();
        }
        // super is called for every request code, so results meant for other handlers still pass
        // through.
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only after a location attempt, so this null check covers the case
        // where the user never tapped.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }
}
