/*
 * Supplies a grid with a fixed list of nine city names, built in the constructor. getView inflates
 * a cell only when no recycled view is passed in, and stores its TextView in a CityViewHolder set
 * as the view tag, so later calls skip findViewById. getItem and getCity return the name at a
 * position, and the item id is the position itself.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：热门城市适配器
 */
public class HotCityGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> cities;

    public HotCityGridAdapter(Context context) {
        this.context = context;
        // The order of these calls is the order of the grid cells; position 0 is the first city
        // added.
        cities = new ArrayList<>();
        cities.add("北京");
        cities.add("上海");
        cities.add("广州");
        cities.add("深圳");
        cities.add("杭州");
        cities.add("南京");
        cities.add("天津");
        cities.add("武汉");
        cities.add("重庆");
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    public String getCity(int position){
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cp_item_hot_city_gridview, parent, false);
            viewHolder = new CityViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.tv_hot_city_name);

            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder in the tag, set when it was first
            // inflated.
            viewHolder = (CityViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(cities.get(position));
        return convertView;
    }


    public static class CityViewHolder {
        TextView nameView;
    }
}
