package com.fenbedex.inderlok.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one food category of a shop.
 */
public class CetegoryResponse{

	@SerializedName("id")
	private String id;

	@SerializedName("service_name")
	private String serviceName;

	public String getId(){
		return id;
	}

	public String getServiceName(){
		return serviceName;
	}
}
