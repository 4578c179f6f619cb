/*
 * Serializable holder pairing an id and a name with a typed params payload; serializing it only
 * succeeds if params is serializable too.
 */
package com.lorvito.wannengxiaoge.bean;

import java.io.Serializable;

public class BaseParams<T> implements Serializable {
	
	public String id;
	
	public String name;
	
	public T params;

	public BaseParams(){}

	public BaseParams(String id, String name) {
		super();
		this.id = id;
		this.name = name;
	}

	public BaseParams(String id, String name, T params) {
		super();
		this.id = id;
		this.name = name;
		this.params = params;
	}

	
	
}
