/*
 * Binds one lease product row from a LeaseBean.Lease. renderLease applies a bundled font to the
 * two price views, loads the picture with Glide, sets the name, sales and price text, and toggles
 * the free-shipping mark and at most one of three tag views. The stored context is needed both for
 * the font asset and for Glide, so the adapter must be built with a non-null context.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LeaseBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.HomeLeaseHolder;

import java.util.List;

public class HomeLseaeAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        renderLease((HomeLeaseHolder) helper, (LeaseBean.Lease) item);
    }

    public HomeLseaeAdapter(@LayoutRes int layoutResId, @Nullable List<LeaseBean.Lease> data, Context mContext) {
        super(layoutResId, data);
        this.context = mContext;
    }

    protected void renderLease(HomeLeaseHolder helper, LeaseBean.Lease lease) {

        TextView tv_price = helper.getView(R.id.tv_price);
        // The font is read from the app's assets at this exact path on every bind, so the path
        // must match the file in assets, spaces included.
        CommonUtils.setFontFromAsset(context, "fonnts/DIN Alternate Bold.ttf", tv_price);
        TextView tv_price_icon = helper.getView(R.id.tv_price_icon);
        CommonUtils.setFontFromAsset(context, "fonnts/DIN Alternate Bold.ttf", tv_price_icon);


        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // The loading drawable shows while Glide fetches the picture, and the error drawable
        // replaces it if the load fails, so a recycled row never keeps the old picture.
        RequestOptions options = new RequestOptions().centerInside().placeholder(R.drawable.loading).error(R.drawable.loadingerr);
        Glide.with(context).load(lease.getLogoUrl()).apply(options).into(iv_pic);

        helper.setText(R.id.tv_name, lease.getName());
        helper.setText(R.id.tv_num, "销量: " + lease.getSoldCount());
        helper.setText(R.id.tv_price, lease.getMoney());
        // Only the exact string "1" shows the free-shipping mark; null, empty or any other value
        // collapses it.
        if (!TextUtils.isEmpty(lease.getIsFreight()) && lease.getIsFreight().equals("1")) {
            helper.setGone(R.id.iv_free, true);
        } else {
            helper.setGone(R.id.iv_free, false);
        }

        // Each attribute shows at most one tag: "5" or "6" the office tag, "7" exchange, "8" shop,
        // and anything else none. An empty attribute skips the switch, so the tags keep the
        // visibility of the last bound row.
        if (!TextUtils.isEmpty(lease.getProductAttributes())) {
            switch (lease.getProductAttributes()) {
                case "5":
                case "6":
                    helper.setGone(R.id.tv_office, true);
                    helper.setGone(R.id.tv_exchange, false);
                    helper.setGone(R.id.tv_shop, false);
                    break;
                case "7":
                    helper.setGone(R.id.tv_office, false);
                    helper.setGone(R.id.tv_exchange, true);
                    helper.setGone(R.id.tv_shop, false);
                    break;
                case "8":
                    helper.setGone(R.id.tv_office, false);
                    helper.setGone(R.id.tv_exchange, false);
                    helper.setGone(R.id.tv_shop, true);
                    break;
                default:
                    helper.setGone(R.id.tv_office, false);
                    helper.setGone(R.id.tv_exchange, false);
                    helper.setGone(R.id.tv_shop, false);
                    break;


            }
        }
    }
}
