package com.lorvito.wannengxiaoge.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small tag on an older order row (commission, advance, surcharge, assigned): a short title
 * and a content text side by side on a coloured background (adapter.MyViewHolder.setItem*).
 */
public class MyItem extends LinearLayout {
    private final TextView title;
    private final TextView content;

    public MyItem(Context context) {
        this(context, null);
    }

    public MyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        content = new TextView(context);
        // Both texts are white, so the background given through setItemBackGround has to be dark
        // enough to read them on.
        title.setTextColor(Color.WHITE);
        content.setTextColor(Color.WHITE);
        // The title is added first, so it sits to the left of the content in this horizontal row.
        addView(title);
        addView(content);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    /**
     * Takes a resource id and replaces the whole row's background.
     */
    public void setItemBackGround(int resId) {
        setBackgroundResource(resId);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public String getContent() {
        return content.getText().toString();
    }
}
