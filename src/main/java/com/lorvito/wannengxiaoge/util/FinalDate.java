/*
 * Holds app-wide mutable state as public static fields that any code in the process can read or
 * overwrite: preference handles, the logged-in user, the chosen city, location, balances and
 * dialog text. Nothing here synchronizes these fields or saves them, so they last only while the
 * class stays loaded. setVisible creates the visibility array once, on first call.
 */
package com.lorvito.wannengxiaoge.util;

import android.content.SharedPreferences;
import android.view.View;

import com.lorvito.wannengxiaoge.bean.MyUserXg;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * 功能：全局变量
 */
public class FinalDate {
	public static SharedPreferences.Editor editor;//保存数据于share
	public static SharedPreferences.Editor city_editor;//保存数据于share
	public static SharedPreferences sp;
	public static SharedPreferences city_sp;
	public static MyUserXg user;
	public static ArrayList<Map<String, String>> cityList;
	public static String city="";//选中的城市
	public static String cityId="";//选中城市的ID
	public static String LocationCity="";
	public static String clientId="";
	public static int rTime=10;//请求匹配订单时间
	public static File cache;//缓存文件
	public static String uid="";//用户id
	public static String isCheck;//是否认证
	public static String dialog_title;//dia标题
	public static String dialog_content;//dia内容
	public static String pTime;//全局充值时间
	public static boolean hasInternet=true;//无网状态
	public static double geoLat=0;//位置经纬度
	public static double geoLng=0;
	/**
	 * Starts at -1 rather than 0, so a value that was never set can be told apart from a zero
	 * amount.
	 */
	public static double myMoney=-1;
	public static double myBalance=-1;
	public static int[] visible;//地图上订单标签各项的可见性，默认全部为GONE
	public static boolean isRunning=true;
	public static boolean have_cid=true;
	public static  long sTime;
	public static long status_time;

	public static void setVisible(int count) {
		// Only the first call allocates; e.g. setVisible(5) and then setVisible(8) keeps a 5-slot
		// array with every slot GONE.
		if (visible==null){
			visible = new int[count];
			for (int i = 0; i < count; i++) {
				visible[i] = View.GONE;

			}
		}
	}

	public static String dgid;
	public static String errorCode;
	public static String msg;
	public static boolean up_login=false;
	/**
	 * Returns null until setVisible has run at least once.
	 */
	public static int[] getVisible() {
		return visible;
	}
}
