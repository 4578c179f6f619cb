/*
 * Shows the app version on the about screen. When AndroidAnnotations has injected the views, init
 * registers the activity with MyApplication, sets the top bar title and copies the "extra1" intent
 * string into the version label.
 */
package com.lorvito.wannengxiaoge.activity.more;

import android.app.Activity;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** Older "about us" screen (from fragment.HomeFgtMore): shows the version passed as extra1. */
@EActivity(R.layout.more_aboutus)
public class AboutusActivity extends Activity {
    @ViewById(R.id.topbar)
    Topbar topbar;
    @ViewById(R.id.vision)
    TextView vision;

    @AfterViews
    void init() {
        MyApplication.getApplicationInstance().init(this);
        ActivityMethod.setTopbar(this, topbar, "关于我们");
        String version = getIntent().getStringExtra("extra1");
        // A missing extra shows an empty label rather than the text "null".
        vision.setText(version == null ? "" : version);
    }
}
