/*
 * Shows sign-in photo records in a list: each row gets the record's creation month and day as
 * two-digit text, the photo loaded by Glide, and the scene label. convert hands each item to
 * bindPhoto, which reads the creation timestamp through the device's default Calendar and time
 * zone and attaches a click listener to the photo that receives the adapter and the record.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SignInPhotoBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignInPhotoAdapter extends BaseQuickAdapter<SignInPhotoBean.DataBean,BaseViewHolder> {
    /**
     * Used only as the context for Glide requests, so it must stay valid while rows are bound.
     */
    Context context;
    public SignInPhotoAdapter(int layoutResId, @Nullable List<SignInPhotoBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, SignInPhotoBean.DataBean item) {
        bindPhoto(helper,item);
    }

    protected void bindPhoto(BaseViewHolder helper, final SignInPhotoBean.DataBean item){
        // getCreatTime is passed straight to Date, which takes epoch milliseconds.
        Date date=new Date(item.getCreatTime());
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, hence the +1, and a single digit gets a leading zero, e.g.
        // March is 2, plus 1 gives 3, shown as "03".
        String month=""+(calendar.get(Calendar.MONTH)+1);
        String month1;
        if (month.length()==1){
            month1="0"+month;
        }else {
            month1=month;
        }
        // The day gets the same padding: the 7th becomes "07", while the 15th stays "15".
        String days=""+calendar.get(Calendar.DAY_OF_MONTH);
        String days1;
        if (days.length()==1){
            days1="0"+days;
        }else {
            days1=days;
        }
        helper.setText(R.id.tv_month,"/"+month1+"");
        helper.setText(R.id.tv_days,""+days1+"");
        ImageView iv_photo= helper.getView(R.id.iv_photo);
        // centerInside scales the whole photo to fit the view without cropping it.
        RequestOptions requestOptions=new RequestOptions().centerInside();
        Glide.with(context).load(item.getUrl()).apply(requestOptions).into(iv_photo);
        helper.setText(R.id.tv_type,item.getScene());
        // A new listener is made on every bind and replaces the one a recycled view still holds.
        helper.getView(R.id.iv_photo).setOnClickListener(new SignInPhotoClickListener(this, item));
    }
}
