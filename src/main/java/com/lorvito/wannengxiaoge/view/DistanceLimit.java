/*
 * Custom RelativeLayout that inflates limit_view into itself and shows a whole number in its
 * tv_limit text. All three constructors store the context and then run init, so tv_limit is ready
 * before limit is called.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

/**
 * 
 * 功能：自定义距离限制view
 */
public class DistanceLimit extends RelativeLayout {
	private TextView tv_limit;
	Context context;
	public DistanceLimit(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context=context;
		init();
	}

	public DistanceLimit(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		init();
	}

	public DistanceLimit(Context context) {
		super(context);
		this.context=context;
		init();
	}
	private void init() {
		// Passing this as root attaches the layout to this view and returns this same view, so
		// findViewById searches the new children.
		View view= View.inflate(context, R.layout.limit_view,this);
		tv_limit=view.findViewById(R.id.tv_limit);
	}
	/**
	 * String.valueOf makes the text call use the CharSequence overload, not the int resource-id
	 * one; e.g. 5 shows "5" with no unit.
	 */
	public void limit(int km){
		tv_limit.setText(String.valueOf(km));
	}
}
