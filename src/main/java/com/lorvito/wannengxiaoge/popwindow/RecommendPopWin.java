/*
 * Shows a full-screen popup with a bottom panel of share targets and cancel. In mode 1 the panel
 * also has a recommend section and a save item. showFromBottom stores the mode, sets those two
 * views' visibility, then slides the panel up. Every click goes to the optional listener with the
 * view id and the stored mode, and a backdrop tap also slides the panel down.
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

public class RecommendPopWin extends PopupWindow implements View.OnClickListener{

    private Context context;
    private View rootView;
    /**
     * Public so callers can reach the panel that both animations move.
     */
    public View container;
    private TextView cancelView;
    private TextView weixinView;
    private TextView friendsView;
    private TextView qqView;

    private View recommendView;
    private TextView saveView;

    private RecommendPopWinListener listener;

    private int mode;  //显示模式，点击时回传给监听

    public interface RecommendPopWinListener{
        void onRecommendItemClick(int id, int mode);
    }

    /**
     * Uses the platform's no-argument PopupWindow constructor, then builds the views from the
     * given context.
     */
    public RecommendPopWin(Context context) {
        this.context = context;
        initView();
    }

    private void initView(){
        rootView = LayoutInflater.from(context).inflate(R.layout.recommend_pop, null);

        container = rootView.findViewById(R.id.recommend_container);
        recommendView = rootView.findViewById(R.id.recommend_view);

        saveView = rootView.findViewById(R.id.recommend_save);
        cancelView = rootView.findViewById(R.id.recommend_cancel);
        weixinView = rootView.findViewById(R.id.recommend_weixin);
        friendsView = rootView.findViewById(R.id.recommend_friends);
        qqView = rootView.findViewById(R.id.recommend_qq);

        // rootView fills the screen, so a click that reaches it is a tap outside the panel's
        // items.
        rootView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        weixinView.setOnClickListener(this);
        friendsView.setOnClickListener(this);
        qqView.setOnClickListener(this);

        // Focusable with a non-null background, so the platform popup can react to outside touches
        // and the back key.
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void onClick(View v) {

        // Every click is forwarded, including the backdrop's, together with the mode from the
        // latest showFromBottom call; before the first call the mode is 0.
        if(listener != null){
            listener.onRecommendItemClick(v.getId(), mode);
        }
        // Only the backdrop closes the popup here; the other items rely on the listener calling
        // hide.
        if (v == rootView) {
            hide();
        }
    }

    public void setListener(RecommendPopWinListener l) {
        listener = l;
    }

    /**
     * The mode is stored and visibility is set before the null check, so both update even when no
     * activity is given and nothing is shown.
     */
    public void showFromBottom(Activity parent, int mode) {

        this.mode = mode;

        // Only mode 1 shows the recommend section and the save item. Any other value sets both to
        // GONE, so they take no space in the panel.
        if (mode == 1){
            recommendView.setVisibility(View.VISIBLE);
            saveView.setVisibility(View.VISIBLE);
        }else{
            recommendView.setVisibility(View.GONE);
            saveView.setVisibility(View.GONE);
        }

        if (parent != null) {
            // show animation
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            // The window is shown first. The panel then rises from one panel height below over 400
            // ms.
            showAtLocation(parent.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animation.setDuration(400);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            container.startAnimation(animation);
        }
    }

    /**
     * Slides the panel down by its own height over 400 ms. This window goes to the animation
     * listener, which is notified when the slide ends.
     */
    public void hide() {
        // hide animation
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(400);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new RecommendHideAnimationListener(this));
        container.startAnimation(animation);
    }

}
