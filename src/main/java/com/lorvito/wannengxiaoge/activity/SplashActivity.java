package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.SpUtils;

/**
 * Launcher screen: shows the start picture for a moment, then the guide pages on the first run
 * (GuideActivity) or the advert screen (AdvertisingActivity), which goes on to login or the main
 * screen.
 */
public class SplashActivity extends BaseActivity {
    /** Preference set once the guide pages were shown (GuideFrgment sets it). */
    public static final String KEY_GUIDE_SHOWN = "guide_shown";
    /**
     * Splash time in milliseconds (1.5 s).
     */
    static final long DELAY_MS = 1500;

    /**
     * Bound to the main looper, so goNext runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            goNext();
        }
    };

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        // Posted once here and removed in onDestroy.
        handler.postDelayed(next, DELAY_MS);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    final void goNext() {
        // If the screen is already closing, no next screen is started.
        if (isFinishing()) return;
        // A missing preference reads as false, so the first run opens GuideActivity.
        boolean guideShown = (Boolean) SpUtils.get(this, KEY_GUIDE_SHOWN, false);
        startActivity(new Intent(this, guideShown ? AdvertisingActivity.class : GuideActivity.class));
        // Finished so that Back does not return to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending run so that a destroyed splash does not start the next screen.
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
