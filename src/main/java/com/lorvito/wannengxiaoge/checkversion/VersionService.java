/*
 * Handles the version-check response for the AVersionService base class and decides whether to
 * prompt for an update. onResponses parses the JSON into VersionBean and sets the inherited
 * versionParams.c from isUpgrade. It then compares the server version with the installed
 * versionCode and, if the server's is higher, calls the inherited showVersionDialog with the URL,
 * name and description.
 */
package com.lorvito.wannengxiaoge.checkversion;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.checkversionlibrary.c.c;
import com.checkversionlibrary.core.AVersionService;
import com.lorvito.wannengxiaoge.Application.MyApplication;

/**
 * 版本更新自定义子类服务实现
 */
public class VersionService extends AVersionService {
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onResponses(AVersionService service, String response) {
        Log.e("DemoService", response);
        try {
            VersionBean versionBean = JSON.parseObject(response, VersionBean.class);
            // A result of 1 takes the update path; any other result only logs the bean's desc
            // through c.b.
            if (versionBean.getResult() == 1) {
                //是否强制更新
                if (versionBean.getData().getIsUpgrade() == 2) {
                    versionParams.c = true;
                } else if (versionBean.getData().getIsUpgrade() == 1) {
                    versionParams.c = false;
                }
                // Strictly greater: server 12 against installed 11 shows the dialog, and an equal
                // version shows nothing. If the package lookup failed, the installed code is -1,
                // so a server version of 0 or more still shows it.
                if (versionBean.getData().getVersion() > getAppVersionCode()) {
                    showVersionDialog(
                            versionBean.getData().getUpdateUrl(),
                            versionBean.getData().getName(),
                            versionBean.getData().getDescription(), null);
                }
            } else {
                //本次接口异常
                c.b("VersionService----" + versionBean.getDesc());
            }
        } catch (Exception e) {
            // Parse errors and missing data are swallowed here, so no dialog appears.
            e.printStackTrace();
        }
    }

    public static int getAppVersionCode() {
        return getAppVersionCode(MyApplication.getInstance().getPackageName());
    }

    /**
     * 获取指定应用的版本号versionCode
     */
    public static int getAppVersionCode(String packageName) {
        // Stays -1 when the package is not found.
        int versionCode = -1;
        try {
            PackageInfo info = MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            if (info != null) {
                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

}
