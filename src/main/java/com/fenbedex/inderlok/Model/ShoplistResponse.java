/*
 * Gson fields id and shop_name, shown in the restaurant list and stored when one is picked.
 */
package com.fenbedex.inderlok.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one restaurant.
 */
public class ShoplistResponse{

	@SerializedName("id")
	private String id;

	@SerializedName("shop_name")
	private String shopName;

	public String getId(){
		return id;
	}

	public String getShopName(){
		return shopName;
	}
}
