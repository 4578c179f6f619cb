/*
 * Login response holder with a result flag, error code and message, and data, a non-static inner
 * GetDate that needs an enclosing Login instance.
 */
package com.lorvito.wannengxiaoge.bean;

public class Login {
	
	public boolean result;
	
	public String errCode;
	
	public String resultMsg;
	
	public GetDate data;
	
	public class  GetDate{
		public int errorcode;
		public String msg;
		public String uid;
		public String dgid;
		public String appversion;
		public String toUpdate;
		public String positionTime;
	}

	
	
}
