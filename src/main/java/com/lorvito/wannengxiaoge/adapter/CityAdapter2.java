/*
 * Feeds a list widget with City objects, showing each city's name in one TextView per row. The
 * list is held by reference and can be swapped through setCities, which also triggers a redraw,
 * and a null list counts as empty. Row views are inflated once and then reused, with the looked-up
 * TextView cached in the view's tag so later binds skip findViewById.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.City;

import java.util.List;

public class CityAdapter2 extends BaseAdapter {
    private List<City> cities;
    private Context context;

    public CityAdapter2(Context context, List<City> cities) {
        this.cities = cities;
        this.context = context;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget asks getView for no rows while cities is
        // null.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    public City getCity(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a city when setCities reorders or
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cp_item_search_result_listview, parent, false);
            holder = new CityViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        holder.nameView.setText(cities.get(position).getName());
        return convertView;
    }

    public static class CityViewHolder{
        TextView nameView;
    }
}
