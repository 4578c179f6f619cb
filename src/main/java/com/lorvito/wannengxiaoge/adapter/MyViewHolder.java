/*
 * Caches the child views of one inflated row layout and offers typed setters for them.
 * getViewHolder either inflates a new layout, creating a holder that stores itself as the root
 * view's tag, or recovers that holder from a recycled row's tag. Every setter goes through
 * getView, which looks a child up by id once and then serves it from a SparseArray keyed by that
 * id, cast to whatever type the caller's variable expects.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.myview.MyItem;
import com.lorvito.wannengxiaoge.view.DistanceLimit;

public class MyViewHolder {
	private SparseArray<View> views;
	private View convertView;
	private int position;
	
	/**
	 * Tagging the root with this holder is what lets getViewHolder find it again when the same row
	 * view is recycled.
	 */
	private MyViewHolder(Context context,int layoutId,int position){
		this.position=position;
		views = new SparseArray<View>();
		convertView = LayoutInflater.from(context).inflate(layoutId, null);
		convertView.setTag(this);
		
	}
	
	/**
	 * A null convertView means there is no row to reuse, so a layout is inflated; otherwise the
	 * view's tag is cast to MyViewHolder, so it must be a view this class created.
	 */
	public static  MyViewHolder getViewHolder(Context context,View convertView,int layoutId,int position){
		if(convertView==null){
			return new MyViewHolder(context,layoutId,position);
		}else{
			return (MyViewHolder) convertView.getTag();
		}
	}
	
	public View getConvertView(){
		return convertView;		
	}
	
	/**
	 * The cast is unchecked, so a wrong target type shows up as a ClassCastException at the
	 * caller's assignment. A missing id yields null, which is cached and looked up again on the
	 * next call.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T  getView(int viewId){
		View view =views.get(viewId);
		if(view==null){
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public void setImageView(int id, int imageId){
		ImageView iv = getView(id);
		iv.setImageResource(imageId); 
	}

	public void setImageBitmap(int id, Bitmap bit){
		ImageView iv = getView(id);
		iv.setImageBitmap(bit);
	}
	public void setTextView(int id, String text){
		TextView tv = getView(id);
		tv.setText(text);
	}
	public void setTextView(int id, String text,int color){
		TextView tv = getView(id);
		tv.setTextColor(color);
		tv.setText(text);
	}
	public void setTextColor(int id, int color){
		TextView tv = getView(id);
		tv.setTextColor(color);
	}
	public void setLimit(int id,int distance){
		DistanceLimit tv = getView(id);
		tv.limit(distance); 
	}
	public void setLimitVisiable(int id){
		DistanceLimit tv = getView(id);
		tv.setVisibility(View.VISIBLE);
	}
	public void setLimitInVisiable(int id){
		DistanceLimit tv = getView(id);
		tv.setVisibility(View.INVISIBLE);
	}
	public void setLinearLayout(int id, int colorId){
		LinearLayout ll = getView(id);
		ll.setBackgroundColor(colorId);
	}
	public void setVisiable(int id){
		LinearLayout ll = getView(id);
		ll.setVisibility(View.VISIBLE);
	}
	public void setTextVisiable(int id){
		TextView tv = getView(id);
		tv.setVisibility(View.VISIBLE);
	}
	public void setGone(int id){
		LinearLayout ll = getView(id);
		ll.setVisibility(View.GONE);
	}
	public void setImageInvisiable(int id){
		ImageView iv = getView(id);
		iv.setVisibility(View.INVISIBLE);
	}
	public void setImageVisiable(int id){
		ImageView iv = getView(id);
		iv.setVisibility(View.VISIBLE);
	}
	public void setTextGone(int id){
		TextView tv = getView(id);
		tv.setVisibility(View.GONE);
	}
	/**
	 * isShown is false when this view or any ancestor is not visible, so VISIBLE is set on this
	 * view only and its ancestors are left unchanged.
	 */
	public void setItemTitle(int id, String title){
		MyItem  mi = getView(id);
		if(!mi.isShown()){ 
			mi.setVisibility(View.VISIBLE);
		}
		mi.setTitle(title);
	}
	public void setItemBackGround(int id, int backgroudId){
		MyItem  mi = getView(id);
		if(!mi.isShown()){
			mi.setVisibility(View.VISIBLE);
		}
		mi.setItemBackGround(backgroudId);
	}
	public void setItemContent(int id, String content){
		MyItem  mi = getView(id);
		if(!mi.isShown()){
			mi.setVisibility(View.VISIBLE);
		}
		mi.setContent(content);
	}
	public void setItemGone(int id){
		MyItem  mi = getView(id);
		mi.setVisibility(View.GONE);
	}
	
	public int getPosition() {
		return position;
	}
	
}
