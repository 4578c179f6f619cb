/*
 * Generic list adapter that serves items from a caller-supplied list and binds each row through
 * MyViewHolder. getView gets a holder for the new or recycled row, passes it and the item to the
 * subclass's setUpInfo, then returns the holder's root view.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter {
	
	private  List<T> data; 
	private  Context context;
	private  int layoutInflate;
	private int pos;

	public MyBaseAdapter(Context context, List<T> data, int layoutInflate){
		this.context =context;
		this.data=data;
		this.layoutInflate = layoutInflate;
	}
	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes when items before it are inserted or removed.
		return position;
	}
	
	public   MyViewHolder  getHolder(int position,View convertView){
		return MyViewHolder.getViewHolder(context, convertView, layoutInflate,position);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		this.pos = position;
		MyViewHolder holder = getHolder(position,convertView);
		setUpInfo(holder,getItem(position));
		return holder.getConvertView();
	}

	public abstract void setUpInfo(MyViewHolder holder,T data);

}
