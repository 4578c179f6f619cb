/*
 * Builds each grid cell in code as a vertical LinearLayout holding an icon above a centred name. A
 * recycled cell is reused by reading its two children back by index. The service list and icon
 * array are kept as given.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.bean.Services;

import java.util.List;

/**
 * The older service-type grid (center.ServiceTypeActivity): an icon (resId by position, cycling)
 * over the service name; a service with isCheck "1" is shown in the theme colour, others in grey.
 */
public class ServicesAdapter extends BaseAdapter {
    private final Context context;
    private final List<Services> list;
    private final int[] resId;

    public ServicesAdapter(Context context, List<Services> list, int[] resId) {
        this.context = context;
        this.list = list;
        this.resId = resId;
    }

    @Override
    public int getCount() {
        // The list must be non-null, and each entry is one cell.
        return list.size();
    }

    @Override
    public Services getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        ImageView icon;
        TextView name;
        if (convertView == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            icon = new ImageView(context);
            name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            cell.addView(icon);
            cell.addView(name);
        } else {
            cell = (LinearLayout) convertView;
            icon = (ImageView) cell.getChildAt(0);
            name = (TextView) cell.getChildAt(1);
        }
        Services s = list.get(position);
        // Icons cycle through the array: with 4 icons, position 5 gets resId[1]. A null or empty
        // array leaves the icon as it was, which on a recycled cell is the previous service's
        // icon.
        if (resId != null && resId.length > 0) icon.setImageResource(resId[position % resId.length]);
        name.setText(s.name);
        // Writing the comparison as "1".equals also handles a null isCheck, which falls to grey.
        name.setTextColor("1".equals(s.isCheck) ? Color.parseColor("#FF6E00") : Color.GRAY);
        return cell;
    }
}
