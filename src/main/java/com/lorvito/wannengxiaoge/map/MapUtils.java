/*
 * Static helpers for map code: reading a whole InputStream into a byte array, converting between
 * the AMap coordinate classes LatLng and LatLonPoint, and scaling a Bitmap by a factor. They share
 * no state apart from the public bufferSize used as the read chunk size.
 */
package com.lorvito.wannengxiaoge.map;

import android.graphics.Bitmap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MapUtils {
	/**
	 * Chunk size for readStream; public and non-final, so a change affects every later read.
	 */
	public static int bufferSize = 2048;

	/**
	 * 将InputStream转换成byte数据
	 * @param inStream
	 * @return byte[]
	 * @throws IOException
	 */
	public static byte[] readStream(InputStream inStream) throws IOException {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[bufferSize];
		int count;
		// read may return fewer bytes than asked, so only count bytes are copied; the loop ends at
		// -1 and the stream is left open for the caller to close.
		while ((count = inStream.read(buffer, 0, bufferSize)) != -1) {
			outStream.write(buffer, 0, count);
		}
		return outStream.toByteArray();
	}

	/**
	 * 将LatLng转换LatLonPoint类型
	 * @param latlng LatLng类型
	 * @return LatLonPoint类型
	 */
	public static LatLonPoint toLatLonPoint(LatLng latlng) {
		return new LatLonPoint(latlng.latitude, latlng.longitude);
	}

	/**
	 * 将LatLonPoint转换成LatLng类型
	 * @param latLonPoint LatLonPoint类型
	 * @return LatLng类型
	 */
	public static LatLng toLatLng(LatLonPoint latLonPoint) {
		return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
	}

	/**
	 * 将列表 LatLonPoint转换成LatLng类型
	 * @param latLonPoints 列表LatLonPoint类型
	 * @return 列表LatLng类型
	 */
	public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> latLonPoints) {
		ArrayList<LatLng> latlngList = new ArrayList<LatLng>();
		for (LatLonPoint latLonPoint : latLonPoints) {
			latlngList.add(toLatLng(latLonPoint));
		}
		return latlngList;
	}
	
	/**
	 * 把一个Bitmap按比率进行缩放，参数为缩放的比率
	 * 
	 * @param btp
	 * @param rate
	 * @return
	 */
	public static Bitmap scaleBitmap(Bitmap btp, float rate) {
		if (btp == null)
			return null;
		int originalWidth = btp.getWidth(), originalHeight = btp.getHeight();
		// Truncates toward zero: a 101-pixel width at rate 0.5 gives 50.
		int destWidth = (int) (originalWidth * rate);
		int destHeight = (int) (originalHeight * rate);
		return Bitmap.createScaledBitmap(btp, destWidth, destHeight, true);
	}
}
