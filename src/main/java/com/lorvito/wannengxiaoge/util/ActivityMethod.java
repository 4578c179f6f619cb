/*
 * Static helpers shared by the activities. They load server addresses from an asset file and wire
 * Topbar back buttons. They start activities with slide animations, falling back to a no-network
 * screen when FinalDate.hasInternet is false. They also encode and decode bitmaps, cache
 * downloaded images in FinalDate.cache, dim the window behind dialogs and format epoch-millisecond
 * times. Each launch helper casts its Context to Activity, so it must be called with an Activity.
 */
package com.lorvito.wannengxiaoge.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.center.NoInternetActivity_;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.myview.Topbar;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

public class ActivityMethod {
	/**
	 * Filled by loadSocketServer. It stays null until that runs, and keeps its earlier value if
	 * the asset cannot be opened or read.
	 */
	public static ArrayList<String> m_srvlst;
	public Topbar topbar;

	public static void loadSocketServer(Context con) {
		try {
			InputStream in = con.getAssets().open("urlcfg.properties");
			Properties props = new Properties();
			String ipaddress;
			props.load(in);
			m_srvlst = new ArrayList<String>();
			// A missing servercnt means zero servers. A non-numeric value throws
			// NumberFormatException out of this method, since only IOException is caught.
			Integer serverCnt = Integer.parseInt(props.getProperty("servercnt",
					"0"));
			// Keys run from serveraddress1 to serveraddressN. With servercnt=3 and serveraddress2
			// blank, the list holds two entries, 1 then 3.
			for (Integer i = 1; i <= serverCnt; i++) {
				ipaddress = props.getProperty("serveraddress" + i, "");
				if (!ipaddress.equals(""))
					m_srvlst.add(ipaddress);

			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Topbar setTopbar(final Activity con, View top, String title) {
		// The view must be a Topbar, or this cast throws ClassCastException.
		Topbar topbar = (Topbar) top;
		// A null title keeps whatever title the layout gave.
		if (title != null)
			topbar.setTitleText(title);
		// Replaces any listener already on the bar; the right button does nothing here.
		topbar.setOnTopbarClickListener(new Topbar.TopbarClickListener() {
			@Override
			public void rightClick() {
			}

			@Override
			public void leftClick() {
				con.finish();
				// Passing zero as the enter animation leaves the revealed activity still while
				// this one slides out to the right.
				con.overridePendingTransition(0, R.anim.slide_right_out);

			}
		});
		return topbar;
	}

	public static void setTopbarFinishFromTop(final Activity con, Topbar top,
			String title) {
		Topbar topbar = top;
		topbar.setTitleText(title);
		topbar.setOnTopbarClickListener(new Topbar.TopbarClickListener() {
			@Override
			public void rightClick() {
			}

			@Override
			public void leftClick() {
				con.finish();
				// Slides down instead, to suit activities opened with startActivityFromBottom.
				con.overridePendingTransition(0, R.anim.slide_bottom_out);
			}
		});
	}

	public static void toast(Context con, String mgs) {
		Toast toast = Toast.makeText(con, mgs, Toast.LENGTH_SHORT);
		// Shows the toast near the top, 100 pixels down, instead of the default bottom position.
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.show();
	}

	public static void startActivity(Context con, Class<?> cls) {
		// Without network, the requested class is ignored and the no-network screen opens instead.
		if(!FinalDate.hasInternet)cls=NoInternetActivity_.class;
		Intent intent = new Intent(con, cls);
		con.startActivity(intent);
		((Activity) con).overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}

	public static void startActivityWithExtra(Context con, Class<?> cls,
			String... params) {
		if(!FinalDate.hasInternet)cls=NoInternetActivity_.class;
		Intent intent = new Intent(con, cls);
		int extraIndex = 1;
		// Extras are named by position starting at 1: params ("a", "b") become extra1="a" and
		// extra2="b".
		for (String param : params) {
			intent.putExtra("extra" + extraIndex, param);
			extraIndex++;
		}
		con.startActivity(intent);
		((Activity) con).overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}

	public static void startActivityWithObj(Context con, Class<?> cls,
			Object obj, String name) {
		if(!FinalDate.hasInternet)cls=NoInternetActivity_.class;
		Intent intent = new Intent(con, cls);
		Bundle bundle = new Bundle();
		// obj must implement Serializable, or this cast throws ClassCastException.
		bundle.putSerializable(name, (Serializable) obj);
		intent.putExtras(bundle);
		con.startActivity(intent);
		((Activity) con).overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}

	public static void startActivityForResult(Context con, Class<?> cls,
			int requstCode, String... params) {
		if(!FinalDate.hasInternet)cls=NoInternetActivity_.class;
		Intent intent = new Intent(con, cls);
		int extraIndex = 1;
		for (String param : params) {
			intent.putExtra("extra" + extraIndex, param);
			extraIndex++;
		}
		((Activity) con).startActivityForResult(intent, requstCode);
		((Activity) con).overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}

	public static void startActivityFromBottom(Context con, Class<?> cls) {
		if(!FinalDate.hasInternet)cls=NoInternetActivity_.class;
		Intent intent = new Intent(con, cls);
		con.startActivity(intent);
		((Activity) con).overridePendingTransition(R.anim.slide_bottom_in,
				R.anim.slide_top_out);
	}

	public static void close(Activity con) {
		con.finish();
		con.overridePendingTransition(0, R.anim.slide_right_out);
	}

	public static String bitmaptoString(Bitmap bitmap) {
		String encoded = "";
		try {
			ByteArrayOutputStream bStream = new ByteArrayOutputStream();
			System.out.println("对图片进行压缩");
			// PNG is lossless, so the quality value 60 has no effect. If anything throws, the
			// initial value of encoded is returned.
			bitmap.compress(CompressFormat.PNG, 60, bStream);
			byte[] bytes = bStream.toByteArray();
			encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encoded;
	}

	/* 设置bitmap选项。宽度和长度的缩小比例 */
	private static BitmapFactory.Options getBitmapOption(int inSampleSize) {
		System.gc();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inSampleSize 1 decodes at full size. Larger values shrink each dimension by that factor,
		// so 2 halves both width and height.
		options.inPurgeable = true;
		options.inSampleSize = inSampleSize;
		return options;
	}

	public static Bitmap fileToBitmap(String filePath) {
		Bitmap bitmap = null;
		try {
			// decodeFile returns null rather than throwing when the file is missing or is not an
			// image.
			bitmap = BitmapFactory.decodeFile(filePath);
			System.out.println("使用一张已下载的图片。" + filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static Bitmap fileToCornerBitmap(String filePath) {
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeFile(filePath);
			bitmap = BitmapFactory.decodeFile(filePath, getBitmapOption(1));
			// A null decode makes this call throw. The catch logs it, and null is returned.
			bitmap = getRoundedCornerBitmap(bitmap);
			System.out.println("使用一张已下载的图片。" + filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static File bitmaptoFile(Bitmap bitmap, File myCaptureFile) {
		try {
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(myCaptureFile));
			// JPEG drops any transparency. The file object is returned even if writing failed.
			bitmap.compress(CompressFormat.JPEG, 100, bos);
			System.out.println("对图片进行压缩");
			bos.flush();
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return myCaptureFile;
	}

	/* 判断字符串是否为null or empty。*/
	public static boolean isNull(String value) {
		return (value == null) || ("".equals(value));
	}

	/* 判断所有字符串是否都不为null or empty。只要存在为null或空的，则返回false。*/
	public static boolean isNotNull(String... values) {
		// With no arguments the loop never runs and the result is true.
		boolean result = true;
		for (String value : values) {
			if (isNull(value)) {
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * 设置背景变暗
	 * 
	 * @param context
	 */
	private static void setScreenBgDarken(final Activity context) {
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		// Fades the activity's own window to half opacity. Only setScreenBgBack returns it to
		// full.
		lp.alpha = 0.5f;
		lp.dimAmount = 0.5f;
		context.getWindow().setAttributes(lp);
	}

	public static String timeFormats(String time) {

		// time must be epoch milliseconds written as digits, or parseLong throws
		// NumberFormatException. The output uses the device time zone, for example "03-05
		// 14:07:09".
		Date date = new Date(Long.parseLong(time));
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
		return format.format(date);
	}

	/**
	 * 设置背景变亮
	 * 
	 * @param context
	 */
	public static void setScreenBgBack(final Activity context) {
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = 1f;
		lp.dimAmount = 1f;
		context.getWindow().setAttributes(lp);
	}

	public static Dialog showDialog(Activity context, View view) {
		// The window stays dimmed after the dialog closes until setScreenBgBack is called.
		setScreenBgDarken(context);
		final Dialog dialog = new Dialog(context, R.style.dialog);
		// 点击屏幕边缘是否消除dialog
		dialog.setCanceledOnTouchOutside(false);
		// Android requires requestWindowFeature to come before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		// 点击屏幕是否消除dialog
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	public static Dialog showDialogNormal(Activity context, View view) {
		final Dialog dialog = new Dialog(context, R.style.dialog);
		// Unlike showDialog, this one still closes on the back key and does not dim the window.
		dialog.setCanceledOnTouchOutside(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.show();
		return dialog;
	}

	@SuppressLint("NewApi")
	public static void dealImage(String localname, String tupian,
			ImageView imgiv, final int defaulted) {

		if (tupian != null && !"".equals(tupian)) {
			// This check runs before the empty file is created below. A new or zero-length cache
			// file therefore counts as absent, and the image is requested again.
			Boolean noExpire = hasImage(FinalDate.cache.getAbsolutePath(),
					localname);
			try {
				File file = new File(FinalDate.cache, localname);
				if (!file.exists()) {
					file.createNewFile();
				}
				if (noExpire) {
					Bitmap b = fileToBitmap(file.getAbsolutePath());
					imgiv.setImageBitmap(b);
				} else {
					// Otherwise the image at tupian is requested through DataByVolley, which
					// receives the target view, the fallback resource and the cache file.
					DataByVolley.loadImageByVolley(tupian, imgiv, defaulted,file);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A null or empty URL shows the fallback resource without touching the cache.
			imgiv.setImageResource(defaulted);

		}
	}

	public static Boolean hasImage(String fileAbsolutePath, String imgName) {
		try {
			File file = new File(fileAbsolutePath + "/" + imgName);
			// length() is 0 for a missing file, so only an existing, non-empty file counts.
			if (0 < file.length()) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);

		// The radius is half the width, using integer division. A 100x100 image gets radius 50 and
		// becomes a full circle.
		final float roundPx = bitmap.getWidth() / 2;

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff737373);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps the source bitmap only where the opaque rounded shape was drawn, so
		// everything outside it is transparent.
		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		paint.setStrokeWidth(2);
		paint.setStyle(Paint.Style.STROKE);
		// The outline reuses the same paint, so it is still drawn with SRC_IN and the current
		// color.
		canvas.drawCircle(rectF.centerX(), rectF.centerY(), roundPx, paint);
		return output;
	}

	public static String timeFormat(String time) {

		Date date = new Date(Long.parseLong(time));
		// Month and day only, for example "03月05日"; year and time are dropped.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		return format.format(date);
	}
	public static String timeFormaty(String time) {

		Date date = new Date(Long.parseLong(time));
		// Two-digit year followed by the time to the second.
		SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
		return format.format(date);
	}
	public static String timeFormatss() {
		// Formats the current moment instead of a passed-in value.
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
		return format.format(date);
	}

	public static String bitmapToBase64(Bitmap bitmap) {

		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			// A null bitmap yields null rather than an encoded string.
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

				baos.flush();
				baos.close();

				byte[] bitmapBytes = baos.toByteArray();
				result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing a ByteArrayOutputStream has no effect, so this second close changes nothing.
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static Bitmap base64ToBitmap(String base64Data) {
		// Base64.decode throws IllegalArgumentException on malformed input. Bytes that are not an
		// image make decodeByteArray return null.
		byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/**
	 * 计算两个日期相差的间隔
	 */
	public static int daysBetween(Date startDate, Date endDate)
			throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formatting to whole seconds and parsing back drops the milliseconds before the
		// subtraction.
		Date date = sdf.parse(sdf.format(startDate));
		Date date1 = sdf.parse(sdf.format(endDate));
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		long time1 = cal.getTimeInMillis();
		cal.setTime(date1);
		long time2 = cal.getTimeInMillis();
		// Division truncates toward zero. From 10:00 on one day to 09:00 two days later is 47
		// hours, which gives 1. An endDate before startDate gives a negative count.
		long between_days = (time2 - time1) / (1000L * 3600 * 24);
		// Throws NumberFormatException when the day count is beyond int range.
		return Integer.parseInt(String.valueOf(between_days));
	}

}
