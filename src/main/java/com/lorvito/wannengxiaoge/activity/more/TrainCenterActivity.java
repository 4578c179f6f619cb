/*
 * Shows notices as a paged list, ten per page, with load-more on scroll. init creates the backing
 * list and registers this activity as the click and load-more listener, then getUrl requests page
 * pageIndex. Each successful reply appends rows to list, then either builds the adapter (first
 * page) or refreshes it, and advances pageIndex. onLoadMore stops once pageIndex passes the
 * server's totalPage. A tap opens a web page by url when the row has no content, else the help
 * content screen by notice id.
 */
package com.lorvito.wannengxiaoge.activity.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.activity.center.LabelContentActivity_;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.LoadListView;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 推荐列表的显示
 */
@EActivity(R.layout.more_ad)
public class TrainCenterActivity extends Activity implements AdapterView.OnItemClickListener,LoadListView.LoadDataListener {

    @ViewById(R.id.topbar)
    Topbar topbar;
    @ViewById(R.id.adlv)
    LoadListView adLv;

    /**
     * Shared by the network callback, which appends rows, and the adapter, which reads this same
     * list, so new rows appear after notifyDataSetChanged.
     */
    ArrayList<Map<String, String>> list;
    SimpleAdapter adapter;

    /**
     * Next page to request, counted from 1; it is incremented only after a successful reply, so a
     * failed request leaves the same page to retry.
     */
    int pageIndex = 1;
    /**
     * Taken from the latest reply; it stays 0 until the first page arrives.
     */
    int totalPage = 0;

    @StringRes
    String title_traincenter;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @AfterViews
    void init() {
        try {
            MyApplication.getApplicationInstance().init(this);
            ActivityMethod.setTopbar(this, topbar, title_traincenter);
            // The list must exist before getUrl, because the reply callback appends to it.
            list = new ArrayList<Map<String, String>>();
            adLv.setOnItemClickListener(this);
            adLv.setLoadDataInterface(this);
            getUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取广告列表
     */
    private void getUrl() {
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "Notice/pageList.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("flag", "1");
        mMap.put("currentPage", pageIndex + "");
        mMap.put("showCount", "10");
        new DataByVolley(TrainCenterActivity.this, mMap)
                .setDataInterface(new DataByVolley.DataInterface() {
                    @SuppressLint("NewApi")
                    @Override
                    public void getData(JSONObject obj, JSONArray array) {
                        try {
                            // The success path is taken when the reply has no usable "result"
                            // value (absent or JSON null); any other value means an error whose
                            // "resultMsg" is toasted.
                            if (obj.isNull("result")) {
                                totalPage = obj.getInt("totalPage");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObj = array.getJSONObject(i);
                                    Map<String, String> map = new HashMap<String, String>();
                                    // opt("id").toString() throws when a row has no id; the catch
                                    // then skips the remaining rows, the adapter update and the
                                    // page advance, though rows already added stay in the list.
                                    map.put("id", jsonObj.opt("id").toString());
                                    map.put("title", jsonObj.optString("title"));
                                    map.put("content",
                                            jsonObj.optString("content"));
                                    map.put("url", jsonObj.optString("url"));
                                    list.add(map);
                                }
                                // Example: the first reply, with pageIndex 1, builds the adapter;
                                // replies for pages 2, 3… only refresh it.
                                if (pageIndex == 1) {
                                    setAdapter();
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                // Example: after page 1 is shown, pageIndex becomes 2, which is
                                // what the next onLoadMore requests.
                                pageIndex++;
                                adLv.loadComplete();
                            } else {
                                ActivityMethod.toast(TrainCenterActivity.this, obj
                                        .getString("resultMsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置Adapter
     */
    private void setAdapter() {
        try {
            // The adapter is built once; a repeated call just refreshes the existing one.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {

                // Only each row's "title" is bound, to R.id.ad_title; id, content and url are kept
                // for the click handler.
                String from[] = { "title" };
                int to[] = { R.id.ad_title };

                adapter = new SimpleAdapter(this, list, R.layout.more_ad_item,
                        from, to);
                adLv.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // Example: with totalPage 3, after the third page pageIndex is 4, so the toast is
            // shown and no request is made. The pageIndex != 1 test matters before the first
            // reply, when totalPage is still 0: without it, 1 > 0 would block retrying page 1.
            if (pageIndex != 1 && pageIndex > totalPage) {
                ActivityMethod.toast(TrainCenterActivity.this, "已显示所有信息");
                adLv.loadComplete();
                return;
            }
            getUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            // Rows with empty or missing content open the url in LabelContentActivity_. Others
            // open HelpContentActivity_ with the marker "ad" plus the row's id and title.
            if (TextUtils.isEmpty(list.get(position).get("content"))) {
                ActivityMethod.startActivityWithExtra(this,
                        LabelContentActivity_.class, "ad", list.get(position)
                                .get("url"));
            } else {
                ActivityMethod.startActivityWithExtra(this,
                        HelpContentActivity_.class, "ad", list.get(position)
                                .get("id"), list.get(position).get("title"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
