/*
 * A title bar built in code from XML attributes. The constructor reads the title, text colors,
 * sizes and left and right drawables from the Topbar styleable, creates a centered title and two
 * image buttons, and forwards their taps to a TopbarClickListener that is set later. Only the
 * two-argument constructor exists, so the bar is created by inflating layout XML. Callers can then
 * change the title, hide the left image or reach the right image directly.
 */
package com.lorvito.wannengxiaoge.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

@SuppressLint("NewApi")
public class Topbar extends RelativeLayout {

	// 设置左边按钮图文
	private Drawable leftBackground;
	private String leftText;
	private int leftTextColor;
	private float leftTextSize;
	// 设置右边按钮图文
	private Drawable rightBackground;
	private String rightText;
	private int rightTextColor;
	private float rightTextSize;
	// 设置标题文字样式
	private String title;
	private int titleTextColor;
	private float titleTextSize;
	// 定义布局参数
	private LayoutParams titleParams, leftParams, rightParams;
	// 定义三个控件的变量
	private ImageView leftImg;
	private ImageView rightImg;
	private TextView tvTitle;
	// 定义接口的变量
	private TopbarClickListener listener;

	// 设置监听器的方法
	public void setOnTopbarClickListener(TopbarClickListener listener) {
		this.listener = listener;
	}

	// 定义接口
	public interface TopbarClickListener {
		public void leftClick();

		public void rightClick();
	}

	public Topbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 第一步：设置属性，色彩，大小。text
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.Topbar);

		// Entries are read by position in the Topbar styleable array, so these indices must stay
		// in step with the order of its attributes. A missing color or size falls back to 0.
		title = ta.getString(0);
		titleTextColor = ta.getColor(2, 0);
		titleTextSize = ta.getDimension(1, 0);
		leftText = ta.getString(3);
		// A missing drawable comes back as null and leaves that button without an image.
		leftBackground = ta.getDrawable(6);
		leftTextColor = ta.getColor(4, 0);

		leftTextSize = ta.getDimension(5, 0);
		rightText = ta.getString(7);
		rightBackground = ta.getDrawable(10);
		rightTextColor = ta.getColor(8, 0);
		rightTextSize = ta.getDimension(9, 0);
		// The TypedArray is recycled only after every value has been copied into a field.
		ta.recycle();

		// 第二步：赋值
		tvTitle = new TextView(context);
		leftImg = new ImageView(context);
		rightImg = new ImageView(context);

		tvTitle.setText(title);
		tvTitle.setTextSize(titleTextSize);
		tvTitle.setTextColor(titleTextColor);
		tvTitle.setGravity(Gravity.CENTER);

		// 第三步：设置图文定位
		leftImg.setImageDrawable(leftBackground);

		rightImg.setImageDrawable(rightBackground);
		// Set after the super constructor, so it overrides any background given in the layout XML.
		setBackgroundColor(Color.parseColor("#FB8710"));
		// 设置标题，并定位
		titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		// Centered in the whole bar, so the title stays in the middle whatever the widths of the
		// side images.
		titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		addView(tvTitle, titleParams);
		// 左边按钮设置
		leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// With no horizontal rule, the left image sits at the parent's left edge.
		leftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

		addView(leftImg, leftParams);

		// 右边按钮设置
		rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		// The margin is in pixels, not dp.
		rightParams.rightMargin = 20;
		addView(rightImg, rightParams);
		leftImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Does nothing if tapped before setOnTopbarClickListener is called.
				if (listener != null) {
					listener.leftClick();
				}
			}
		});
		rightImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// As with the left button, a tap is dropped while no listener is set.
				if (listener != null) {
					listener.rightClick();
				}
			}
		});
	}

	// 设置显示的方法
	public void setRightVisiable() {
		rightImg.setVisibility(View.VISIBLE);
	}
	/**
	 * 设置文字
	 * @param titleName
	 */
	public void setTitleText(String titleName){
		tvTitle.setText(titleName);
	}
	public ImageView getrightImg() {
		return rightImg;
	}
	public void setGoneArray(){
		// INVISIBLE hides the left image and stops its taps while keeping its space.
		leftImg.setVisibility(View.INVISIBLE);
	}
}
