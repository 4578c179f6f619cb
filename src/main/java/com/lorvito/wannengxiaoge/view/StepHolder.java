/*
 * BaseViewHolder subclass that, after the base setup, passes each item view to
 * com.zhy.autolayout.c.b.a and declares package-private fields for a step's status, title,
 * subtitle, icon and time views.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

public class StepHolder extends BaseViewHolder{
    TextView stepStatus;
    TextView stepTitle;
    TextView stepSubtitle;
    ImageView stepIcon;
    TextView stepTime;
    public StepHolder(View itemView) {
        super(itemView);
        com.zhy.autolayout.c.b.a(itemView);
    }
}
