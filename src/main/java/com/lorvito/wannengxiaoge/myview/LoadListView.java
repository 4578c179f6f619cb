/*
 * Extends a ListView so that when scrolling stops with the last row in view, it shows a loading
 * footer and asks a registered LoadDataListener for more data. onScroll records the position and
 * onScrollStateChanged makes the decision. The listener's owner must call loadComplete to hide the
 * footer and allow the next load.
 */
package com.lorvito.wannengxiaoge.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lorvito.wannengxiaoge.R;

public class LoadListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * 是否正在加载数据
	 */
	boolean isLoading;
	/**
	 * listview滑动到底部时候底部加载一个view（正在加载）
	 */
	View footer;
	/**
	 * One past the index of the last visible row, as computed in onScroll.
	 */
	int lastitemnum;
	/**
	 * Row count reported by onScroll, which includes the footer view.
	 */
	int totalcount;
	Context context;
	LoadDataListener loadDataListener;

	public LoadListView(Context context) {
		super(context);
		this.context=context;
		initView();
	}

	public LoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initView();
	}

	public LoadListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		initView();
	}
	/**
	 * 初始化布局，给listview添加一个布局文件（footer）
	 */
	private void initView() {
		footer=LayoutInflater.from(context).inflate(R.layout.footer,null);
		footer.findViewById(R.id.loadfooter).setVisibility(View.GONE);
		// The footer is added here, before any adapter is set, because older Android versions
		// reject addFooterView after setAdapter.
		addFooterView(footer);
		setOnScrollListener(this);
	}
	/**
	 * 接口的回调
	 * @param myloadDataListener
	 */
	public void setLoadDataInterface(LoadDataListener myloadDataListener){
		loadDataListener=myloadDataListener;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With 20 data rows plus the footer, totalcount is 21. A first visible row of 15 with 6
		// rows visible gives lastitemnum 21, so stopping there triggers a load.
		if(lastitemnum==totalcount && scrollState==SCROLL_STATE_IDLE){
			// isLoading stays true until loadComplete, so repeated idle events at the bottom do
			// not request data twice.
			if(!isLoading){//当前未在加载
				isLoading=true;
				footer.findViewById(R.id.loadfooter).setVisibility(View.VISIBLE);
				// A listener must be set through setLoadDataInterface before the user can reach
				// this point.
				loadDataListener.onLoadMore();
			}
		}
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.lastitemnum=firstVisibleItem+visibleItemCount;
		this.totalcount=totalItemCount;
		
	}
	/**
	 * 接口
	 *这里的原理是 activity会去实现这个接口   这样 当ListView滑动到底部时 
	 *该接口中的方法会被执行到  这样activity也会随之被通知 并完成某些具体的任务
	 */
	public interface LoadDataListener {
		public void onLoadMore();
	}

	public void loadComplete() {
		isLoading=false;
		footer.findViewById(R.id.loadfooter).setVisibility(View.GONE);
	}
}
