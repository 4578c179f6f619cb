// Stand-in for PictureSelector's RxPermissions (com.luck.picture.lib.permissions.RxPermissions): request emits
// once whether the permission is already granted to the app (no dialog is shown). Its observable also has d(...),
// the short name under which the app's shrunk copy of RxJava called subscribe.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) { this.activity = activity; }

    public Request request(String... permissions) {
        boolean granted = true;
        for (String p : permissions) {
            granted &= activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
        return new Request(granted);
    }

    public static class Request extends Observable<Boolean> {
        private final Observable<Boolean> result;

        Request(boolean granted) { this.result = Observable.just(granted); }

        @Override
        protected void subscribeActual(Observer<? super Boolean> observer) { result.subscribe(observer); }

        public void d(Observer<? super Boolean> observer) { subscribe(observer); }

        public Disposable d(Consumer<? super Boolean> onNext) { return subscribe(onNext); }
    }
}
