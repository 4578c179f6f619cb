/*
 * Shows one list screen that serves three modes, chosen by the "extra1" intent extra. "job" lists
 * the names from RegisterOneActivity.jobList, "year" lists the current year and the 49 years
 * before it, and "servicetype" lists RegisterThreeActivity.typeList. The visible array lines up
 * with list by index, and rows marked View.VISIBLE get the theme text color. In job and year modes
 * a tap picks one row and sets the activity result at once. In servicetype mode taps toggle rows,
 * and submit writes the chosen ids into the static typeIdParams, which lvNotify reads back on a
 * later opening.
 */
package com.lorvito.wannengxiaoge.activity.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.bean.BaseParams;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity(R.layout.register_selectjob)
public class SelectJobActivity extends Activity {
	@ViewById(R.id.topbar)
	View topbar;
	@ViewById(R.id.joblv)
	ListView joblv;

	@StringRes
	String title_register;

	MyBaseAdapter adapter;
	ArrayList<BaseParams<Object>> joblist;// 工种类型
	ArrayList<BaseParams<Boolean>> listType;// 工作内容第一级列表
	Map<String, String> mMap = new HashMap<String, String>();// id:name影射关系
	ArrayList<String> list;// 工作内容TypeParams
	public static String typeIdParams = "";// 返回工作内容类型参数
	int[] visible;// 条目点选效果（依赖于listType[].params布尔类型）
	String flag;// 返回值标志
	int themeColor;// 主色调颜色
	int defaultColor;

	@AfterViews
	void init() {
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(SelectJobActivity.this, topbar,
				title_register);

		themeColor = getResources().getColor(R.color.themecolor);
		defaultColor = getResources().getColor(R.color.textcolor);
		joblist = RegisterOneActivity.jobList;//获取工种类型
		listType = new ArrayList<BaseParams<Boolean>>();
		list = new ArrayList<String>();
		// An exception here is only printed; setAdapter and lvNotify still run afterwards.
		try {
			flag = (String) getIntent().getExtras().get("extra1");
			if ("job".equals(flag))
				for (int i = 0; i < joblist.size(); i++) {
					list.add(joblist.get(i).name);
				}
			else if ("year".equals(flag)) {
				Calendar c = Calendar.getInstance();
				int yearNow = c.get(Calendar.YEAR);
				int yearForward = c.get(Calendar.YEAR) - 50;
				// If the current year is Y, the loop adds Y down to Y-49, which is 50 entries.
				for (int i = yearNow; i != yearForward; i--) {
					list.add(i + "");
				}
			} else if ("servicetype".equals(flag)) {
				listType = RegisterThreeActivity.typeList;
				for (int x = 0; x < listType.size(); x++) {
					// The id-to-name map lets lvNotify turn stored ids back into row names.
					mMap.put(listType.get(x).id, listType.get(x).name);
				}
				System.out.println(mMap.toString() + "---------");
				for (int i = 0; i < listType.size(); i++) {
					list.add(listType.get(i).name);
				}
			}
			initVisible();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setAdapter();
		lvNotify();

	}

	private void lvNotify() {
		if (TextUtils.isEmpty(typeIdParams)) {
		} else {
			// typeIdParams holds ids joined by commas, e.g. "4,7". A row is marked when mMap maps
			// one of those ids to that row's text. In job and year modes mMap is empty, so no row
			// matches.
			String[] strings = typeIdParams.split(",");
			for (int x = 0; x < list.size(); x++) {
				for (int i = 0; i < strings.length; i++) {
					if (!TextUtils.isEmpty(mMap.get(strings[i]))
							&& mMap.get(strings[i]).equals(list.get(x))) {
						// The row is set, not flipped. A row already marked VISIBLE by
						// initVisible therefore stays selected.
						visible[x] = View.VISIBLE;
						break;
					}
				}
			}
			adapter.notifyDataSetChanged();
		}

	}

	private void initVisible() {
		// Every row starts unselected (GONE).
		visible = new int[list.size()];
		for (int i = 0; i < list.size(); i++)
			visible[i] = View.GONE;
		// In servicetype mode, rows whose params flag is true start selected.
		if ("servicetype".equals(flag))
			for (int i = 0; i < visible.length; i++)
				if (listType.get(i).params)
					visible[i] = View.VISIBLE;

	}

	private void setAdapter() {
		adapter = new MyBaseAdapter<String>(SelectJobActivity.this, list,
				R.layout.register_list_item) {

			@SuppressLint("ResourceAsColor")
			@Override
			public void setUpInfo(MyViewHolder holder, String info) {
				holder.setTextView(R.id.typetv, info);
				TextView tv = holder.getView(R.id.typetv);
				// The row index is found with indexOf because only the string is passed in.
				if (visible[list.indexOf(info)] == View.VISIBLE)
					tv.setTextColor(getResources().getColor(R.color.themecolor));
				else
					tv.setTextColor(getResources().getColor(R.color.textcolor));
			}

		};
		joblv.setAdapter(adapter);
	}

	@ItemClick
	public void joblvItemClicked(int position) {
		// Job and year are single choice: all rows are cleared, then the tapped row is marked.
		if (!"servicetype".equals(flag)) {// 单选
			for (int j = 0; j < visible.length; j++)
				visible[j] = View.GONE;
			visible[position] = View.VISIBLE;
		} else {
			visible[position] = visible[position] == View.VISIBLE ? View.GONE
					: View.VISIBLE;
		}
		// A result is set on each tap in job mode (the position, code 2) and year mode (the year
		// text, code 1). Servicetype sets no result here; it reports only through typeIdParams on
		// submit.
		Intent intent = new Intent();
		if ("job".equals(flag)) {
			intent.putExtra("returndata", position);
			setResult(2, intent);
		} else if ("year".equals(flag)) {
			intent.putExtra("returndata", list.get(position));
			setResult(1, intent);
		}
		adapter.notifyDataSetChanged();

	}

	@Click(R.id.submit)
	void submit() {
		if ("servicetype".equals(flag)) {
			// Reset so that only the rows selected now are written.
			typeIdParams = "";
			for (int i = 0; i < visible.length; i++) {
				if (visible[i] == View.VISIBLE)
					typeIdParams += listType.get(i).id + ",";
			}
			// With nothing selected the screen shows a toast and stays open.
			if (TextUtils.isEmpty(typeIdParams)) {
				ActivityMethod.toast(SelectJobActivity.this, "请选择工作内容");
				return;
			}
			// Drops the trailing comma, e.g. "4,7," becomes "4,7".
			typeIdParams = typeIdParams.substring(0, typeIdParams.length() - 1);
		}
		finish();
		overridePendingTransition(0, R.anim.slide_right_out);
	}

}
