/*
 * An EditText for use inside a scrolling parent. It keeps drag gestures while its own text can
 * scroll and hands them to the parent once the text reaches its top or bottom. onMeasure refreshes
 * hasScrollableContent and maxScrollY, and onTouchEvent and onScrollChanged steer the parent's
 * interception. interceptTouch is reset at each DOWN and tells dispatchTouchEvent to cancel the
 * rest of a gesture.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class EditTextWithScrollView extends EditText{
    private boolean interceptTouch = false;
    private boolean hasScrollableContent;
    private int maxScrollY;
    public EditTextWithScrollView(Context context) {
        super(context);
        initTouch();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouch();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouch();
    }

    private void initTouch() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        hasScrollableContent = canScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            interceptTouch = false;
        }
        if (interceptTouch) {
            // Once interceptTouch is set, each later event in the gesture reaches the EditText as
            // CANCEL, so the parent gets the movement.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handledHere = super.onTouchEvent(event);
        //如果自身可以滚动
        if (hasScrollableContent) {
            //当未拦截时,调用requestDisallowInterceptTouchEvent()请求父容器不要拦截事件
            if (!interceptTouch) {
                this.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            //如果自身不能滚动,则请求父容器拦截事件
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return handledHere;
    }


    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        //如果到顶或者到了底部
        if (vert == this.maxScrollY || vert == 0) {

            this.getParent().requestDisallowInterceptTouchEvent(false);
            this.interceptTouch = true;
        }
    }

    private boolean canScroll() {
        boolean canScroll;
        int scrollY = this.getScrollY();
        //求出Edittext的最大的滚动距离
        //Edittext可以显示多行文本,因此Edittext的可滚动距离应该是(文本布局的高 - 本身的高)
        //减去了上下内边距
        maxScrollY = this.getLayout().getHeight() - (this.getHeight() - this.getCompoundPaddingTop() - this.getCompoundPaddingBottom());
        // Short text gives a negative range; for example, a layout of 100 in that view gives -80.
        // With scrollY 0 neither test then holds, so the text counts as not scrollable.
        if (maxScrollY != 0 && (scrollY > 0 || scrollY < this.maxScrollY - 1)) {
            //符合可滚动的两个条件,因此可以滚动
            canScroll = true;
        } else {
            //不符合条件,因此不能
            canScroll = false;
        }
        return canScroll;
    }
}
