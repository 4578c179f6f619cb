/*
 * List adapter of monthly XgWater groups. Each row shows the month as a header, plus a nested
 * vertical RecyclerView whose IntegradMoneyDetailAdapter lists that month's records with
 * detailType passed through.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.task.adapter.IntegradMoneyDetailAdapter;
import com.lorvito.wannengxiaoge.bean.IntegradMoneyBean;
import com.lorvito.wannengxiaoge.holder.BaseHolder;

import java.util.List;

public class IntegradMoneyAdapter extends BaseQuickAdapter<IntegradMoneyBean.XgWater, BaseHolder> {
	/**
	 * Passed unchanged to every nested detail adapter; this class never reads it otherwise.
	 */
	private int detailType;

	public IntegradMoneyAdapter(int layoutResId, @Nullable List<IntegradMoneyBean.XgWater> data, Context context,
			int detailType) {
		super(layoutResId, data);
		this.context = context;
		this.detailType = detailType;
	}
	
	
	/**
	 * Assigned in the constructor and used only to build each nested list's layout manager.
	 */
	private Context context;
	@Override
	protected void convert(BaseHolder helper, IntegradMoneyBean.XgWater item) {
		bindWaterItem(helper, item);
	}
	
	

	protected void bindWaterItem(BaseHolder wholder, IntegradMoneyBean.XgWater item) {
		wholder.setText(R.id.integrad_head,item.getMonth());
		RecyclerView rv = wholder.getView(R.id.integral_head_rv);
		// A fresh layout manager and adapter are set on every bind, so a recycled row's inner list
		// shows only the current month's records and none from the row's previous item.
		rv.setLayoutManager(new LinearLayoutManager(context));
		rv.setAdapter(new IntegradMoneyDetailAdapter(R.layout.item_integral, item.getRecord(), detailType));
	}

}
