// Stand-in for easypermissions 2.x (pub.devrel.easypermissions.EasyPermissions): checks permissions
// with ContextCompat, asks for missing ones through ActivityCompat.requestPermissions (when all are
// already granted it reports them granted to the host's onRequestPermissionsResult, as the library
// does), and sorts a result into onPermissionsGranted / onPermissionsDenied / @AfterPermissionGranted.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        if (hasPermissions(host, perms)) {
            notifyAlreadyHasPermissions(host, requestCode, perms);
            return;
        }
        // The rationale is ignored in this stub. When Android says a rationale should be shown,
        // easypermissions first shows it in a dialog and requests only after the user agrees.
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        if (hasPermissions(host.getContext(), perms)) {
            notifyAlreadyHasPermissions(host, requestCode, perms);
            return;
        }
        // The rationale is ignored here too, as with an Activity host.
        host.requestPermissions(perms, requestCode);
    }

    private static void notifyAlreadyHasPermissions(Object host, int requestCode, String[] perms) {
        int[] grantResults = new int[perms.length];
        for (int i = 0; i < perms.length; i++) {
            grantResults[i] = PackageManager.PERMISSION_GRANTED;
        }
        if (host instanceof Activity) {
            ((Activity) host).onRequestPermissionsResult(requestCode, perms, grantResults);
        } else if (host instanceof Fragment) {
            ((Fragment) host).onRequestPermissionsResult(requestCode, perms, grantResults);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                AfterPermissionGranted ann = m.getAnnotation(AfterPermissionGranted.class);
                if (ann == null || (ann.value() != -1 ? ann.value() : ann.a()) != requestCode) {
                    continue;
                }
                if (m.getParameterTypes().length > 0) {
                    throw new RuntimeException("Cannot execute method " + m.getName() + " because it is non-void method and/or has input parameters.");
                }
                try {
                    m.setAccessible(true);
                    m.invoke(receiver);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** True when some of perms was denied with "don't ask again" (no rationale is to be shown). */
    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> perms) {
        for (String perm : perms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean somePermissionPermanentlyDenied(Fragment host, List<String> perms) {
        for (String perm : perms) {
            if (!host.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }
}
