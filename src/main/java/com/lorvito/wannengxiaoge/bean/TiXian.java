/*
 * Public-field record made only of strings: user, bankNo, bankName, cityName, name, city, id, two
 * time values, blance, kind, uid and type.
 */
package com.lorvito.wannengxiaoge.bean;

public class TiXian {
	
	public String user;
	
	public String bankNo;
	
	public String bankName;
	
	public String cityName;
	
	public String name;
	
	public String city;
	
	public String id;
	
	public String time;
	
	public String  blance;
	
	public String kind;
	
	public String uid;
	
	public String ttime;
	
	public String type;

}
