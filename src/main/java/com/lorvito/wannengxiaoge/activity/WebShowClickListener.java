/*
 * Click handler on GiftGoodsDetailActivity that opens WebShowActivity once checkCardStatus passes.
 * Its bundle holds the title "名片内容" (card content) and the URL from AppConfig.cardOrderUrl.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvito.wannengxiaoge.utils.AppConfig;

class WebShowClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    WebShowClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if(!this.activity.checkCardStatus()) return;
        Intent intent = new Intent(this.activity, WebShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "名片内容");
        // The URL is read at click time, so a change to AppConfig.cardOrderUrl takes effect on the
        // next tap.
        bundle.putString("url", AppConfig.cardOrderUrl);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
