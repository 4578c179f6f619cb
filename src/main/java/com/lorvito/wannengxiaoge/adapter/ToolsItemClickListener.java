/*
 * Dispatches a tap in a tools grid by the id of the tapped entry in bean's list. Ids 1 to 7 each
 * run a fixed action, such as submitting the card request, launching the mini program, or opening
 * the shop, video, guide, share or feedback screens. Any other id logs an analytics event and
 * opens the entry's URL, if it has one. It uses ToolsOneAdapter for its context, its appKey and
 * its request helpers.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.LeaseActivity;
import com.lorvito.wannengxiaoge.activity.ProblemFeedbackActivity;
import com.lorvito.wannengxiaoge.activity.ShareGiftActivity;
import com.lorvito.wannengxiaoge.activity.WebActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.bean.ToolsNewsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;

class ToolsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ToolsOneAdapter adapter;
    final ToolsGaiBean.DataBean bean;

    ToolsItemClickListener(ToolsOneAdapter adapter, ToolsGaiBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The id comes from the bean fixed at construction, so that bean's list must match the
        // grid's current data at this position.
        final int toolId = bean.getList().get(position).getId();

        switch (toolId) {
            case 1:
                MobclickAgent.onEvent(adapter.context, "tools_card");
                adapter.submitRequest();
                break;
            case 2:
                // Clears the toolNews flag and posts a ToolsNewsBean on EventBus before launching
                // the mini program, so subscribers can hide the new-item mark.
                SpUtils.putValue(adapter.context, "toolNews", false);
                EventBus.getDefault().post(new ToolsNewsBean());
                adapter.launchMiniProgram();
                break;
            case 3:
                Intent shopping = new Intent(adapter.context, LeaseActivity.class);
                // The user's token is appended directly to the shop URL.
                shopping.putExtra("url", ApiUrls.shoppingUrl + AppConfig.token);
                adapter.context.startActivity(shopping);
                break;
            case 4:
                // AppConfig.pageIndex is passed under the key "exam".
                int pageIndex = AppConfig.pageIndex;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("exam", pageIndex);
                Intent intent2 = new Intent(adapter.context, StudyVideoActivity.class);
                intent2.putExtras(bundle2);
                adapter.context.startActivity(intent2);
                break;
            case 5:
                Bundle bundle = new Bundle();
                bundle.putString("webTitle", "接单规范");
                bundle.putString("webUrl", ApiUrls.helpUrl);
                bundle.putInt("webActivityType", 0);
                Intent intent = new Intent(adapter.context, WebActivity.class);
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
                break;
            case 6:
                // An empty appKey is set to "2" on the adapter, and that value persists. "1" shows
                // the internal-use toast; any other value opens ShareGiftActivity and reloads the
                // info list.
                if (TextUtils.isEmpty(adapter.appKey)) {
                    adapter.appKey = "2";
                }
                if (adapter.appKey.equals("1")) {
                    CommonUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.internal));
                } else {
                    Intent intent5 = new Intent(adapter.context, ShareGiftActivity.class);
                    adapter.context.startActivity(intent5);
                    adapter.loadInfoList();
                }
                break;
            case 7:
                Intent intent6 = new Intent(adapter.context, ProblemFeedbackActivity.class);
                adapter.context.startActivity(intent6);
                break;
            default:
                // The event id is the tool id as text; entries with an empty URL only log the
                // event.
                MobclickAgent.onEvent(adapter.context, toolId + "");
                String url = bean.getList().get(position).getUrl();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent7 = new Intent(adapter.context, WebShowActivity.class);
                    Bundle bundle7 = new Bundle();
                    // The "" + concatenation turns a null name or URL into the text "null" rather
                    // than passing null.
                    bundle7.putString("title", "" + bean.getList().get(position).getName());
                    bundle7.putString("url", "" + url);
                    intent7.putExtras(bundle7);
                    adapter.context.startActivity(intent7);
                }
                break;
        }
    }
}
