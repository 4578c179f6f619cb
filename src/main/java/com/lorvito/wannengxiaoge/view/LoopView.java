package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker (the wheel of the date pop-ups): it shows the selected item; a tap moves to the next
 * one (round the end) and tells the listener. setDataList / setInitPosition / getSelectedItem as the
 * wheel callers use them.
 */
public class LoopView extends AppCompatTextView {
    private final List<String> items = new ArrayList<>();
    private int selected;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.isEmpty()) return;
                // The modulo wraps past the end: with 3 items, a tap on index 2 selects 0.
                setSelectedItem((selected + 1) % items.size());
            }
        });
    }

    public void setDataList(List<String> data) {
        items.clear();
        if (data != null) items.addAll(data);
        // The selection is kept while still in range, otherwise it goes back to the first item.
        // setDataList does not call the listener.
        if (selected >= items.size()) selected = 0;
        show();
    }

    public void setInitPosition(int position) {
        // An out-of-range position falls back to 0 without an error, and the listener is not
        // called.
        selected = position < 0 || position >= items.size() ? 0 : position;
        show();
    }

    /** Selects an item as a user's scroll would, and tells the listener. */
    public void setSelectedItem(int position) {
        setInitPosition(position);
        // The listener gets the index after the fallback, and is called even when the index did
        // not change.
        if (listener != null) listener.onItemSelected(selected);
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setLoopListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Has no effect: a tap always wraps round the end.
     */
    public void setCanLoop(boolean canLoop) {
    }

    public void setTextSize(float size) {
        // The unit is sp, as in TextView.setTextSize(float).
        super.setTextSize(size);
    }

    private void show() {
        // An empty list shows blank text; getSelectedItem still returns a number, then 0.
        setText(items.isEmpty() ? "" : items.get(selected));
    }
}
