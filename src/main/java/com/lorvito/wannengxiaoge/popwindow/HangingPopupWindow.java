/*
 * Shows a full-screen popup with three tabs that report which onboarding steps are still open,
 * plus a button that opens the screen for the selected step. The constructor stores status and the
 * rejection reason, then initViews wires the views and calls selectTabByStatus, which picks a
 * starting tab and calls refreshTabs. refreshTabs is the one method that styles the tabs and fills
 * the lower area, reading status, selectedTab and reason; a tab click only changes selectedTab and
 * calls it again. openTarget routes the bottom button by selectedTab, while show and
 * dismissWithAnimation slide the container in and out.
 */
package com.lorvito.wannengxiaoge.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.adapter.ReviewAdapter;
import com.lorvito.wannengxiaoge.bean.ReviewItemBean;

import java.util.ArrayList;
import java.util.List;

public class HangingPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    /**
     * Root inflated from review_popwindow and set as the popup's content; container is the child
     * that show and dismissWithAnimation animate, so the full-screen root itself does not move.
     */
    public View contentView;
    public View container;
    ImageView closeButton;

    LinearLayout examLayout;
    TextView examText;
    ImageView examImage;

    LinearLayout marginLayout;
    TextView marginText;
    ImageView marginImage;

    LinearLayout reviewLayout;
    TextView reviewText;
    ImageView reviewImage;

    RecyclerView reviewList;
    private ReviewAdapter adapter;

    Button reviewButton;

    LinearLayout stateLayout;
    ImageView stateImage;
    TextView resultText;
    TextView describeText;

    // 默认拒绝理由为空
    private String reason = null;
    /**
     * The single list instance given to ReviewAdapter in initViews; refreshTabs clears it, adds
     * two lines for the selected tab and passes the same instance to setNewData.
     */
    private List<ReviewItemBean> items=new ArrayList<>();
    /**
     * Read as a bitmask of unfinished steps by selectTabByStatus and refreshTabs, so only 0 to 7
     * are meaningful; for example 5 (1 + 4) means study and review are open and the margin step is
     * done.
     */
    private int status;
    private double score;

    // 选中展示哪个页面  0：考试  1：保证金 2：审核
    private int selectedTab = 0;

    /**
     * Fields are assigned before initViews because the first refreshTabs run, reached from
     * initViews through selectTabByStatus, reads status and reason.
     */
    public HangingPopupWindow(Context context, int status, String reason, double score) {
        this.context=context;
        this.status=status;
        this.reason=reason;
        this.score=score;
        initViews();
    }

    /**
     * Every view lookup, click listener and the adapter must be in place before selectTabByStatus
     * runs, since refreshTabs touches all of them.
     */
    private void initViews(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);

        contentView = LayoutInflater.from(context).inflate(
                R.layout.review_popwindow, null);

        closeButton=contentView.findViewById(R.id.close_img);

        examLayout=contentView.findViewById(R.id.exam_layout);
        examText=contentView.findViewById(R.id.exam_tv);
        examImage=contentView.findViewById(R.id.exam_img);

        marginLayout=contentView.findViewById(R.id.margin_layout);
        marginText=contentView.findViewById(R.id.margin_tv);
        marginImage=contentView.findViewById(R.id.margin_img);

        reviewLayout=contentView.findViewById(R.id.review_layout);
        reviewText=contentView.findViewById(R.id.review_tv);
        reviewImage=contentView.findViewById(R.id.review_img);

        reviewList=contentView.findViewById(R.id.review_rv);
        reviewButton=contentView.findViewById(R.id.review_btn);

        stateLayout=contentView.findViewById(R.id.review_state_layout);
        stateImage=contentView.findViewById(R.id.review_state_img);
        resultText=contentView.findViewById(R.id.review_result_tv);
        describeText=contentView.findViewById(R.id.review_describe_tv);

        closeButton.setOnClickListener(this);
        examLayout.setOnClickListener(this);
        marginLayout.setOnClickListener(this);
        reviewLayout.setOnClickListener(this);
        reviewButton.setOnClickListener(this);

        reviewList.setLayoutManager(layoutManager);
        adapter=new ReviewAdapter(R.layout.review_item_back,items);
        reviewList.setAdapter(adapter);

        container = contentView.findViewById(R.id.container);

        selectTabByStatus();

        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(contentView);
        // Both dimensions fill the window, so the popup covers the whole screen and the layout
        // decides where container sits.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        // Tab clicks change only selectedTab and re-run refreshTabs; status is assigned only in
        // the constructor, so the finished or open state of each tab stays fixed while the popup
        // is shown.
        switch (v.getId()){
            case R.id.close_img:
                dismiss();
                break;
            case R.id.exam_layout:
                // 点击了”考试“区域
                selectedTab = 0;
                refreshTabs();
                break;
            case R.id.margin_layout:
                // 点击了”保证金“区域
                selectedTab = 1;
                refreshTabs();
                break;
            case R.id.review_layout:
                // 点击了”审核“区域
                selectedTab = 2;
                refreshTabs();
                break;
            case R.id.review_btn:
                // 点击了下方的“去学习”“去缴纳”“去修改”等选项
                openTarget();
        }
    }

    /**
     * 点击了下方的“去学习”“去缴纳”“去修改”等选项
     */
    private void openTarget() {
        // Starts one of three activities chosen by selectedTab; any other value starts nothing.
        Intent intent;
        Bundle bundle;
        switch (selectedTab){
            case 0:
                //   跳转到学习页面
                bundle=new Bundle();
                // The flag sits inside a Bundle that is itself stored under the extra key exam, so
                // the value is one level down rather than directly on the intent.
                bundle.putInt("exam",1);
                intent=new Intent();
                intent.setClass(context, StudyVideoActivity.class);
                intent.putExtra("exam",bundle);
                context.startActivity(intent);
                break;
            case 1:
                //  跳转到交纳保证金界面
                intent=new Intent();
                intent.setClass(context, GiftGoodsActivity.class);
                context.startActivity(intent);
                break;
            case 2:
                // 跳转到审核界面
                intent=new Intent();
                // Puts jindu as 1 directly on the intent, unlike the nested Bundle used for the
                // study screen.
                intent.putExtra("jindu",1);
                intent.setClass(context, RegisterTwo.class);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * 根据当前已审核的状态，默认选中第一个未完成的项
     * status 按位表示未完成项：1=学习，2=保证金，4=审核
     */
    private void selectTabByStatus() {
        // Each case picks the tab for the lowest set bit, so study comes before margin and margin
        // before review: 6 (2 + 4) gives tab 1, 5 (1 + 4) gives tab 0. Any other value, including
        // 0 where nothing is open, returns without calling refreshTabs, leaving selectedTab at 0
        // and the tabs as inflated from the layout.
        switch (status){
            case 1:
                selectedTab=0;
                refreshTabs();
                break;
            case 2:
                selectedTab=1;
                refreshTabs();
                break;
            case 3:
                selectedTab=0;
                refreshTabs();
                break;
            case 4:
                selectedTab=2;
                refreshTabs();
                break;
            case 5:
                selectedTab=0;
                refreshTabs();
                break;
            case 6:
                selectedTab=1;
                refreshTabs();
                break;
            case 7:
                selectedTab=0;
                refreshTabs();
                break;
            default:
                return;
        }
    }

    /**
     * Works in two passes: first every tab gets the plain background and orange text, with its
     * check image shown for a finished step and hidden for an open one; then only the selected tab
     * is highlighted and the lower area is filled for it. The reset pass is what removes the
     * highlight from the previously selected tab.
     */
    private void refreshTabs() {
        // 先重置布局背景和图片
        examLayout.setBackgroundResource(R.drawable.exam_resullt_study);
        examText.setTextColor(Color.parseColor("#FB870D"));
        // 1, 3, 5 and 7 are exactly the values with the study bit set, meaning study is still
        // open.
        if (status==1 || status==3 || status==5 || status==7){
            examImage.setVisibility(View.GONE);
        }else {
            examImage.setVisibility(View.VISIBLE);
            examImage.setImageResource(R.mipmap.review_select_yes);
        }

        marginLayout.setBackgroundResource(R.drawable.exam_resullt_study);
        marginText.setTextColor(Color.parseColor("#FB870D"));
        // 2, 3, 6 and 7 are exactly the values with the margin bit set.
        if (status==2 || status==3 || status==6 || status==7){
            marginImage.setVisibility(View.GONE);
        }else {
            marginImage.setVisibility(View.VISIBLE);
            marginImage.setImageResource(R.mipmap.review_select_yes);
        }

        reviewLayout.setBackgroundResource(R.drawable.exam_resullt_study);
        reviewText.setTextColor(Color.parseColor("#FB870D"));
        // 4, 5, 6 and 7 are exactly the values with the review bit set.
        if (status==4 || status==5 || status==6 || status==7){
            reviewImage.setVisibility(View.GONE);
        }else {
            reviewImage.setVisibility(View.VISIBLE);
            reviewImage.setImageResource(R.mipmap.review_select_yes);
        }

        // 设置选中项布局背景和图片
        if (selectedTab==0){
            examLayout.setBackgroundResource(R.drawable.exam_result_text);
            examText.setTextColor(Color.parseColor("#ffffff"));

            // Open study step: the instruction list and the study button are shown, the result
            // panel and check image are hidden.
            if (status==1 || status==3 || status==5 || status==7){
                reviewList.setVisibility(View.VISIBLE);
                stateLayout.setVisibility(View.GONE);
                examImage.setVisibility(View.GONE);
                reviewButton.setVisibility(View.VISIBLE);
                reviewButton.setText("去学习");

                // Cleared before refilling, so repeated refreshes or switching tabs leave only the
                // two lines for the current tab.
                items.clear();
                ReviewItemBean item1=new ReviewItemBean();
                item1.setData("请您阅读学习易修达服务标准流程，为用户提供周到、标准、专业的服务");

                ReviewItemBean item2=new ReviewItemBean();
                item2.setData("如有需要您可以在“工具-规范视频”，重新阅读学习服务标准");
                items.add(item1);
                items.add(item2);
                adapter.setNewData(items);

            }else {
                // Finished step: the result panel replaces the list, the button is hidden, and the
                // check image is switched from the icon set in the reset pass to
                // review_unselect_yes.
                reviewList.setVisibility(View.GONE);
                stateLayout.setVisibility(View.VISIBLE);
                stateImage.setImageResource(R.mipmap.review_through);
                resultText.setText("学习已完成");
                resultText.setTextColor(Color.parseColor("#fb870d"));
                describeText.setText("");
                examImage.setVisibility(View.VISIBLE);
                examImage.setImageResource(R.mipmap.review_unselect_yes);
                reviewButton.setVisibility(View.GONE);
            }
        }

        if (selectedTab==1){
            marginLayout.setBackgroundResource(R.drawable.exam_result_text);
            marginText.setTextColor(Color.parseColor("#ffffff"));

            if (status==2 || status==3 || status==6 || status==7){
                reviewList.setVisibility(View.VISIBLE);
                stateLayout.setVisibility(View.GONE);
                marginImage.setVisibility(View.GONE);
                reviewButton.setVisibility(View.VISIBLE);
                reviewButton.setText("去缴纳");

                items.clear();
                ReviewItemBean item1=new ReviewItemBean();
                item1.setData("您需要缴纳保证金（20元）并申请开工大礼包共支付99元");
                ReviewItemBean item2=new ReviewItemBean();
                item2.setData("大礼包包括：冬季工装一件，夏季工装一件，鞋套两双。");
                items.add(item1);
                items.add(item2);
                adapter.setNewData(items);
            }else {
                reviewList.setVisibility(View.GONE);
                stateLayout.setVisibility(View.VISIBLE);
                stateImage.setImageResource(R.mipmap.review_through);
                resultText.setText("已缴纳");
                resultText.setTextColor(Color.parseColor("#fb870d"));
                describeText.setText("");
                marginImage.setVisibility(View.VISIBLE);
                marginImage.setImageResource(R.mipmap.review_unselect_yes);
                reviewButton.setVisibility(View.GONE);
            }
        }

        if (selectedTab==2){
            reviewLayout.setBackgroundResource(R.drawable.exam_result_text);
            reviewText.setTextColor(Color.parseColor("#ffffff"));

            if (status==4 || status==5 || status==6 || status==7){
                // With the review bit set, the reason decides the panel: null or empty means the
                // submission is still waiting, so a pending panel is shown with no button; any
                // other text means it was rejected, so the list shows the rejection with the
                // reason and an edit button. For example status 4 with reason null shows the
                // pending panel.
                if(TextUtils.isEmpty(reason)){
                    reviewList.setVisibility(View.GONE);
                    stateLayout.setVisibility(View.VISIBLE);
                    stateImage.setImageResource(R.mipmap.margining);
                    resultText.setText("审核中");
                    resultText.setTextColor(Color.parseColor("#FE955C"));
                    describeText.setText("审核将在工作日期间24小时内完成，如有疑问\n请致电：400-1234567");
                    reviewImage.setVisibility(View.GONE);
                    reviewButton.setVisibility(View.GONE);
                }else {
                    reviewList.setVisibility(View.VISIBLE);
                    stateLayout.setVisibility(View.GONE);
                    reviewImage.setVisibility(View.GONE);
                    reviewButton.setVisibility(View.VISIBLE);
                    reviewButton.setText("去修改");

                    items.clear();
                    ReviewItemBean item1=new ReviewItemBean();
                    item1.setData("您提交的审核信息被拒绝，请重新提交");
                    ReviewItemBean item2=new ReviewItemBean();
                    item2.setData("拒绝原因： "+reason);
                    items.add(item1);
                    items.add(item2);
                    adapter.setNewData(items);
                }
            }else {
                // Review bit clear: shown as passed whatever reason holds.
                reviewList.setVisibility(View.GONE);
                stateLayout.setVisibility(View.VISIBLE);
                stateImage.setImageResource(R.mipmap.review_through);
                resultText.setText("已通过");
                resultText.setTextColor(Color.parseColor("#fb870d"));
                describeText.setText("");
                reviewImage.setVisibility(View.VISIBLE);
                reviewImage.setImageResource(R.mipmap.review_unselect_yes);
                reviewButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示window
     *  @param activity activity
     */
    public void show(Activity activity) {
        // Without an activity there is no decor view to anchor to, so the call does nothing.
        if (activity == null) {
            return;
        }
        // Y moves from one container height below its place (1f relative to itself) to its place,
        // so the container slides up from the bottom.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        // The window is shown first, so the container is already in the visible window when its
        // 400 ms slide begins.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        trans.setDuration(400);
        trans.setInterpolator(new AccelerateDecelerateInterpolator());
        container.startAnimation(trans);
    }

    public void dismissWithAnimation() {
        // Mirror of show: Y goes from 0 to one container height, and the accelerating interpolator
        // makes it speed up as it leaves.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        trans.setDuration(400);
        trans.setInterpolator(new AccelerateInterpolator());
        // Nothing in this method dismisses the popup itself; what happens when the slide ends is
        // left to the DismissAnimationListener built with this window.
        trans.setAnimationListener(new DismissAnimationListener(this));
        container.startAnimation(trans);
    }
}
