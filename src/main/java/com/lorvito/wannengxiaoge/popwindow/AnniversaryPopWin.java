/*
 * Shows a full-screen popup whose share panel slides up from the bottom and slides back down when
 * hidden. Every click on the panel's items or on the surrounding backdrop goes to one optional
 * listener as a view id. Only a backdrop tap also starts the hide animation. Callers create the
 * popup, set the listener, call showFromBottom, and can call hide from the listener to close it
 * after any item.
 */
package com.lorvito.wannengxiaoge.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

/**
 * <b>功能描述：</b>分享视图<br>
 */

public class AnniversaryPopWin extends PopupWindow implements View.OnClickListener{

    private Context context;
    private View rootView;
    /**
     * Public so callers can reach the panel that both animations move; the rest of rootView stays
     * still and serves as the backdrop.
     */
    public View shareContainer;
    private TextView cancelView;
    private TextView weixinView;
    private TextView friendsView;


    /**
     * May stay null, and then onClick only handles the backdrop tap.
     */
    private OnShareItemListener listener;

    public interface OnShareItemListener{
        void onShareItemClick(int id);
    }

    public AnniversaryPopWin(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView(){
        // Inflated without a parent, so the popup's size comes from setWidth and setHeight below,
        // not from the layout root.
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_anniversary_share, null);

        shareContainer = rootView.findViewById(R.id.share_container);

        cancelView = rootView.findViewById(R.id.share_cancel);
        weixinView = rootView.findViewById(R.id.share_weixin);
        friendsView = rootView.findViewById(R.id.share_friends);

        // rootView fills the screen, so a click that reaches it is a tap outside the panel's
        // items.
        rootView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        weixinView.setOnClickListener(this);
        friendsView.setOnClickListener(this);

        setTouchable(true);
        setFocusable(true);
        // A non-null background is set together with focusable so the platform popup can react to
        // outside touches and the back key.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(rootView);
        // Both dimensions match the parent, so the popup covers the window instead of wrapping the
        // panel.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void onClick(View v) {

        // Every click is forwarded, including the backdrop's, so a listener that switches on ids
        // also receives the root view's id.
        if(listener != null){
            listener.onShareItemClick(v.getId());
        }
        // Only the backdrop closes the popup here; the cancel and share items close it only if the
        // listener calls hide.
        if (v == rootView) {
            hide();
        }
    }

    public void setListener(OnShareItemListener l) {
        listener = l;
    }

    public void showFromBottom(Activity parent) {
        if (parent != null) {
            // show animation
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            // The window is shown first. The panel then moves from one full panel height below its
            // resting place up to zero offset over 200 ms.
            showAtLocation(parent.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            shareContainer.startAnimation(animation);
        }
    }

    /**
     * Reverse slide: the panel drops by its own height over 200 ms on an accelerating curve. This
     * window is handed to the animation listener, which is notified when the slide finishes.
     */
    public void hide() {
        // hide animation
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(200);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new AnniversaryHideAnimationListener(this));
        shareContainer.startAnimation(animation);
    }

}
