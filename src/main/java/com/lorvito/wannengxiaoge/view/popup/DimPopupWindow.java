/*
 * Shows a popup together with a separate dimming layer added straight to the WindowManager over a
 * chosen rectangle. The constructor builds a container filled with semi-transparent black and
 * reads the screen size. When given an activity, it instead shows a blurred copy of the activity
 * content through BlurHelper, with an optional dim view on top. Each show first calls
 * attachOverlay. That refreshes the rectangle from weakly held anchor views, sizes the layer to it
 * and adds it once, with the attached flag as guard. dismiss removes the layer and stops the blur
 * before the popup itself closes.
 */
package com.lorvito.wannengxiaoge.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lorvito.wannengxiaoge.R;

import java.lang.ref.WeakReference;

public class DimPopupWindow extends PopupWindow {

    /**
     * 模糊半径
     */
    public static final int BLUR_RADIUS = 6;

    /**
     * 模糊比例缩放
     */
    public static final float BLUR_SCALE = 1f;

    /**
     * Reused buffer for getLocationInWindow results.
     */
    private int[] location = new int[2];

    /**
     * -1 means no custom style, so resolveAnimationStyle falls back to R.style.DarkAnimation.
     */
    private int animationStyle = -1;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private FrameLayout container;
    /**
     * The view that setOverlayColor tints: the container, or the extra dim view when the blur is
     * overlaid.
     */
    private View overlay;

    /**
     * Whether the container is currently added to the WindowManager; it keeps addView and
     * removeViewImmediate paired.
     */
    private boolean attached = false;
    private ImageView blurImage;
    private BlurHelper blurHelper;

    /**
     * Weak references keep anchor views from being held alive by the popup.
     */
    private WeakReference<View> leftAnchorView;
    private WeakReference<View> rightAnchorView;
    private WeakReference<View> topAnchorView;
    private WeakReference<View> bottomAnchorView;
    private WeakReference<View> anchorView;

    private int screenWidth;
    private int screenHeight;
    /**
     * Stays 0 unless a blur was set up for an activity that is neither full screen nor
     * translucent-status.
     */
    private int statusBarHeight;

    /**
     * Edges of the dimmed rectangle in window coordinates; resetBounds sets them to the full
     * screen.
     */
    private int left;
    private int right;
    private int top;
    private int bottom;

    /**
     * Leaves the window manager, container and blur unset, so showing and dismissing only act on
     * the popup itself.
     */
    public DimPopupWindow() {
    }

    public DimPopupWindow(View contentView, int width, int height) {

        this(contentView, width, height, null, false);
    }

    public DimPopupWindow(View contentView, int width, int height, Activity activity, boolean overlay) {
        super(contentView, width, height);
        // With no content view the constructor stops here and no dim layer exists.
        if (contentView == null) return;
        windowManager = (WindowManager) contentView.getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        // The token is taken from the content view now, at construction.
        layoutParams = createLayoutParams(contentView.getWindowToken());
        container = new FrameLayout(contentView.getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        container.setBackgroundColor(Color.parseColor("#a0000000"));

        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Needs screenWidth and screenHeight, so it must follow the metrics read.
        resetBounds();

        // Later replaced when setupBlur adds a separate dim view.
        this.overlay = container;

        if (activity != null) {
            setupBlur(activity, overlay);
        }
    }

    /**
     * Stacks the layers in the container: a full-size blurred image first, then, if requested, a
     * dim view added after it so it draws on top. The container turns transparent so only these
     * layers show.
     */
    private void setupBlur(Activity activity, boolean overlayView) {
        blurImage = new ImageView(container.getContext());
        blurImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(blurImage);
        container.setBackgroundColor(Color.TRANSPARENT);

        View decorView = activity.findViewById(android.R.id.content);
        blurHelper = new BlurHelper(300, container.getContext(),
                decorView, blurImage);
        blurHelper.setRadius(BLUR_RADIUS);
        blurHelper.setScale(BLUR_SCALE);
        blurHelper.setBlurEnabled(true);


        // The status bar height is kept only when content starts below a visible status bar;
        // updateBounds uses it to shift the blur area.
        if (!ScreenUtils.isFullScreen(activity) && !ScreenUtils.isTranslucentStatus(activity)){
            statusBarHeight = (int) ScreenUtils.getStatusBarHeight(activity);
        }

        if (overlayView) {
            View overlayView1 = new View(container.getContext());
            overlayView1.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            overlayView1.setBackgroundColor(Color.parseColor("#a0000000"));
            container.addView(overlayView1);
            // Retargets setOverlayColor to the dim view above the blur.
            overlay = overlayView1;
        }
    }

    /**
     * blurHelper exists only when an activity was passed, so these blur setters need that
     * constructor.
     */
    public void setBlurRadius(int radius) {
        blurHelper.setRadius(radius);
    }

    public void setBlurScale(float scale) {
        blurHelper.setScale(scale);
    }

    public void setBlurEnabled(boolean blur) {
        blurHelper.setBlurEnabled(blur);
    }

    /**
     * Builds a translucent sub-window anchored top-left, so x and y act as offsets from the window
     * origin; the width and height here are replaced in applyLayoutParams.
     */
    private WindowManager.LayoutParams createLayoutParams(IBinder token) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = adjustFlags(params.flags);
        params.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
        params.token = token;
        params.softInputMode = android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
        return params;
    }

    /**
     * Clears the listed flags from the input, then always sets NOT_FOCUSABLE and NOT_TOUCHABLE, so
     * the dim layer never takes focus or touch input. FLAG_SPLIT_TOUCH is only referenced from
     * Honeycomb on.
     */
    private int adjustFlags(int flags) {
        int flagsToDrop;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            flagsToDrop = WindowManager.LayoutParams.FLAG_SPLIT_TOUCH
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            flagsToDrop = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        return ((flags &= ~flagsToDrop) | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Resolve the proper animation style if one wasn't defined.
     */
    private int resolveAnimationStyle() {
        return (animationStyle == -1) ? R.style.DarkAnimation : animationStyle;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        attachOverlay();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        attachOverlay();
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Skips when already showing or without content, so the layer is added once per show, before
     * the popup window.
     */
    private void attachOverlay() {
        if (isShowing() || getContentView() == null) return;
        updateBounds();
        if (container != null && !attached) {
            applyLayoutParams();
            // The animation style is resolved at each attach, so setCustomAnimationStyle affects
            // the next show.
            layoutParams.windowAnimations = resolveAnimationStyle();
            windowManager.addView(container, layoutParams);
            attached = true;
            if (blurHelper != null)
                blurHelper.setRunning(true);
        }
    }

    /**
     * Each anchor edge is recomputed only while that edge is still 0. The order is right, left,
     * top, bottom, then the whole-view anchor, which overrides all four edges when right or bottom
     * is 0.
     */
    private void updateBounds() {
        updateRightAnchor();
        updateLeftAnchor();
        updateTopAnchor();
        updateBottomAnchor();
        updateAnchor();

        if (blurHelper != null) {
            // Example statusBarHeight 60: top 0 becomes -60, is clamped to 0 and the image is
            // padded down 60; top 200 becomes 140 with no padding.
            int top = this.top - statusBarHeight;
            int bottom = this.bottom - statusBarHeight;
            if (top <= 0) {
                top = 0;
                blurImage.setPadding(0, statusBarHeight, 0, 0);
            }else{
                blurImage.setPadding(0, 0, 0, 0);
            }
            if (bottom <= 0) bottom = 0;
            blurHelper.setBlurArea(left, top, right, bottom);
        }
    }

    private void updateRightAnchor() {
        if (rightAnchorView != null) {
            View view = rightAnchorView.get();
            if (view != null && right == 0) {
                setRightAnchor(view);
            }
        }
    }

    private void updateLeftAnchor() {
        if (leftAnchorView != null) {
            View view = leftAnchorView.get();
            if (view != null && left == 0) {
                setLeftAnchor(view);
            }
        }
    }

    private void updateTopAnchor() {
        if (topAnchorView != null) {
            View view = topAnchorView.get();
            if (view != null && top == 0) {
                setTopAnchor(view);
            }
        }
    }

    private void updateBottomAnchor() {
        if (bottomAnchorView != null) {
            View view = bottomAnchorView.get();
            if (view != null && bottom == 0) {
                setBottomAnchor(view);
            }
        }
    }

    private void updateAnchor() {
        if (anchorView != null) {
            View view = anchorView.get();
            if (view != null && (right == 0 || bottom == 0)) {
                setAnchor(view);
            }
        }
    }

    /**
     * Example: left 0, right 1080, top 300, bottom 1920 place the layer at y 300 with size 1080 by
     * 1620.
     */
    private void applyLayoutParams() {
        layoutParams.x = left;
        layoutParams.y = top;
        layoutParams.width = right - left;
        layoutParams.height = bottom - top;
    }

    @Override
    public void dismiss() {
        // The layer is removed only if it was added and the popup is showing; the popup dismiss
        // runs in every case.
        if (attached && isShowing() && getContentView() != null) {
            if (container != null) {
                // Removal is synchronous, so the layer is gone before the popup dismiss runs.
                windowManager.removeViewImmediate(container);
                attached = false;
                if (blurHelper != null) {
                    blurHelper.stop();
                }
            }
        }
        super.dismiss();
    }

    public void setOverlayColor(int color) {
        if (overlay != null)
            overlay.setBackgroundColor(color);
    }

    /**
     * Drops every anchor and restores full-screen bounds, so the next show dims the whole screen
     * unless new anchors are set.
     */
    public void reset() {
        resetBounds();
        if (leftAnchorView != null) leftAnchorView.clear();
        if (rightAnchorView != null) rightAnchorView.clear();
        if (topAnchorView != null) topAnchorView.clear();
        if (bottomAnchorView != null) bottomAnchorView.clear();
        if (anchorView != null) anchorView.clear();
        anchorView = bottomAnchorView = topAnchorView = rightAnchorView = leftAnchorView = null;
    }

    public void resetBounds() {
        left = 0;
        right = screenWidth;
        bottom = screenHeight;
        top = 0;
    }

    /**
     * Makes the dim rectangle exactly the anchor's bounds in window coordinates.
     */
    public void setAnchor(View anchor) {
        anchorView = new WeakReference<>(anchor);
        anchor.getLocationInWindow(location);
        left = location[0];
        right = location[0] + anchor.getWidth();
        bottom = location[1] + anchor.getHeight();
        top = location[1];
    }

    /**
     * The dim area starts at the anchor's right edge.
     */
    public void setLeftAnchor(View leftAnchor) {
        leftAnchorView = new WeakReference<>(leftAnchor);
        leftAnchor.getLocationInWindow(location);
        left = location[0] + leftAnchor.getWidth();
    }

    /**
     * The dim area ends at the anchor's left edge.
     */
    public void setRightAnchor(View rightAnchor) {
        rightAnchorView = new WeakReference<>(rightAnchor);
        rightAnchor.getLocationInWindow(location);
        right = location[0];
    }

    /**
     * The dim area ends at the anchor's top edge.
     */
    public void setBottomAnchor(View bottomAnchor) {
        bottomAnchorView = new WeakReference<>(bottomAnchor);
        bottomAnchor.getLocationInWindow(location);
        bottom = location[1];
    }

    /**
     * The dim area starts below the anchor's bottom edge.
     */
    public void setTopAnchor(View topAnchor) {
        topAnchorView = new WeakReference<>(topAnchor);
        topAnchor.getLocationInWindow(location);
        top = location[1] + topAnchor.getHeight();
    }

    public int getCustomAnimationStyle() {
        return animationStyle;
    }

    public void setCustomAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Changes only the flag; it does not add or remove the container.
     */
    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    /**
     * Frees the blur resources; dismiss only stops the blur.
     */
    public void releaseBlur() {
        if (blurHelper != null) {
            blurHelper.release();
        }
    }
}
