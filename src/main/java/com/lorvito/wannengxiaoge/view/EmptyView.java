package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Placeholder over a list: shows loading, empty, error or no-network text, or hides itself when
 * the content is shown. A tap in the error states goes to the click listener (retry).
 */
public class EmptyView extends FrameLayout {
    /**
     * Only STATE_CONTENT hides the view; every other state shows it.
     */
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NO_NETWORK = 4;

    /** Listener shape of an older version: onRetryClick(View). */
    public interface OnRetryClickListener {
        void onRetryClick(View v);
    }

    private final TextView textView;
    /**
     * A new view starts in the loading state.
     */
    private int state = STATE_LOADING;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Read before showLoading(), which forces VISIBLE.
        int initial = getVisibility();
        showLoading();
        // a layout that starts it gone (a page whose code never shows a state) keeps it gone
        setVisibility(initial);
    }

    private void show(int newState, String text) {
        state = newState;
        textView.setText(text);
        // Showing any non-content state makes the view VISIBLE, even when the layout started it
        // GONE.
        setVisibility(newState == STATE_CONTENT ? GONE : VISIBLE);
    }

    public int getState() {
        return state;
    }

    public TextView getTextView() {
        return textView;
    }

    public void showLoading() {
        show(STATE_LOADING, "加载中...");
    }

    public void hideLoading() {
        // Leaves only the loading state; an empty or error state already on screen stays.
        if (state == STATE_LOADING) showContent();
    }

    public void showContent() {
        show(STATE_CONTENT, "");
    }

    public void hide() {
        showContent();
    }

    public void showEmpty() {
        show(STATE_EMPTY, "暂无数据");
    }

    public void showEmpty(String text) {
        show(STATE_EMPTY, text);
    }

    public void showError() {
        show(STATE_ERROR, "加载失败，点击重试");
    }

    public void showNoNetwork() {
        show(STATE_NO_NETWORK, "网络不可用，点击重试");
    }

    /**
     * The tap reaches the listener in every visible state, not only error and no-network. Null
     * removes the listener.
     */
    public void setOnClickListener(final OnRetryClickListener listener) {
        super.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRetryClick(v);
            }
        });
    }
}
