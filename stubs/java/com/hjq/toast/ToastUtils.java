// Stand-in for hjq Toast's ToastUtils (com.hjq.toast): show(text) really shows an android Toast,
// on the main thread, in the style set by initStyle. Empty text shows nothing.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Context context;
    private static IToastStyle style;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static void initStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void show(int resId) {
        Context c = context();
        if (c != null) {
            show(c.getResources().getText(resId));
        }
    }

    public static void show(Object object) {
        show(object == null ? (CharSequence) null : String.valueOf(object));
    }

    public static void show(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        Context c = context();
        if (c == null) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        Toast toast = Toast.makeText(c, text, Toast.LENGTH_SHORT);
        // Only the style's gravity and offsets are applied to the plain android Toast; its
        // background and text colours are ignored, unlike the library, which draws its own toast
        // view in those colours.
        if (style != null) {
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        }
        toast.show();
        current = toast;
    }

    private static Context context() {
        if (context == null) {
            try {
                // not initialised yet: the running application
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = (Context) app;
            } catch (ReflectiveOperationException ignored) {
                return null;
            }
        }
        return context;
    }
}
