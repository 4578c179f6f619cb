// Stand-in for SmartRefreshLayout 1.x header.material.CircleImageView: an ImageView on a filled
// circle of the given colour.
package com.scwang.smartrefresh.header.material;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context, int color) {
        super(context);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        setBackground(circle);
        setScaleType(ScaleType.CENTER_INSIDE);
    }
}
