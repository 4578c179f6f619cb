package com.lorvito.wannengxiaoge.activity.ordermanagement;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorvito.wannengxiaoge.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** Older full-screen picture of an order photo: the "bitmap" extra (a Parcelable Bitmap); a tap closes it. */
@EActivity(R.layout.order_seeimage)
public class SeeImageActivity extends Activity {
    @ViewById(R.id.imageView)
    ImageView imageView;

    @AfterViews
    void init() {
        // The bitmap travels inside the Intent, so it counts against the binder transaction size.
        // Without the extra, the image view stays empty.
        Bitmap bitmap = getIntent().getParcelableExtra("bitmap");
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Click(R.id.imageView)
    void close() {
        finish();
    }
}
