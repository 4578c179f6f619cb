// Stand-in for TakePhoto (com.jph.takephoto.permission.PermissionManager): the permission gate before picking a
// photo. Picking needs storage (and camera for capture); missing ones are requested and the call waits.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    public enum TPermissionType { GRANTED, DENIED, WAIT, NOT_NEED }

    static final int REQUEST_CODE = 2000;

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        if (!name.startsWith("onPick")) return TPermissionType.NOT_NEED;
        List<String> missing = new ArrayList<>();
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (name.contains("Capture")) needed.add(Manifest.permission.CAMERA);
        Activity activity = contextWrap.getActivity();
        for (String p : needed) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) return TPermissionType.DENIED;
        }
        return TPermissionType.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (invokeParam == null) return;
        if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getTarget(), invokeParam.getArgs());
            } catch (ReflectiveOperationException e) {
                listener.takeFail(new TResult(new TImage(null)), e.toString());
            }
        } else if (type == TPermissionType.DENIED) {
            listener.takeFail(new TResult(new TImage(null)), "permission denied");
        }
    }
}
