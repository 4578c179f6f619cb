/*
 * Public-field holder for a service's name, rid and isCheck string.
 */
package com.lorvito.wannengxiaoge.bean;

public class Services {
	
	public String name;
	
	public String rid;
	
	public String isCheck;

}
