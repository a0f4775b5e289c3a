package com.fenbedex.inderlok.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The API's reply without rows: status "1" on success, else a message.
 */
public class BaseModel{

	@SerializedName("status")
	private String status;

	@SerializedName("msg")
	private String msg;

	public String getStatus(){
		return status;
	}

	public String getMsg(){
		return msg;
	}
}
