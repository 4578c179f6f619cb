/*
 * Binds invited co-workers into rows through BaseQuickAdapter, using BaseHolder for every row so
 * that convert can cast to it. bindItem shows the avatar or a default image, the name or the job
 * number, and the total and received reward amounts. It also shows a message and a three-step
 * progress indicator, both chosen from the invite type and the second and third reward amounts.
 * firstBonus and secondBonus are fixed at construction and are the figures quoted in the messages.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.WorkMateBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class WorkMateAdapter extends BaseQuickAdapter {

    private Context context;
    private Double firstBonus,secondBonus;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem((BaseHolder) baseViewHolder,(WorkMateBean.XgInviteVoListBean)o);
    }

    public WorkMateAdapter(@LayoutRes int layoutResId, @Nullable List<WorkMateBean.XgInviteVoListBean> data, Context context, Double firstBonus, Double secondBonus) {
        super(layoutResId, data);
        this.context = context;
        this.firstBonus = firstBonus;
        this.secondBonus = secondBonus;
    }

    protected void bindItem(BaseHolder baseHolder, WorkMateBean.XgInviteVoListBean workMateBean){

        ImageView ivHead = baseHolder.getView(R.id.iv_head);
        // A null avatar address shows the bundled head image. Otherwise Glide loads the address
        // with a loading placeholder, and any exception from the load is dropped.
        if (workMateBean.getAvatarAddress()!=null) {
            RequestOptions options = new RequestOptions().centerInside().dontAnimate().placeholder(R.drawable.loading);
            try {
                Glide.with(context).load(workMateBean.getAvatarAddress()).apply(options).into(ivHead);
            }catch (Exception e){

            }
        }else {
            ivHead.setImageResource(R.mipmap.head_iv);
        }
        // A null or empty name falls back to the job number.
        if (workMateBean.getName() != null&&!workMateBean.getName().equals("")) {
            baseHolder.setText(R.id.tv_name, workMateBean.getName());
        } else {
            baseHolder.setText(R.id.tv_name, workMateBean.getJobNumber());
        }

        baseHolder.setText(R.id.tv_totalmoney, workMateBean.getAllMoney()+"");
        // allMoney is a string parsed as a double, so it must be numeric. When it equals
        // receivedMoney exactly, the row reads as fully complete and the three amount texts turn
        // the F9472A color.
        if (Double.parseDouble(workMateBean.getAllMoney()) ==workMateBean.getReceivedMoney()) {
            baseHolder.setText(R.id.tv_money, "全部已完成");
            ((TextView)baseHolder.getView(R.id.tv_money)).setTextColor(context.getResources().getColor(R.color.F9472A));
            ((TextView)baseHolder.getView(R.id.tv_totalmoney)).setTextColor(context.getResources().getColor(R.color.F9472A));
            ((TextView)baseHolder.getView(R.id.tv_yuan)).setTextColor(context.getResources().getColor(R.color.F9472A));
        } else {
            baseHolder.setText(R.id.tv_money, Html.fromHtml("已到账<font color=\"#F9472A\" >"+workMateBean.getReceivedMoney()+"</font>"+"元"));
        }

        // res counts completed steps out of three. Type 0 gives 1. Type 1 gives 2 until thirdMoney
        // is nonzero, then 3. Any other type gives 2 until twoMoney is nonzero, then 3.
        int res=0;
        if (workMateBean.getType()==0) {
            res=1;
            // The type 0 message and the other-type step-2 message both quote firstBonus, and only
            // type 1's step-2 message quotes secondBonus.
            baseHolder.setText(R.id.tv_content, Html.fromHtml("<font color=\"#F9472A\" >"+workMateBean.getReceivedMoney()+"</font>元奖励已到账,工友实名认证后可再获得<font color=\"#F9472A\" >"+firstBonus+"</font>" +
                    "元奖励"));
        }else if (workMateBean.getType()==1){
            if (workMateBean.getThirdMoney()==0) {
                res=2;
                baseHolder.setText(R.id.tv_content, Html.fromHtml("<font color=\"#F9472A\" >"+workMateBean.getReceivedMoney()+"</font>元奖励已到账,工友购买大礼包后可再获得<font color=\"#F9472A\" >"+secondBonus+"</font>" +
                        "元奖励"));
            }else {
                res=3;
                baseHolder.setText(R.id.tv_content, Html.fromHtml("<font color=\"#F9472A\" >"+workMateBean.getReceivedMoney()+"</font>元奖励已全部到账，可继续邀请工友再次领奖"));
            }
        }else {
            if (workMateBean.getTwoMoney()==0) {
                res=2;
                baseHolder.setText(R.id.tv_content, Html.fromHtml("<font color=\"#F9472A\" >"+workMateBean.getReceivedMoney()+"</font>元奖励已到账,工友实名认证后可再获得<font color=\"#F9472A\" >"+firstBonus+"</font>" +
                        "元奖励"));
            }else {
                res=3;
                baseHolder.setText(R.id.tv_content, Html.fromHtml("<font color=\"#F9472A\" >"+workMateBean.getReceivedMoney()+"</font>元奖励已全部到账，可继续邀请工友再次领奖"));
            }
        }

        View view1 = baseHolder.getView(R.id.view1);
        View view2 = (baseHolder.getView(R.id.view2));
        // Weights res and 3-res split the bar between view1 and view2, and setProgress uses
        // integer division: res 1 gives 33, res 2 gives 66 and res 3 gives 100.
        view1.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,res));
        view2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,3-res));
        ((ProgressBar)baseHolder.getView(R.id.progress)).setProgress(100*res/3);
    }

}
