/*
 * Binds customer entries into BaseQuickAdapter rows, each with an avatar, a name and a phone
 * number, and makes the phone icon tappable. Each field is set inside its own try block, so a
 * failure on one does not stop the others from being filled.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.XgCardCustormBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class XgCardCustormAdapter extends BaseQuickAdapter {

    private Context context;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem((BaseHolder) baseViewHolder,(XgCardCustormBean.Custorm.ListBean)o);
    }

    public XgCardCustormAdapter(@LayoutRes int layoutResId, @Nullable List<XgCardCustormBean.Custorm.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    protected void bindItem(BaseHolder baseHolder, final XgCardCustormBean.Custorm.ListBean bean){

        ImageView ivHead = baseHolder.getView(R.id.iv_head);
        // Glide shows headplaceholder while loading, and exceptions from starting the load are
        // dropped.
        RequestOptions options = new RequestOptions().centerInside().dontAnimate().placeholder(R.mipmap.headplaceholder);
        try {
            Glide.with(context).load(bean.getAvatarUrl()).apply(options).into(ivHead);
        }catch (Exception e){

        }
        // If setting the name throws, the row shows 匿名 instead, and the phone field falls back the
        // same way to 暂无联系电话.
        try {
            baseHolder.setText(R.id.tv_name, bean.getName());
        }catch (Exception e){
            baseHolder.setText(R.id.tv_name, "匿名");
        }
        try {
            baseHolder.setText(R.id.tv_phone, bean.getTel());
        }catch (Exception e){
            baseHolder.setText(R.id.tv_phone,"暂无联系电话");
        }

        // Registers iv_phone as a child-click view, so taps reach the adapter's item-child click
        // listener with this row's position rather than being handled here.
        baseHolder.addOnClickListener(R.id.iv_phone);
    }

}
