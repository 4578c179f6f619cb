/*
 * A compound step row that inflates step_item into itself. Callers can set a title, a status text,
 * a step icon and a not-passed marker. A continue button can replace the status, and its tap is
 * forwarded to an optional BtClick callback.
 */
package com.lorvito.wannengxiaoge.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

public class StepItem extends RelativeLayout implements android.view.View.OnClickListener{

	private Context			context				= null;
	private View			view				= null;
	private TextView		tv_title			= null;
	private TextView		tv_status			= null;
	private TextView		tv_continue			= null;
	private ImageView		iv_nopass			= null;
	private ImageView		iv_step				= null;
	BtClick btClick;

	public StepItem (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public StepItem (Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public StepItem (Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		// With this as the root, the layout is attached to this view, and the returned view is
		// this layout itself, so the lookups below search its children.
		view = inflate(context, R.layout.step_item, this);
		iv_step = view.findViewById(R.id.iv_step);
		iv_nopass = view.findViewById(R.id.iv_nopass);
		tv_title = view.findViewById(R.id.tv_title);
		tv_status = view.findViewById(R.id.tv_status);
		tv_continue = view.findViewById(R.id.tv_continue);
		tv_continue.setOnClickListener(this);
		
	}
	public void setNoPass(){
		iv_nopass.setVisibility(View.VISIBLE);
	}
	public void setPass(){
		// INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift.
		iv_nopass.setVisibility(View.INVISIBLE);
	}
	public void setContent(String content) {
		tv_title.setText(content);
	}
	public void setStatus(String status) {
		// Only the exact awaiting-review string changes the color. Any other status keeps the
		// text's current color.
		if(status.equals("等待审核"))tv_status.setTextColor(Color.parseColor("#ff5000"));
		tv_status.setText(status);
	}
	public void setUnImg(){
		iv_step.setBackgroundResource(R.drawable.ordergz2);
	}
	public void setImg(){
		iv_step.setBackgroundResource(R.drawable.ordergz1);
	}
	public void setBt() {
		// Shows the continue button in place of the status text, whose space is kept.
		tv_continue.setVisibility(View.VISIBLE);
		tv_status.setVisibility(View.INVISIBLE);
	}
	/**
	 * Overload that writes a fixed completed or not-completed text and leaves the color unchanged.
	 */
	public void setStatus(boolean done) {
		if(done){
			tv_status.setText("已完成");
		}else{
			tv_status.setText("未完成");
		}
	}
	public void setBtClick(BtClick btClick){
		this.btClick=btClick;
	}
	public interface BtClick{
		public void click();
	}

	@Override
	public void onClick(View v) {
		// Taps made before setBtClick is called are ignored.
		if(null!=btClick)btClick.click();
	}
}
