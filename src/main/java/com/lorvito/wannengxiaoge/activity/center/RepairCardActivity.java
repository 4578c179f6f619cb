/*
 * Shows the worker's repair-card list. When the views are ready it requests
 * stordCard/pageList.action for the current uid and city. Each returned item becomes one line of
 * text for a simple list adapter, and a hint view is shown when nothing came back.
 */
package com.lorvito.wannengxiaoge.activity.center;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.CommonAdapter;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Older repair-card ("维修套餐") list from the personal centre (fragment.HomeFgtCenter): the
 * worker's stored-value cards (stordCard/pageList.action), one line each "name  amount".
 */
@EActivity(R.layout.center_repaircard)
public class RepairCardActivity extends Activity {
    @ViewById(R.id.topbar)
    Topbar topbar;
    @ViewById(R.id.orderlist)
    ListView orderlist;
    @ViewById(R.id.hinttv)
    TextView hinttv;

    @AfterViews
    void init() {
        MyApplication.getApplicationInstance().init(this);
        ActivityMethod.setTopbar(this, topbar, "维修套餐");
        Map<String, String> map = new HashMap<String, String>();
        map.put("methodName", "stordCard/pageList.action");
        map.put("uid", FinalDate.uid);
        // The cityName parameter is filled from FinalDate.cityId, not from a name field.
        map.put("cityName", FinalDate.cityId);
        new DataByVolley(this, map).setDataInterface(new DataByVolley.DataInterface() {
            @Override
            public void getData(JSONObject obj, JSONArray array) {
                // A missing array counts as zero rows, so the list is set to an empty adapter and
                // the hint is shown instead of the loop failing.
                int n = array == null ? 0 : array.length();
                String[] rows = new String[n];
                for (int i = 0; i < n; i++) {
                    JSONObject o = array.optJSONObject(i);
                    // A non-object entry becomes an empty row, which keeps row positions aligned
                    // with the array; {name:"A", money:"50"} becomes "A  50".
                    rows[i] = o == null ? "" : o.optString("name") + "  " + o.optString("money");
                }
                orderlist.setAdapter(new CommonAdapter(RepairCardActivity.this, rows));
                // The hint depends only on the array length, so a list of empty rows still hides
                // it.
                hinttv.setVisibility(n == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
