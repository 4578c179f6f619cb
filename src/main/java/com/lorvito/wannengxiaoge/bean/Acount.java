/*
 * Public-field holder for one account entry; show starts false, and costs holds a list of
 * string-to-string maps.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.HashMap;
import java.util.List;

public class Acount {
	
	public String title;
	public String time;
	public String payState;
	public String totleMoney;
	public List<HashMap<String, String>> costs;
	public boolean show = false;
	
	public Acount(){}
	
}
