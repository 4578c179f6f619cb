// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout, scwang90).
// A ViewGroup that holds its content child with a header above and a footer below: pulling the
// content down past the header height (or autoRefresh) starts a refresh and calls the refresh
// listener; pulling up at the end starts a load-more and calls that listener; finishRefresh /
// finishLoadMore put it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.a.a;
import com.scwang.smartrefresh.layout.a.d;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, g {
    private static a defaultFooterCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View content;
    private e header;
    private d footer;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    /**
     * These three flags are only stored and never read here. The library uses them to load more on
     * reaching the list end, and for over-scroll bounce and drag.
     */
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollBounce = true;
    private boolean enableOverScrollDrag = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    /** The footer maker for layouts that have no footer (setDefaultRefreshFooterCreator). */
    public static void setDefaultRefreshFooterCreater(a creator) {
        defaultFooterCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(a creator) {
        defaultFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof e && header == null) {
                header = (e) child;
            } else if (child instanceof d && footer == null) {
                footer = (d) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header != null) {
            header.a(this, 0, 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof f)) {
                    content = child;
                    break;
                }
            }
        }
        if (footer == null && defaultFooterCreator != null) {
            setFooter(defaultFooterCreator.a(getContext(), this));
        }
    }

    private void setFooter(d newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        if (footer != null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.a(this, 0, 0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child instanceof f) {
                child.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                int hMode = MeasureSpec.getMode(heightMeasureSpec);
                LayoutParams lp = child.getLayoutParams();
                int hSpec;
                if (hMode == MeasureSpec.UNSPECIFIED || (lp != null && lp.height == LayoutParams.WRAP_CONTENT && hMode != MeasureSpec.EXACTLY)) {
                    hSpec = MeasureSpec.makeMeasureSpec(innerH, hMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
                } else {
                    hSpec = MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY);
                }
                child.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY), hSpec);
                contentH = Math.max(contentH, child.getMeasuredHeight());
            }
        }
        int measuredH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height
                : resolveSize(contentH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), measuredH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                int y = top + spinner - h;
                child.layout(left, y, left + w, y + h);
            } else if (footer != null && child == footer.getView()) {
                int y = height - getPaddingBottom() + spinner;
                child.layout(left, y, left + w, y + h);
            } else {
                child.layout(left, top + spinner, left + w, top + spinner + h);
            }
        }
    }

    private int headerHeight() {
        int h = header == null ? 0 : header.getView().getMeasuredHeight();
        // With no header, or one not yet measured, the trigger height falls back to 60 dp. The
        // library adds a default header when none is set.
        return h > 0 ? h : com.scwang.smartrefresh.layout.c.b.a(60);
    }

    private int footerHeight() {
        int h = footer == null ? 0 : footer.getView().getMeasuredHeight();
        return h > 0 ? h : com.scwang.smartrefresh.layout.c.b.a(60);
    }

    /**
     * The content jumps straight to the new offset on the next layout. The library animates
     * spinner moves such as the bounce back to rest.
     */
    private void moveSpinner(int value) {
        spinner = value;
        requestLayout();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.a(this, old, newState);
        }
        if (footer != null) {
            footer.a(this, old, newState);
        }
    }

    private boolean hasLoadMoreListener() {
        return loadMoreListener != null;
    }

    // ---- touch: pull down to refresh, pull up to load more

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != RefreshState.None) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                } else if (dy < -touchSlop && enableLoadMore && hasLoadMoreListener()
                        && (content == null || !content.canScrollVertically(1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (state != RefreshState.None && state != RefreshState.PullDownToRefresh
                        && state != RefreshState.PullUpToLoad) {
                    return true;
                }
                // The content moves at half the finger distance, with no damping and no cap, so a
                // 300 px pull moves it 150 px. The library slows the pull as it grows and caps it
                // at a maximum drag rate.
                int offset = (int) ((ev.getY() - downY) / 2);
                if (offset > 0 && enableRefresh) {
                    setState(RefreshState.PullDownToRefresh);
                    int hh = headerHeight();
                    if (header != null) {
                        header.a(1f * offset / hh, offset, hh, hh);
                    }
                    moveSpinner(offset);
                } else if (offset < 0 && enableLoadMore && hasLoadMoreListener()) {
                    setState(RefreshState.PullUpToLoad);
                    int fh = footerHeight();
                    if (footer != null) {
                        footer.a(1f * -offset / fh, -offset, fh, fh);
                    }
                    moveSpinner(offset);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.PullDownToRefresh && spinner >= headerHeight()) {
                    startRefresh();
                } else if (state == RefreshState.PullUpToLoad && -spinner >= footerHeight()) {
                    startLoadMore();
                } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
                    setState(RefreshState.None);
                    moveSpinner(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ---- refresh and load-more

    private void startRefresh() {
        int hh = headerHeight();
        setState(RefreshState.Refreshing);
        moveSpinner(hh);
        if (header != null) {
            header.a_(this, hh, hh);
            header.b(this, hh, hh);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        int fh = footerHeight();
        setState(RefreshState.Loading);
        moveSpinner(-fh);
        if (footer != null) {
            footer.a_(this, fh, fh);
            footer.b(this, fh, fh);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * This always reports success to the header and puts the content back to rest without
     * animation. The library's finishRefresh(boolean) lets callers report a failed refresh.
     */
    private RefreshLayout finishRefreshLater(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) {
                    return;
                }
                int wait = header == null ? 0 : header.a(SmartRefreshLayout.this, true);
                setState(RefreshState.RefreshFinish);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.None);
                        moveSpinner(0);
                    }
                }, Math.max(0, wait));
            }
        }, Math.max(0, delayed));
        return this;
    }

    private RefreshLayout finishLoadMoreLater(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Loading) {
                    return;
                }
                int wait = footer == null ? 0 : footer.a(SmartRefreshLayout.this, true);
                setState(RefreshState.LoadFinish);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.None);
                        moveSpinner(0);
                    }
                }, Math.max(0, wait));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(e newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        if (header != null) {
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            header.a(this, 0, 0);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(com.scwang.smartrefresh.layout.b.e listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefreshLater(0);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMoreLater(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefreshLater(delayed);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMoreLater(delayed);
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        // The refresh starts on the next main-loop turn, with the header fully open at once. The
        // library animates the header down before refreshing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.None) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.None) {
                    startLoadMore();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    public RefreshState getState() {
        return state;
    }

    // ---- g (RefreshKernel)

    @Override
    public RefreshLayout a() {
        return this;
    }

    @Override
    public g d(boolean request) {
        return this;
    }
}
