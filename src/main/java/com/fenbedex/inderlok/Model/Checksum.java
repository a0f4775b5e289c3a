/*
 * Holds the three values of a JSON reply carrying an order id, a payment status and a checksum
 * hash, which Gson fills through the @SerializedName keys; a field whose key is absent stays null.
 */
package com.fenbedex.inderlok.Model;

import com.google.gson.annotations.SerializedName;

public class Checksum {

	@SerializedName("ORDER_ID")
	private String oRDERID;

	/**
	 * Gson matches keys case-sensitively, so only the exact key payt_STATUS fills this field.
	 */
	@SerializedName("payt_STATUS")
	private String paytSTATUS;

	@SerializedName("CHECKSUMHASH")
	private String cHECKSUMHASH;

	public void setORDERID(String oRDERID){
		this.oRDERID = oRDERID;
	}

	public String getORDERID(){
		return oRDERID;
	}

	public void setPaytSTATUS(String paytSTATUS){
		this.paytSTATUS = paytSTATUS;
	}

	public String getPaytSTATUS(){
		return paytSTATUS;
	}

	public void setCHECKSUMHASH(String cHECKSUMHASH){
		this.cHECKSUMHASH = cHECKSUMHASH;
	}

	public String getCHECKSUMHASH(){
		return cHECKSUMHASH;
	}

	@Override
 	public String toString(){
		return 
			"Checksum{" + 
			"oRDER_ID = '" + oRDERID + '\'' + 
			",payt_STATUS = '" + paytSTATUS + '\'' + 
			",cHECKSUMHASH = '" + cHECKSUMHASH + '\'' + 
			"}";
		}
}
