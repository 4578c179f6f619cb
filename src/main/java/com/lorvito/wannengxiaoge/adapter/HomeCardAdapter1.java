/*
 * Binds the same gift card items as HomeCardAdapter but shows the colour logo through Fresco.
 * convert casts the holder to CashDepositHolder and the item to GiftGoods.DataBean, and
 * renderColourCard then sets a SimpleDraweeView controller and both titles.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.lorvito.wannengxiaoge.view.CashDepositHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeCardAdapter1 extends BaseQuickAdapter {
    private final Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        renderColourCard((CashDepositHolder) helper, (GiftGoods.DataBean) item);
    }

    public HomeCardAdapter1(@LayoutRes int layoutResId, @Nullable List<GiftGoods.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    protected void renderColourCard(CashDepositHolder helper, GiftGoods.DataBean dataBean) {
        SimpleDraweeView iv_icon = helper.getView(R.id.iv_icon);
        // With no colour logo the view is cleared, so a recycled row does not keep the prior
        // image.
        if (dataBean.getColourLogo() != null) {
            Uri uri = Uri.parse(dataBean.getColourLogo());

            // A new controller is built on each bind, and auto-play makes animated images start as
            // soon as they are loaded, with no separate start call.
            DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    //设置自动播放动画
                    .setAutoPlayAnimations(true)
                    .build();
            iv_icon.setController(mDraweeController);
        } else {
            // The (Uri) cast picks the Uri overload of setImageURI, because a bare null would be
            // ambiguous with the String overload.
            iv_icon.setImageURI((Uri) null);
        }



        helper.setText(R.id.tv_title,dataBean.getTitle());
        helper.setText(R.id.tv_title2,dataBean.getSecondTitle());
    }
}
