/*
 * Describes one offer as Gson reads it from JSON, with its text, shop, code, start and end times,
 * a public flag and a creation date, all held as Strings. Gson fills the fields by reflection from
 * the @SerializedName keys, and toString prints them under those keys.
 */
package com.fenbedex.inderlok.Model.offers;

import com.google.gson.annotations.SerializedName;

public class OffersResponse{

	@SerializedName("offers")
	private String offers;

	@SerializedName("shop_id")
	private String shopId;

	/**
	 * Start and end times stay raw text; nothing here parses them or checks that start_time comes
	 * before end_time.
	 */
	@SerializedName("start_time")
	private String startTime;

	@SerializedName("code")
	private String code;

	@SerializedName("public")
	private String jsonMemberPublic;

	@SerializedName("end_time")
	private String endTime;

	@SerializedName("id")
	private String id;

	@SerializedName("created_date")
	private String createdDate;

	public void setOffers(String offers){
		this.offers = offers;
	}

	public String getOffers(){
		return offers;
	}

	public void setShopId(String shopId){
		this.shopId = shopId;
	}

	public String getShopId(){
		return shopId;
	}

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setJsonMemberPublic(String jsonMemberPublic){
		this.jsonMemberPublic = jsonMemberPublic;
	}

	public String getJsonMemberPublic(){
		return jsonMemberPublic;
	}

	public void setEndTime(String endTime){
		this.endTime = endTime;
	}

	public String getEndTime(){
		return endTime;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	@Override
 	public String toString(){
		return 
			"OffersResponse{" + 
			"offers = '" + offers + '\'' + 
			",shop_id = '" + shopId + '\'' + 
			",start_time = '" + startTime + '\'' + 
			",code = '" + code + '\'' + 
			",public = '" + jsonMemberPublic + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",id = '" + id + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			"}";
		}
}
