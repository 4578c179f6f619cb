/*
 * Shows one level of a three-level category pick and returns the chosen item to the caller. The
 * "extra1" extra selects the level: "one", "two", or anything else for the third. The lists and
 * the current choices live in static fields of EndRepairActivity1, which this screen both reads
 * and writes. A level either reuses a list already held there or, when oneRid is "1" or "12",
 * fetches the children of a parent rid from the server. Picking a row highlights it, stores its
 * rid as the parent for the next level, and finishes with result code 1.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分级选择列表
 */
@EActivity(R.layout.activity_select)
public class SelectActivity extends Activity {
    /**
     * Either points at a list owned by EndRepairActivity1 or, for fetched levels, is the fresh
     * list that getList fills. Positions in it index changeColor.
     */
    private ArrayList<Map<String, String>> list;
    private String flag;
    private MyBaseAdapter myAdapter;
    /**
     * Holds one text color per list row. It must be rebuilt by initColor whenever the list changes
     * size, because setUpInfo reads it by row position.
     */
    private int[] changeColor;
    private int themeColor;
    private int defaultColor;
    @StringRes String title_select_pjo;
    @ViewById(R.id.selectlistview) ListView lv;
    @ViewById(R.id.topbar) Topbar topbar;
	@AfterViews
    void init(){
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(this, topbar, title_select_pjo);
        themeColor = getResources().getColor(R.color.themecolor);
        defaultColor = getResources().getColor(R.color.textcolor);
        list = new ArrayList<Map<String, String>>();
        flag = getIntent().getStringExtra("extra1");
        if("one".equals(flag)){
			//点击一级页面 获取所有一级的状态
            list = EndRepairActivity1.oneList;
            initColor();
            setAdapter();
        }else if("two".equals(flag)){
            // A first-level pick sets oneRid to "1" in selectlistviewItemClicked, so afterwards
            // the second level is always loaded from the server using twoRid as the parent.
            if("1".equals(EndRepairActivity1.oneRid)||"12".equals(EndRepairActivity1.oneRid)){//如果一级选择到的是事, 数据需要二级 就从这里重新请求获取
                getList("two", EndRepairActivity1.twoRid);
            }else{
                list = EndRepairActivity1.twoList;
                initColor();
                setAdapter();
            }
        }else{
            if("12".equals(EndRepairActivity1.oneRid)||"1".equals(EndRepairActivity1.oneRid)){
                // If no third-level parent has been chosen, nothing is requested, no adapter is
                // set and the list stays empty.
                if(!TextUtils.isEmpty(EndRepairActivity1.threeRid)){
                    getList("three", EndRepairActivity1.threeRid);
                }
            }else{
                list = EndRepairActivity1.threeList;
                initColor();
                setAdapter();
            }
        }

    }

    /**
     * 请求二级 三级列表数据
     * @param flag 标识那一级 one two three
     * @param fRid 父rid
     */
    private void getList(final String flag,String fRid) {
        Map<String,String> mMap = new HashMap<String,String>();
        mMap.put("methodName","repair/childPage.action" );
        mMap.put("cityName",  FinalDate.cityId);
        mMap.put("fRid", fRid);
        // Asks for page 1 with showCount 50 in a single call; no further pages are requested.
        mMap.put("showCount","50");
        mMap.put("currentPage", "1");
        System.out.println(mMap.toString());
        new DataByVolley(this, mMap).setDataInterface(new DataByVolley.DataInterface() {
            @Override
            public void getData(JSONObject obj, JSONArray array) {
                try {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        Map<String, String> map = new HashMap<>();
                        map.put("name", json.optString("name"));
                        // Each child's own rid is stored under "fRid", because once that child is
                        // clicked its rid becomes the parent rid for the next level.
                        map.put("fRid", json.optString("rid"));
                        list.add(map);
                    }
                    // The color array is sized only after all items have been added, and before
                    // the adapter reads from it.
                    initColor();
                    setAdapter();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    //初始化数据集颜色
    private void initColor() {
        changeColor = new int[list.size()];
        for(int i=0;i<changeColor.length;i++) {
            changeColor[i] = defaultColor;
        }
    }

    private void setAdapter() {
        myAdapter = new MyBaseAdapter<Map<String, String>>(this, list, R.layout.register_list_item) {
            @Override
            public void setUpInfo(MyViewHolder holder, Map<String, String> info) {
                holder.setTextView(R.id.typetv, info.get("name"));
                //改变字体颜色
                TextView tv = holder.getView(R.id.typetv);
                // indexOf maps the row's map back to its position in list, which is then used to
                // pick its color from changeColor.
                int pos = list.indexOf(info);
                tv.setTextColor(changeColor[pos]);
            }
        };
        lv.setAdapter(myAdapter);
    }

    /**
     * Leaves exactly one row highlighted. For example, with four rows and position 2, changeColor
     * becomes default, default, theme, default.
     */
    protected void changeColors(int position) {
        for(int i=0;i<changeColor.length;i++) {
            changeColor[i] = defaultColor;
        }
        changeColor[position] = themeColor;
    }

    // 选中子类一级 二级分类 三级选中
    @ItemClick
    public void selectlistviewItemClicked(int position) {
        changeColors(position);
        myAdapter.notifyDataSetChanged();
        // Writing oneRid here makes the next SelectActivity for level two or three fetch its list
        // from the server instead of reusing the stored one.
        if("one".equals(flag)){
            EndRepairActivity1.twoRid = list.get(position).get("fRid");
            EndRepairActivity1.oneRid = "1";
        }else if("two".equals(flag)){
            EndRepairActivity1.threeRid = list.get(position).get("fRid");
            EndRepairActivity1.oneRid = "12";
        }
        Intent intent = new Intent();
        intent.putExtra("returndata",flag);
        // The caller gets the level in "returndata" together with the clicked row's "rid" and
        // "name" entries, under result code 1.
        intent.putExtra("fRid",list.get(position).get("rid"));
        intent.putExtra("name", list.get(position).get("name"));
        setResult(1, intent);
        ActivityMethod.close(this);
    }
}
