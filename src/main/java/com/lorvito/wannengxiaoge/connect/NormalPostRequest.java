/*
 * Volley POST request that sends a string map as form fields and delivers the reply, parsed as a
 * JSON object, to a success listener. Decoding or parsing failures reach the error listener as a
 * ParseError.
 */
package com.lorvito.wannengxiaoge.connect;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 功能描述：用于Post提交时键值对内容的提交
 * 
 */
public class NormalPostRequest extends Request<JSONObject> {

	/**
	 * Returned as is by getParams; Volley encodes it as the form body.
	 */
	private Map<String, String> params;
	private Response.Listener<JSONObject> mListener;

	public NormalPostRequest(String url,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
			Map<String, String> params) {
		super(Method.POST, url, errorListener);// 如果用了Request<JSONObject>则按此语句的格式
		this.mListener = listener;
		this.params = params;

	}

	// 重写getParams（）方法 设置post请求的参数
	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return params;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(
			NetworkResponse response) {

		Response<JSONObject> result;
		try {
			// Decoded with the charset from the Content-Type header; a body that is a JSON array
			// or not JSON throws JSONException and becomes a ParseError.
			String jsonString = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));

			// Cache entries follow the response's HTTP cache headers.
			result = Response.success(new JSONObject(jsonString),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e));
		} catch (JSONException je) {
			result = Response.error(new ParseError(je));
		}
		return result;
	}

	@Override
	protected void deliverResponse(JSONObject response) {
		// Runs on Volley's delivery thread, by default the main thread.
		mListener.onResponse(response);
	}

}
