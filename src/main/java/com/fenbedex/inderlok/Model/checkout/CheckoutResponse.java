/*
 * Carries a checkout reply, with customer names, delivery details, booking date and time,
 * discount, tax and totals, each read by Gson from its @SerializedName key into a String field.
 * Gson sets the fields directly by reflection, so the setters run only when app code calls them.
 * Amounts are text, so callers must parse total, tax, tax_amount and discount before any
 * arithmetic, and must handle null when a key is missing from the reply. toString lists every
 * field under its JSON key.
 */
package com.fenbedex.inderlok.Model.checkout;

import com.google.gson.annotations.SerializedName;

public class CheckoutResponse{

	/**
	 * Stored apart from tax, and the class does no math linking tax, tax_amount, discount and
	 * total, so whatever the server sends is kept as it is; a total of "118.00" stays the string
	 * "118.00".
	 */
	@SerializedName("tax_amount")
	private String taxAmount;

	@SerializedName("firstname")
	private String firstname;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	@SerializedName("notes")
	private String notes;

	/**
	 * booking_date, booked_date and booking_time are three separate keys held as raw strings; no
	 * date parsing happens here, so format and time zone are whatever the JSON carries.
	 */
	@SerializedName("booking_date")
	private String bookingDate;

	@SerializedName("discount_code")
	private String discountCode;

	@SerializedName("booking_time")
	private String bookingTime;

	/**
	 * Held as text beside discount_code, and neither value is checked against the other.
	 */
	@SerializedName("discount")
	private String discount;

	@SerializedName("tax")
	private String tax;

	@SerializedName("lastname")
	private String lastname;

	/**
	 * booking_id and id are distinct keys mapped to distinct fields, and getBookingId never falls
	 * back to id.
	 */
	@SerializedName("booking_id")
	private String bookingId;

	@SerializedName("shop_id")
	private String shopId;

	@SerializedName("total")
	private String total;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("delivery_email")
	private String deliveryEmail;

	@SerializedName("booked_date")
	private String bookedDate;

	@SerializedName("id")
	private String id;

	@SerializedName("delivery_mode")
	private String deliveryMode;

	@SerializedName("delivery_contact")
	private String deliveryContact;

	/**
	 * Free text from the server; the class defines no set of allowed values.
	 */
	@SerializedName("status")
	private String status;

	public void setTaxAmount(String taxAmount){
		this.taxAmount = taxAmount;
	}

	public String getTaxAmount(){
		return taxAmount;
	}

	public void setFirstname(String firstname){
		this.firstname = firstname;
	}

	public String getFirstname(){
		return firstname;
	}

	public void setDeliveryAddress(String deliveryAddress){
		this.deliveryAddress = deliveryAddress;
	}

	public String getDeliveryAddress(){
		return deliveryAddress;
	}

	public void setNotes(String notes){
		this.notes = notes;
	}

	public String getNotes(){
		return notes;
	}

	public void setBookingDate(String bookingDate){
		this.bookingDate = bookingDate;
	}

	public String getBookingDate(){
		return bookingDate;
	}

	public void setDiscountCode(String discountCode){
		this.discountCode = discountCode;
	}

	public String getDiscountCode(){
		return discountCode;
	}

	public void setBookingTime(String bookingTime){
		this.bookingTime = bookingTime;
	}

	public String getBookingTime(){
		return bookingTime;
	}

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public void setTax(String tax){
		this.tax = tax;
	}

	public String getTax(){
		return tax;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public String getLastname(){
		return lastname;
	}

	public void setBookingId(String bookingId){
		this.bookingId = bookingId;
	}

	public String getBookingId(){
		return bookingId;
	}

	public void setShopId(String shopId){
		this.shopId = shopId;
	}

	public String getShopId(){
		return shopId;
	}

	public void setTotal(String total){
		this.total = total;
	}

	public String getTotal(){
		return total;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setDeliveryEmail(String deliveryEmail){
		this.deliveryEmail = deliveryEmail;
	}

	public String getDeliveryEmail(){
		return deliveryEmail;
	}

	public void setBookedDate(String bookedDate){
		this.bookedDate = bookedDate;
	}

	public String getBookedDate(){
		return bookedDate;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setDeliveryMode(String deliveryMode){
		this.deliveryMode = deliveryMode;
	}

	public String getDeliveryMode(){
		return deliveryMode;
	}

	public void setDeliveryContact(String deliveryContact){
		this.deliveryContact = deliveryContact;
	}

	public String getDeliveryContact(){
		return deliveryContact;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Labels in the output are the JSON keys, not the Java field names, which makes a logged
	 * object easy to compare against the raw reply.
	 */
	@Override
 	public String toString(){
		return 
			"CheckoutResponse{" + 
			"tax_amount = '" + taxAmount + '\'' + 
			",firstname = '" + firstname + '\'' + 
			",delivery_address = '" + deliveryAddress + '\'' + 
			",notes = '" + notes + '\'' + 
			",booking_date = '" + bookingDate + '\'' + 
			",discount_code = '" + discountCode + '\'' + 
			",booking_time = '" + bookingTime + '\'' + 
			",discount = '" + discount + '\'' + 
			",tax = '" + tax + '\'' + 
			",lastname = '" + lastname + '\'' + 
			",booking_id = '" + bookingId + '\'' + 
			",shop_id = '" + shopId + '\'' + 
			",total = '" + total + '\'' + 
			",user_id = '" + userId + '\'' + 
			",delivery_email = '" + deliveryEmail + '\'' + 
			",booked_date = '" + bookedDate + '\'' + 
			",id = '" + id + '\'' + 
			",delivery_mode = '" + deliveryMode + '\'' + 
			",delivery_contact = '" + deliveryContact + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
