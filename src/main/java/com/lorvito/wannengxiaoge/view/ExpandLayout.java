package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical group that folds away (notification settings: the ring choices show only while ringing
 * is on). setExpanded(true) expands it, setExpanded(false) collapses it.
 */
public class ExpandLayout extends LinearLayout {
    /**
     * This starts true to match a fresh view's VISIBLE. It only follows setExpanded, not
     * setVisibility called from elsewhere.
     */
    private boolean expanded = true;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Expands (true) or collapses (false) the group. */
    public void setExpanded(boolean expand) {
        expanded = expand;
        // GONE rather than INVISIBLE, so the collapsed group takes no space. The change is
        // instant, with no animation.
        setVisibility(expand ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    /** Switches between expanded and collapsed. */
    public void toggle() {
        setExpanded(!expanded);
    }
}
