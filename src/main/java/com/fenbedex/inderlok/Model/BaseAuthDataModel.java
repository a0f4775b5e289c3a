package com.fenbedex.inderlok.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The API's reply with rows: status "1" with the rows in data, any other status with a message.
 */
public class BaseAuthDataModel<T> extends BaseModel{

	@SerializedName("data")
	private List<T> data;

	public List<T> getData(){
		return data;
	}
}
