/*
 * Fills a list widget from a string array, using Android's built-in simple_list_item_1 row and
 * rewriting only the text of a recycled row.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** One line of text per title (older book and exam lists); a null title array is an empty list. */
public class CommonAdapter extends BaseAdapter {
    private final Context context;
    private final String[] titles;

    public CommonAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public String getItem(int position) {
        // The array is indexed directly. getCount returns 0 for a null array, so a list never asks
        // for a position here in that case.
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the array's contents shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled one is offered. A reused row keeps its view
            // and just gets new text.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(titles[position]);
        return convertView;
    }
}
