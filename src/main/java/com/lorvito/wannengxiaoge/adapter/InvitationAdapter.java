/*
 * Binds team-join invitations: a sentence naming the inviting group in quotes, and the
 * invitation's creation date and time.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.InvitationBean;
import com.lorvito.wannengxiaoge.view.IncomeListHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InvitationAdapter extends BaseQuickAdapter<InvitationBean.Suppliers,IncomeListHolder> {
    public InvitationAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IncomeListHolder holder, InvitationBean.Suppliers item) {

        holder.setText(R.id.invitation_content,"您收到了一封来自"+"\"" +item.getGroupName()+"\""+"的团队加盟邀请，点击查看详情");
        SimpleDateFormat format2=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // DateFormat.format(Object) accepts a Date or a Number of epoch milliseconds; any other
        // type throws IllegalArgumentException.
        holder.setText(R.id.invitation_time,   format2.format(item.getCreateTime()));


    }
}
