/*
 * Renders third-level service rows, each showing a name and a logo image. Every bind also sends a
 * signed GET request for that service's SKUs. ServiceDetailCallback receives this adapter and the
 * row's holder, fills the nested SKU list, and reads the context and activity fields.
 * SkuItemClickListener later finishes that activity with the chosen SKU.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ServiceIDBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class SortThreeAdapter extends BaseQuickAdapter {

    /**
     * Package-visible so that ServiceDetailCallback can build the nested list's layout manager
     * with it.
     */
    Context context;
    /**
     * Package-visible; SkuItemClickListener sets the result on this activity and finishes it.
     */
    Activity activity;

    public SortThreeAdapter(@LayoutRes int layoutResId, @Nullable List<ServiceIDBean> data,
                            Context context,Activity activity) {
        super(layoutResId, data);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseHolder)helper, (ServiceIDBean) item);
    }

    protected void convertItem(BaseHolder baseHolder, ServiceIDBean item){

        baseHolder.setText(R.id.tv_name,item.getName());

        ImageView iv_pic=baseHolder.getView(R.id.iv_pic);
        RequestOptions requestOptions= new RequestOptions().centerInside().dontAnimate()
                .placeholder(R.drawable.loading);
        // Any exception from the image load is swallowed, and the row keeps the loading
        // placeholder.
        try {
            Glide.with(context).load(item.getLogoUrl()).apply(requestOptions).into(iv_pic);
        }catch (Exception e){}

        //请求服务类型
        loadSkuDetails(item.getId(), baseHolder);
    }

    /**
     * Signs the string "&id=<id>" and sends the signature through CommonUtils.buildParams, while
     * the id itself is appended to the URL path. For id 42 the signed text is "&id=42".
     */
    public void loadSkuDetails(long id, BaseHolder baseHolder) {

        String params = "&id=" + id;

        String sign = SignUtils.sign(params);

        // Tagging with this adapter lets OkHttpUtils cancel all of its pending requests by tag.
        com.zhy.http.okhttp.builder.GetBuilder builder = OkHttpUtils.get()
                .url(ApiUrls.skuSuperAliasUrl + id).tag(this);

        // Each bind, including a rebind while scrolling, sends a new request. The callback works
        // on the holder object it was given here.
        builder.params(CommonUtils.buildParams(sign)).build().execute(new ServiceDetailCallback(this, baseHolder));

    }
}
