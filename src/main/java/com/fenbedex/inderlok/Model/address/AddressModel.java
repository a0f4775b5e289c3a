/*
 * Maps one address record from JSON onto seven String fields through Gson, which fills them by
 * reflection from the @SerializedName keys rather than through the setters. The getters and
 * setters then read and change those fields, and toString prints every one of them under its JSON
 * key.
 */
package com.fenbedex.inderlok.Model.address;

import com.google.gson.annotations.SerializedName;

public class AddressModel{

	@SerializedName("firstname")
	private String firstname;

	@SerializedName("streetname")
	private String streetname;

	@SerializedName("city")
	private String city;

	@SerializedName("postalcode")
	private String postalcode;

	/**
	 * Kept as a String even when the server sends a number, because Gson reads a JSON number into
	 * a String field as its text; compare ids with equals rather than ==.
	 */
	@SerializedName("address_id")
	private String addressId;

	/**
	 * Holds the fk_users_id value as text, under the same String rule as addressId.
	 */
	@SerializedName("fk_users_id")
	private String fkUsersId;

	@SerializedName("lastname")
	private String lastname;

	public void setFirstname(String firstname){
		this.firstname = firstname;
	}

	public String getFirstname(){
		return firstname;
	}

	public void setStreetname(String streetname){
		this.streetname = streetname;
	}

	public String getStreetname(){
		return streetname;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setPostalcode(String postalcode){
		this.postalcode = postalcode;
	}

	public String getPostalcode(){
		return postalcode;
	}

	public void setAddressId(String addressId){
		this.addressId = addressId;
	}

	public String getAddressId(){
		return addressId;
	}

	public void setFkUsersId(String fkUsersId){
		this.fkUsersId = fkUsersId;
	}

	public String getFkUsersId(){
		return fkUsersId;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public String getLastname(){
		return lastname;
	}

	@Override
 	public String toString(){
		return 
			"AddressModel{" + 
			"firstname = '" + firstname + '\'' + 
			",streetname = '" + streetname + '\'' + 
			",city = '" + city + '\'' + 
			",postalcode = '" + postalcode + '\'' + 
			",address_id = '" + addressId + '\'' + 
			",fk_users_id = '" + fkUsersId + '\'' + 
			",lastname = '" + lastname + '\'' + 
			"}";
		}
}
