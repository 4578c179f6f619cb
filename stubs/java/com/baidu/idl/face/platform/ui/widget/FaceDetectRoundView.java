// Stand-in for the Baidu face SDK view (com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView): a plain
// empty View in the layout (no camera preview or face frame is drawn).
package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FaceDetectRoundView extends View {
    public FaceDetectRoundView(Context context) { super(context); }

    public FaceDetectRoundView(Context context, AttributeSet attrs) { super(context, attrs); }
}
