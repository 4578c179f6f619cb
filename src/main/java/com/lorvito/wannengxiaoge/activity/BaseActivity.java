package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. It serves the three shapes its subclasses are written in, each hook
 * being a no-op unless overridden:
 * <ul>
 * <li>readExtras(Bundle) / createCustomView() or getLayoutId() / initWithContext(Context) / initData()</li>
 * <li>initData(Bundle) / bindView() or bindLayout() / initView() / doBusiness(Context)</li>
 * <li>initParams(Bundle) / bindView() or getLayoutId() / setListener() / initData(Context)</li>
 * </ul>
 * The intent's extras (an empty Bundle when there are none) go to readExtras, initParams and
 * initData(Bundle); the layout is set, ButterKnife binds the @BindView fields, then the
 * context-taking hooks run.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /** Log tag: the screen's simple class name. */
    public String tag = getClass().getSimpleName();
    /** Status bar helper, set up by initStatusBar(). */
    public ImmersionBar immersionBar;
    protected Context mContext;
    protected Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getExtras() is null when the intent carries none; the empty Bundle lets every hook read
        // it without a null check.
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras == null) extras = new Bundle();
        // All three extras hooks run before any content is set, so they must not touch views.
        readExtras(extras);
        initParams(extras);
        initData(extras);

        // The first non-null view wins, in this order; only when all four return null is a layout
        // id used, getLayoutId before bindLayout. With neither, no content is set.
        View view = createCustomView();
        if (view == null) view = bindView();
        if (view == null) view = getContentView();
        if (view == null) view = getLayoutView();
        if (view != null) {
            setContentView(view);
        } else {
            int layoutId = getLayoutId();
            if (layoutId == 0) layoutId = bindLayout();
            if (layoutId != 0) setContentView(layoutId);
        }
        // Binding must follow setContentView, since required @BindView fields are looked up in the
        // content just set.
        unbinder = ButterKnife.bind(this);
        initStatusBar();

        // A subclass mixing shapes gets its hooks in this order: initWithContext, initView,
        // setListener, doBusiness, initData(), initData(Context).
        initWithContext(this);
        initView();
        setListener();
        doBusiness(this);
        initData();
        // The cast makes plain which initData overload is meant, next to initData(Bundle).
        initData((Context) this);
    }

    // ---- hooks, shape 1 ----
    public void readExtras(Bundle extras) {
    }

    public View createCustomView() {
        return null;
    }

    public int getLayoutId() {
        return 0;
    }

    public void initWithContext(Context context) {
    }

    public void initData() {
    }

    // ---- hooks, shape 2 ----
    public void initData(Bundle bundle) {
    }

    public View bindView() {
        return null;
    }

    public int bindLayout() {
        return 0;
    }

    public void initView() {
    }

    public void doBusiness(Context context) {
    }

    // ---- hooks, shape 3 ----
    public void initParams(Bundle bundle) {
    }

    public View getContentView() {
        return null;
    }

    public View getLayoutView() {
        return null;
    }

    public void setListener() {
    }

    public void initData(Context context) {
    }

    /** Sets up the status bar; screens with their own colours override it. */
    protected void initStatusBar() {
        try {
            // Any failure, errors included, is only logged and leaves immersionBar null, so users
            // of the field must check it.
            immersionBar = ImmersionBar.a(this);
        } catch (Throwable e) {
            LogUtils.logError(tag + " immersionBar: " + e);
        }
    }

    @Override
    public void onClick(View v) {
    }

    // ---- helpers the screens call ----
    public void showToast(String msg) {
        // A null message shows nothing.
        if (msg == null) return;
        // The application context keeps the toast from holding on to the activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The context argument is ignored.
     */
    public void showToast(Context context, String msg) {
        showToast(msg);
    }

    /** Logs an exception text (debug aid of the original screens). */
    public void showExceptions(String msg) {
        LogUtils.logError(tag + "---" + msg);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResult(cls, null, requestCode);
    }

    /** Colours the status bar with a colour resource. */
    public void setStatusBarColor(int colorRes) {
        // Window.setStatusBarColor exists from API 21; below that the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /** Whether a touch outside the focused text field hides the soft keyboard. */
    protected boolean shouldHideKeyboard() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN decides; a subclass returns false from shouldHideKeyboard to keep the
        // keyboard up.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && shouldHideKeyboard()) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                int[] loc = new int[2];
                focus.getLocationInWindow(loc);
                float x = ev.getX(), y = ev.getY();
                // Both sides are window coordinates. E.g. a field at (40, 300) sized 200×50: a tap
                // at (250, 320) is past x 240, so the keyboard hides.
                if (x < loc[0] || x > loc[0] + focus.getWidth() || y < loc[1] || y > loc[1] + focus.getHeight()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The ButterKnife binding is kept until the screen is gone: replies of requests still under way
     * may reach the views after onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
