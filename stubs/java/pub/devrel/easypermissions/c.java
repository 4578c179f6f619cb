// Stand-in for pub.devrel.easypermissions.c, easypermissions' EasyPermissions under its ProGuard
// short name: a(Context, String...)=hasPermissions, a(Activity, String, int, String...)=
// requestPermissions, a(int, String[], int[], Object...)=onRequestPermissionsResult,
// a(Activity, List)=somePermissionPermanentlyDenied; c.a = PermissionCallbacks.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class c extends EasyPermissions {
    public interface a extends EasyPermissions.PermissionCallbacks {
    }

    public static boolean a(Context context, String... perms) {
        return hasPermissions(context, perms);
    }

    public static void a(Activity host, String rationale, int requestCode, String... perms) {
        requestPermissions(host, rationale, requestCode, perms);
    }

    public static void a(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static boolean a(Activity host, List<String> perms) {
        return somePermissionPermanentlyDenied(host, perms);
    }
}
