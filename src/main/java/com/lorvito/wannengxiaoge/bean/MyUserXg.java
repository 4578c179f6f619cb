/*
 * Adds an operation type and a city name to the fields inherited from UserXg; the two constructors
 * that take arguments pass them straight to the parent.
 */
package com.lorvito.wannengxiaoge.bean;

public class MyUserXg extends UserXg {

	// 该用户的操作类型，默认 add（添加新用户）
	private String operationType = "add";
	
	private String cityName;
	
	public MyUserXg() {
		super();
	}

	public MyUserXg(String name, Integer sex, Integer year, String dvid,
			String tel, String password, String idcard) {
		super(name, sex, year, dvid, tel, password, idcard);
	}

	public MyUserXg(String name, Integer sex, Integer year, String dvid,
			String tel, String password) {
		super(name, sex, year, dvid, tel, password);
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * Reads the inherited fields through the parent's getters, so it prints whatever those return;
	 * operationType is not included.
	 */
	@Override
	public String toString() {
		return "MyUserXg [cityName=" + cityName + ", getName()=" + getName()
				+ ", getPassword()=" + getPassword() + ", getTel()=" + getTel()
				+ ", getSex()=" + getSex() + ", getYear()=" + getYear()
				+ ", getDvid()=" + getDvid() + ", getAddressNew()="
				+ getAddressNew() + "]";
	}
	
	
	
}
