/*
 * Title bar that inflates common_titlebar into itself and sets up its back icon, title and
 * optional right-hand text from the Topbar styleable. All setup happens in the constructor, so the
 * look driven by attributes is fixed at inflation. Afterwards the setters can change only the
 * title text, the background color and whether the left icon is shown. Clicks on the icon and on
 * the right text go to TopbarBackClickListener and TopbarActionClickListener, each built with this
 * bar.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class Topbar extends AutoRelativeLayout {
    private int titleColor, layoutBackgroundColor;
    private String titleText;
    private float titleSize;
    private int leftIconRes;
    private String rightText;
    private int rightTextColor;
    private float rightTextSize;
    /**
     * The right text stays hidden unless attribute index 8 is true.
     */
    private boolean rightVisible = false;
    //control all views
    private RelativeLayout titleLayout;
    private ImageView leftImage;
    private TextView titleView;
    private TextView rightView;
    /**
     * Package-private, so other classes in this package can read them; the setters below only
     * store them.
     */
    OnTopbarLeftClickListener leftClickListener;
    OnTopbarRightClickListener rightClickListener;

    public Topbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because the findViewById calls below look up views inside the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.common_titlebar, this);
        //findviews
        titleLayout = findViewById(R.id.common_back);
        leftImage = findViewById(R.id.common_img_left);
        titleView = findViewById(R.id.common_tv_title);
        rightView = findViewById(R.id.common_tv_right);
        //attrs
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Topbar);
        titleColor = typedArray.getColor(1, Color.BLACK);
        layoutBackgroundColor = typedArray.getColor(4, Color.WHITE);
        titleText = typedArray.getString(0);
        titleSize = typedArray.getDimension(3, 0);
        leftIconRes = typedArray.getResourceId(2, R.mipmap.common_back);
        rightText = typedArray.getString(5);
        rightTextColor = typedArray.getColor(6, Color.BLACK);
        rightTextSize = typedArray.getDimension(7, 0);
        rightVisible = typedArray.getBoolean(8, false);
        //set to views
        leftImage.setImageResource(leftIconRes);
        leftImage.setOnClickListener(new TopbarBackClickListener(this));
        titleLayout.setBackgroundColor(layoutBackgroundColor);
        titleView.setText(titleText);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(titleSize);
        //right texview visible or not
        if (rightVisible) {
            rightView.setText(rightText);
            rightView.setTextColor(rightTextColor);
            rightView.setTextSize(rightTextSize);
            rightView.setVisibility(VISIBLE);
            rightView.setOnClickListener(new TopbarActionClickListener(this));
        } else {
            rightView.setVisibility(GONE);
        }

    }

    public void setOnTopbarLeftClickListener(OnTopbarLeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setOnTopbarRightClickListener(OnTopbarRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setTitleText(String titleText) {
        titleView.setText(titleText);
    }

    /**
     * The argument goes to setBackgroundColor, so pass a color value, not a resource id.
     */
    public void setLayoutBackground(int id) {
        titleLayout.setBackgroundColor(id);
    }

    /**
     * GONE removes the icon from the layout as well as hiding it.
     */
    public void hideLeftIcon() {
        leftImage.setVisibility(GONE);
    }

    public interface OnTopbarRightClickListener {
        void onRightClick();
    }

    public interface OnTopbarLeftClickListener {
        void onLeftClick();
    }
}
