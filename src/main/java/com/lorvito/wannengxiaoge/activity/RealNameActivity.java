/*
 * Collects a name and an ID card number, then either dials the service phone or opens face
 * verification once the needed runtime permission is held. A click sets the shared pair
 * requestCode and permissions, and then calls getPhonePermission. That method either proceeds at
 * once or asks EasyPermissions, which calls it again through the annotation after a grant.
 * dialOrProceed reads requestCode to decide between dialing and checking the entered identity. The
 * callbacks for a denial show a toast or the app settings dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.face.FaceActivity;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.IdCardValidator;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RealNameActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.card_name_edt)
    EditText nameEdt;
    @BindView(R.id.card_id_edt)
    EditText idEdt;
    /**
     * Shared state between click, getPhonePermission and onPermissionsDenied. requestCode only
     * selects the action in dialOrProceed; it is not the code sent to EasyPermissions.
     */
    private String[] permissions;
    private int requestCode;
    private static final int phoneRequestCode = 124;//打电话权限
    /**
     * Character-class pattern passed with the limit 5 to CommonUtils.setLimitedFilter for the name
     * field; the backslashes escape the square brackets inside the class.
     */
    private String allowedChars="[0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？ ]";

   /**
    * Starts with the call-phone values, so permissions is never null even before the first click.
    */
   public RealNameActivity() {
      this.requestCode = phoneRequestCode;
      this.permissions = new String[] {Manifest.permission.CALL_PHONE};
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_real_name;
   }

   @Override
   public void initWithContext(Context context) {
      CommonUtils.setLimitedFilter(this.nameEdt, allowedChars, 5);
   }

    @Override
    public void initData() {

    }

   @Override
   public void onClick(View view) {
   }

   @OnClick({R.id.real_back, R.id.real_img_phone, R.id.real_next})
   void click(View view) {
      switch(view.getId()) {
      case R.id.real_back:
         this.finish();
         break;
      case R.id.real_img_phone:
         // Both fields must be set before getPhonePermission, which reads them right away.
         this.requestCode = phoneRequestCode;
         this.permissions = new String[] {Manifest.permission.CALL_PHONE};
         this.getPhonePermission();
         break;
      case R.id.real_next:
         // 800 only needs to differ from 124: dialOrProceed sends every value other than
         // phoneRequestCode to submitIdentity.
         this.requestCode = 800;
         this.permissions = new String[] {Manifest.permission.CAMERA};
         this.getPhonePermission();
         break;
      default:
         break;
      }

   }

   /**
    * Checks run in order and stop at the first failure: name empty, number empty, then number
    * format; trim means input of only spaces counts as empty.
    */
   private void submitIdentity() {
      String name = nameEdt.getText().toString().trim();
      String id = idEdt.getText().toString().trim();
      if(TextUtils.isEmpty(name)) {
         this.showToast("请输入姓名");
      } else if(TextUtils.isEmpty(id)) {
         this.showToast("请输入身份证号");
      } else if(!IdCardValidator.isValidCertNumber(id)) {
         this.showToast("身份证格式错误，请重新输入");
      } else {
         // FaceActivity receives the values under the keys "username" and "idnumber".
         Bundle data = new Bundle();
         data.putString("username", name);
         data.putString("idnumber", id);
         this.openActivity(FaceActivity.class, data);
         // Finishing after the launch means Back from face verification does not return to this
         // form.
         this.finish();
      }
   }

   private void dialOrProceed() {
      // The call-phone path uses ACTION_DIAL with the service number; any other code means camera
      // access was just confirmed, so the identity form is validated.
      if(this.requestCode == phoneRequestCode) {
         Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.SERVICE_PHONE));
         // Without the permission nothing happens.
         if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
         }
      } else {
         this.submitIdentity();
      }

   }

   /**
    * Every request passes phoneRequestCode, so after a grant EasyPermissions calls this again for
    * the camera request too; the recheck then succeeds and dialOrProceed runs with the requestCode
    * that the click set.
    */
   @AfterPermissionGranted(phoneRequestCode)
   private void getPhonePermission() {
      if(EasyPermissions.hasPermissions((Context) this, this.permissions)) {
         LogUtils.logDebug(this.tag + "---权限通过");
         this.dialOrProceed();
      } else {
         LogUtils.logDebug(this.tag + "---权限申请");
         // The request code is always 124 whatever requestCode holds, which is what makes the
         // annotation above apply to both permissions.
         EasyPermissions.requestPermissions(this, "这个程序需要访问您的权限才能够使用", phoneRequestCode, this.permissions);
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      // EasyPermissions must receive the raw result, or neither the annotated method nor the
      // callbacks below run.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      LogUtils.logDebug(this.tag + "---EasyPermissions处理该请求的结果");
      EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }

   @Override
   public void onPermissionsGranted(int requestCode, List<String> perms) {
   }

   @Override
   public void onPermissionsDenied(int requestCode, List<String> perms) {
      // The toast appears only when the user can still be asked again and the permission is still
      // missing.
      if(!EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !EasyPermissions.hasPermissions((Context) this, this.permissions)) {
         LogUtils.logDebug(this.tag + "---拒绝-申请权限-并且没有选择“不再提醒”");
         ToastUtils.show("拒绝权限通过，将无法使用app");
      }

      // After a permanent denial the system no longer shows the request, so the only way left is
      // the settings screen opened from this dialog.
      if(EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
         (new AppSettingsDialog.Builder(this)).b("这个程序没有请求的权限可能无法正确工作。打开应用程序设置修改应用程序的权限。").a("权限申请").c("确定").d("取消").build().show();
      }

   }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }
}
