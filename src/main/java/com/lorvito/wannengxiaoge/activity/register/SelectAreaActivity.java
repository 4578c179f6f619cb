/*
 * Shows a two-level area picker: the left list holds the regions from
 * RegisterThreeActivity.quyuList, and the right list holds the sub-areas of the highlighted
 * region. Selection is stored as colors. changeColorQuyu1 gives the single highlighted region
 * themeColor, and changecolorQuyu2 keeps one array per region in which toggled sub-areas hold
 * themeColor. Clicking a region rebuilds the right adapter for it, and clicking a sub-area toggles
 * its color. Submit turns every toggled sub-area into "|regionId,aid" pairs in the static
 * areaParams and closes the screen.
 */
package com.lorvito.wannengxiaoge.activity.register;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.bean.BaseParams;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import java.util.ArrayList;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity(R.layout.register_selectarea)
public class SelectAreaActivity extends Activity {
	@ViewById(R.id.topbar)
	View topbar;
	@ViewById(R.id.quyulv1)
	ListView quyulv1;
	@ViewById(R.id.quyulv2)
	ListView quyulv2;

	@StringRes
	String title_register;

	MyBaseAdapter adapterQuyu1;
	MyBaseAdapter adapterQuyu2;

	ArrayList<BaseParams<ArrayList<Map<String, Object>>>> quyuList;// 传递过来的区域列表
	int[] changeColorQuyu1;// 改变区域1字体颜色和背景
	public static ArrayList<int[]> changecolorQuyu2;// 改变区域2字体颜色
	int currentPos;// 区域1当前点击的item
	int themeColor;// 主色调颜色
	int defaultColor;// 默认字体颜色
	public static String areaParams = "";// 区域参数

	@AfterViews
	void init() {
		MyApplication.getApplicationInstance().init(this);
		ActivityMethod.setTopbar(SelectAreaActivity.this, topbar,
				title_register);

		themeColor = getResources().getColor(R.color.themecolor);
		defaultColor = getResources().getColor(R.color.textcolor);
		// quyuList must already be filled, since its size sizes the color arrays right after this.
		quyuList = RegisterThreeActivity.quyuList;

		changeColorQuyu1 = new int[quyuList.size()];
		for (int i = 0; i < changeColorQuyu1.length; i++)// 初始化颜色
			changeColorQuyu1[i] = defaultColor;

		initChangeColorQuyu2();
		// Region 0 starts highlighted to match the setAdapter2(0) call at the end of init.
		changeColorQuyu1[0] = themeColor;

		adapterQuyu1 = new MyBaseAdapter<BaseParams<ArrayList<Map<String, Object>>>>(
				SelectAreaActivity.this, quyuList, R.layout.register_list_item) {

			@Override
			public void setUpInfo(
					MyViewHolder holder,
					BaseParams<ArrayList<Map<String, Object>>> info) {
				holder.setTextView(R.id.typetv, info.name);
				TextView tv = holder.getView(R.id.typetv);
				// setUpInfo receives only the item, so its row index is recovered with indexOf to
				// find its color.
				tv.setTextColor(changeColorQuyu1[quyuList.indexOf(info)]);
				LinearLayout ll = holder.getView(R.id.itemll);
				// The text color doubles as the selected flag: themeColor rows get the highlighted
				// background.
				if (changeColorQuyu1[quyuList.indexOf(info)] == themeColor)
					ll.setBackgroundColor(getResources().getColor(
							R.color.backgroundcolor2));
				else
					ll.setBackgroundColor(getResources().getColor(
							R.color.backgroundcolor1));

			}
		};
		quyulv1.setAdapter(adapterQuyu1);
		setAdapter2(0);

	}

	private void initChangeColorQuyu2() {
		// Because the list is static, it is built only on the first opening; later openings reuse
		// it, so sub-areas toggled earlier show as selected again.
		if (changecolorQuyu2 == null) {
			changecolorQuyu2 = new ArrayList<int[]>();
			for (int i = 0; i < changeColorQuyu1.length; i++) {
				int changeColorQuyu2[] = new int[quyuList.get(i).params.size()];
				for (int j = 0; j < changeColorQuyu2.length; j++)
					changeColorQuyu2[j] = defaultColor;
				changecolorQuyu2.add(changeColorQuyu2);
			}
		}
	}

	/**
	 * Each call makes a new adapter whose rows read the color array of the given region,
	 * changecolorQuyu2.get(currentPosition).
	 */
	public void setAdapter2(final int currentPosition) {
		adapterQuyu2 = new MyBaseAdapter<Map<String, Object>>(
				SelectAreaActivity.this, quyuList
						.get(currentPosition).params,
				R.layout.register_list_item) {

			@Override
			public void setUpInfo(final MyViewHolder holder,
					final Map<String, Object> info) {
				ArrayList<Map<String, Object>> list = quyuList
						.get(currentPosition).params;
				holder.setTextView(R.id.typetv, info.get("name").toString());
				TextView tv = holder.getView(R.id.typetv);
				int[] changeColor = changecolorQuyu2.get(currentPosition);
				tv.setTextColor(changeColor[list.indexOf(info)]);
			}
		};
		quyulv2.setAdapter(adapterQuyu2);
	}

	@ItemClick
	public void quyulv1ItemClicked(int position) {
		for (int i = 0; i < changeColorQuyu1.length; i++)
			changeColorQuyu1[i] = defaultColor;
		changeColorQuyu1[position] = themeColor;
		adapterQuyu1.notifyDataSetChanged();
		// currentPos tells quyulv2ItemClicked which region's array to toggle, so it must match the
		// region passed to setAdapter2.
		currentPos = position;
		setAdapter2(position);
	}

	@ItemClick
	public void quyulv2ItemClicked(int position) {
		int[] changColor = changecolorQuyu2.get(currentPos);
		// Sub-areas are multi-select: each tap flips between themeColor and defaultColor.
		changColor[position] = changColor[position] == themeColor ? defaultColor
				: themeColor;
		adapterQuyu2.notifyDataSetChanged();
	}

	// 颜色数组是否包含指定颜色（数组未排序，逐个比较）
	private static boolean containsColor(int[] colors, int color) {
		for (int c : colors) {
			if (c == color)
				return true;
		}
		return false;
	}

	@Click(R.id.submit)
	void submit() {
		// Cleared first so a repeated submit does not append to the previous result.
		areaParams = "";
		for (int i = 0; i < changecolorQuyu2.size(); i++) {
			// Regions with no toggled sub-area add nothing.
			if (containsColor(changecolorQuyu2.get(i), themeColor)) {
				for (int j = 0; j < changecolorQuyu2.get(i).length; j++) {
					String address1 = quyuList.get(i).id;
					if (changecolorQuyu2.get(i)[j] == themeColor) {
						String address2 = quyuList.get(i).params.get(j)
								.get("aid").toString();
						areaParams += "|" + address1 + "," + address2;
					}
				}
			}
		}
		// The closing bar makes the format bar-delimited, e.g. region "10" with aids "3" and "5"
		// selected gives "|10,3|10,5|", and no selection gives "|".
		areaParams += "|";
		finish();
		overridePendingTransition(0, R.anim.slide_right_out);
	}

}
