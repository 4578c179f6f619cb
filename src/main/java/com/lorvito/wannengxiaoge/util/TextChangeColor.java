/*
 * Gives one TextView in a list the theme color and every other view the secondary text color.
 */
package com.lorvito.wannengxiaoge.util;

import android.content.Context;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

import java.util.List;

/**
 * 功能：改变list的textview的颜色
 */
public class TextChangeColor {
    /**
     * 改变list的textview的颜色
     */
    public static void changeTextColor(List<TextView> tViewList, int num, Context context){
        // A num outside 0 to size-1 matches no index, so every view turns textcolor1; e.g. num=-1
        // on three views colors all three.
        for (int i = 0; i < tViewList.size(); i++) {
            if(num==i){
                tViewList.get(i).setTextColor(context.getResources().getColor(R.color.themecolor));
            }else {
                tViewList.get(i).setTextColor(context.getResources().getColor(R.color.textcolor1));
            }
        }
    }

}
