// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): a plain ImageView (no pinch zoom or pan).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) { super(context); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }
}
