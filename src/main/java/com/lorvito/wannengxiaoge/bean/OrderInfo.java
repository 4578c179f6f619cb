/*
 * Serializable record of one order with all fields public and mostly strings. Five constructors
 * each fill a different subset of fields, and they share the same normalization. orderMoney and
 * remark keep their defaults when the argument is null or empty, while cost and cost_material keep
 * "0" only for an exact empty string. geoLat and geoLng are parsed to doubles only when non-empty
 * and otherwise stay 0. Any field a constructor doesn't take keeps its initializer, or null if it
 * has none.
 */
package com.lorvito.wannengxiaoge.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class OrderInfo implements Serializable{
	
	public String orderId;
	
	public String khid;
	
	public String onum;
	
	public String pid;
	
	public String accid;
	
	public String storedId;
	
	public String rid;
	
	public String dpid;
	
	public String orderTitile;
	
	public String orderCity;
	
	public String orderFixTime;
	
	public String orderPublishTime;
	
	public String  xgName;
	
	public String orderMoney = "面议";
	
	/**
	 * cost and cost_material start as "0"; constructors replace them with any argument other than
	 * "", null included.
	 */
	public String cost = "0";
	
	public String cost_material ="0";
	
	public String orderAddress;
	
	public String orderState;
	
	public String khName;
	
	public String tel;
	
	public String serviceType;
	
	public String remark = "无";
	
	/**
	 * Coordinates stay 0 when a constructor receives a null or empty string; a non-numeric string
	 * makes Double.parseDouble throw NumberFormatException, so construction fails.
	 */
	public double geoLat = 0;
	
	public double geoLng = 0;
	
	public String yuyueTime;
	
	public String hasRead;
	
	public String bit1; 
	
	public String bit2; 
	
	public String bit3; 
	
	/**
	 * None of the constructors set hasDead, downtime or show, so they start as false, "" and false
	 * until assigned directly.
	 */
	public boolean hasDead = false;
	
	public String downtime = "";
	
	public String advance;
	
	public String surcharge;
	
	public String commission;
	
	public String accName;
	
	public String dgids;
	
	public String seckillTime; 
	
	public String distanceLimit ;
	
	public String pUid;
	
	public boolean show = false;
	
	public OrderInfo(){}
	
	

		/**
		 * Fills the ids, titles, times, names, money, address, tel, costs, serviceType, remark,
		 * yuyueTime, the three bit fields, hasRead, coordinates, orderCity, dpid, storedId and
		 * accid. orderState, advance, surcharge, commission, accName, dgids, seckillTime,
		 * distanceLimit and pUid stay null.
		 */
		public OrderInfo(String orderId, String khid, String onum, String pid,String rid,
				String orderTitile, String orderFixTime, String orderPublishTime,
				String xgName,String khName, String orderMoney, String orderAddress,
				String tel, String cost, String cost_material,
				 String serviceType, String remark, String yuyueTime,
				String bit1, String bit2, String bit3,String hasRead,
				String geoLat,
				String geoLng,String orderCity,String dpid,String storedId,String accid) {
			super();
			this.orderId = orderId;
			this.khid = khid;
			this.onum = onum;
			this.pid = pid;
			this.rid = rid;
			this.orderTitile = orderTitile;
			this.orderFixTime = orderFixTime;
			this.orderPublishTime = orderPublishTime;
			this.xgName = xgName;
			this.khName = khName;
			// TextUtils.isEmpty is true for null and "", so either keeps the default money text;
			// "" leaves the default, while "120" replaces it.
			if(!TextUtils.isEmpty(orderMoney))
			this.orderMoney = orderMoney;
			this.orderAddress = orderAddress;
			this.tel = tel;
			// Only an exact "" keeps "0"; a null argument passes this check and overwrites the
			// default with null.
			if(!"".equals(cost))
			this.cost = cost;
			if(!"".equals(cost_material))
			this.cost_material = cost_material;
			this.serviceType = serviceType;
			if(!TextUtils.isEmpty(remark))
			this.remark = remark;
			this.yuyueTime = yuyueTime;
			this.bit1 = bit1; 
			this.bit2 = bit2; 
			this.bit3 = bit3;
			this.hasRead = hasRead;
			// For example, "31.23" becomes 31.23, while "" or null leaves 0; parsing happens here,
			// so a malformed coordinate stops the object from being built.
			if(!TextUtils.isEmpty(geoLat))
			this.geoLat = Double.parseDouble(geoLat);
			if(!TextUtils.isEmpty(geoLng))
			this.geoLng = Double.parseDouble(geoLng);
			this.orderCity = orderCity;
			this.dpid = dpid;
			this.storedId = storedId;
			this.accid = accid;
		}
		
		
		/**
		 * Takes orderState, surcharge, commission, advance and accName along with storedId and
		 * accid. orderCity, dpid, seckillTime, distanceLimit, dgids and pUid stay null.
		 */
		public OrderInfo(String orderId, String khid, String onum, String pid,
				String rid, String orderTitile, String orderFixTime,
				String orderPublishTime, String xgName, String khName,
				String orderMoney, String orderAddress, String orderState,
				String tel, String cost, String cost_material,
				String serviceType, String remark, String yuyueTime,
				String bit1, String bit2, String bit3, String hasRead,
				String storedId, String accid,
				String geoLat, String geoLng, String surcharge,String commission,
				String advance,int i,String accName) {
			super();
			this.accName = accName;
			this.advance = advance;
			this.surcharge = surcharge;
			this.orderId = orderId;
			this.khid = khid;
			this.onum = onum;
			this.pid = pid;
			this.rid = rid;
			this.orderTitile = orderTitile;
			this.orderFixTime = orderFixTime;
			this.orderPublishTime = orderPublishTime;
			this.xgName = xgName;
			this.khName = khName;
			if(!TextUtils.isEmpty(orderMoney))
			this.orderMoney = orderMoney;
			this.orderAddress = orderAddress;
			this.orderState = orderState;
			this.tel = tel;
			if(!"".equals(cost))
			this.cost = cost;
			if(!"".equals(cost_material))
			this.cost_material = cost_material;
			this.serviceType = serviceType;
			if(!TextUtils.isEmpty(remark))
			this.remark = remark;
			this.yuyueTime = yuyueTime;
			this.bit1 = bit1; 
			this.bit2 = bit2; 
			this.bit3 = bit3;
			this.hasRead = hasRead;
			this.storedId = storedId;
			this.accid = accid;
			if(!TextUtils.isEmpty(geoLat))
			this.geoLat = Double.parseDouble(geoLat);
			if(!TextUtils.isEmpty(geoLng))
			this.geoLng = Double.parseDouble(geoLng);
			this.commission = commission;
		}

		/**
		 * Adds seckillTime, distanceLimit, dgids and commission to the city and location fields.
		 * advance, surcharge, accName and pUid stay null.
		 */
		public OrderInfo(String orderId, String khid, String onum, String pid,
				String rid, String orderTitile, String orderFixTime,
				String orderPublishTime, String xgName, String khName,
				String orderMoney, String orderAddress, String orderState,
				String tel, String cost, String cost_material,
				String serviceType, String remark, String yuyueTime,
				String bit1, String bit2, String bit3, String hasRead,
				String geoLat, String geoLng, String orderCity,
				String dpid, String storedId, String accid,String seckillTime,
				String distanceLimit,String dgids,String commission) {
			super();
			this.dgids = dgids;
			this.commission = commission;
			this.orderId = orderId;
			this.khid = khid;
			this.onum = onum;
			this.pid = pid;
			this.rid = rid;
			this.orderTitile = orderTitile;
			this.orderFixTime = orderFixTime;
			this.orderPublishTime = orderPublishTime;
			this.xgName = xgName;
			this.khName = khName;
			if(!TextUtils.isEmpty(orderMoney))
			this.orderMoney = orderMoney;
			this.orderAddress = orderAddress;
			this.orderState = orderState;
			this.tel = tel;
			if(!"".equals(cost))
			this.cost = cost;
			if(!"".equals(cost_material))
			this.cost_material = cost_material;
			this.serviceType = serviceType;
			if(!TextUtils.isEmpty(remark))
			this.remark = remark;
			this.yuyueTime = yuyueTime;
			this.bit1 = bit1; 
			this.bit2 = bit2; 
			this.bit3 = bit3;
			this.hasRead = hasRead;
			if(!TextUtils.isEmpty(geoLat))
			this.geoLat = Double.parseDouble(geoLat);
			if(!TextUtils.isEmpty(geoLng))
			this.geoLng = Double.parseDouble(geoLng);
			this.orderCity = orderCity;
			this.dpid = dpid;
			this.storedId = storedId;
			this.accid = accid;
			this.seckillTime = seckillTime;
			this.distanceLimit = distanceLimit;
		}

		/**
		 * Same fields as the previous constructor, plus a title argument that decides the final
		 * orderTitile.
		 */
		public OrderInfo(String orderId, String khid, String onum, String pid,
				String rid, String orderTitile, String orderFixTime,
				String orderPublishTime, String xgName, String khName,
				String orderMoney, String orderAddress, String orderState,
				String tel, String cost, String cost_material,
				String serviceType, String remark, String yuyueTime,
				String bit1, String bit2, String bit3, String hasRead,
				String geoLat, String geoLng, String orderCity,
				String dpid, String storedId, String accid,String seckillTime,
				String distanceLimit,String dgids,String commission,String title) {
			super();
			this.dgids = dgids;
			this.commission = commission;
			this.orderId = orderId;
			this.khid = khid;
			this.onum = onum;
			this.pid = pid;
			this.rid = rid;
			this.orderTitile = orderTitile;
			this.orderFixTime = orderFixTime;
			this.orderPublishTime = orderPublishTime;
			this.xgName = xgName;
			this.khName = khName;
			if(!TextUtils.isEmpty(orderMoney))
			this.orderMoney = orderMoney;
			this.orderAddress = orderAddress;
			this.orderState = orderState;
			this.tel = tel;
			if(!"".equals(cost))
			this.cost = cost;
			if(!"".equals(cost_material))
			this.cost_material = cost_material;
			this.serviceType = serviceType;
			if(!TextUtils.isEmpty(remark))
			this.remark = remark;
			this.yuyueTime = yuyueTime;
			this.bit1 = bit1; 
			this.bit2 = bit2; 
			this.bit3 = bit3;
			this.hasRead = hasRead;
			if(!TextUtils.isEmpty(geoLat))
			this.geoLat = Double.parseDouble(geoLat);
			if(!TextUtils.isEmpty(geoLng))
			this.geoLng = Double.parseDouble(geoLng);
			this.orderCity = orderCity;
			this.dpid = dpid;
			this.storedId = storedId;
			this.accid = accid;
			this.seckillTime = seckillTime;
			this.distanceLimit = distanceLimit;
			// This runs after orderTitile was set from its own argument, so title wins:
			// orderTitile "A" with title "B" leaves "B".
			this.orderTitile = title;
		}

		
		
		
		
		
		
		/**
		 * Covers the previous constructor's fields plus pUid, advance and accName; surcharge is
		 * the only field left null.
		 */
		public OrderInfo(String accId, String orderId, String khid, String onum, String pid,
				String rid, String orderTitile, String orderFixTime,
				String orderPublishTime, String xgName, String khName,
				String orderMoney, String orderAddress, String orderState,
				String tel, String cost, String cost_material,
				String serviceType, String remark, String yuyueTime,
				String bit1, String bit2, String bit3, String hasRead,
				String geoLat, String geoLng, String orderCity,
				String dpid, String storedId, String accid,String seckillTime,
				String distanceLimit,String dgids,String commission,
				String pUid,String advance,double  i,String accName	) {
			super();
			this.accName = accName;
			this.accid = accId;
			this.advance = advance;
			
			this.dgids = dgids;
			this.commission = commission;
			this.orderId = orderId;
			this.khid = khid;
			this.onum = onum;
			this.pid = pid;
			this.rid = rid;
			this.orderTitile = orderTitile;
			this.orderFixTime = orderFixTime;
			this.orderPublishTime = orderPublishTime;
			this.xgName = xgName;
			this.khName = khName;
			if(!TextUtils.isEmpty(orderMoney))
			this.orderMoney = orderMoney;
			this.orderAddress = orderAddress;
			this.orderState = orderState;
			this.tel = tel;
			if(!"".equals(cost))
			this.cost = cost;
			if(!"".equals(cost_material))
			this.cost_material = cost_material;
			this.serviceType = serviceType;
			if(!TextUtils.isEmpty(remark))
			this.remark = remark;
			this.yuyueTime = yuyueTime;
			this.bit1 = bit1; 
			this.bit2 = bit2; 
			this.bit3 = bit3;
			this.hasRead = hasRead;
			if(!TextUtils.isEmpty(geoLat))
			this.geoLat = Double.parseDouble(geoLat);
			if(!TextUtils.isEmpty(geoLng))
			this.geoLng = Double.parseDouble(geoLng);
			this.orderCity = orderCity;
			this.dpid = dpid;
			this.storedId = storedId;
			// This overwrites the accId assignment made at the top, so the later accid argument is
			// what's kept: accId "1" with accid "2" leaves "2".
			this.accid = accid;
			this.seckillTime = seckillTime;
			this.distanceLimit = distanceLimit;
			this.pUid = pUid;
		}
}
