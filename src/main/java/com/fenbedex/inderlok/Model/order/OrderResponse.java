/*
 * Holds an order summary as Gson reads it from JSON, with customer names, delivery fields, booking
 * date and time, discount, tax, totals, shop and status. Every field except booking_id is a
 * String; Gson writes them by reflection from the @SerializedName keys, and a key missing from the
 * reply leaves its field null. It has the same key set as CheckoutResponse plus shop_name, without
 * the product and payment fields that OrderDetailResponse adds.
 */
package com.fenbedex.inderlok.Model.order;

import com.google.gson.annotations.SerializedName;

public class OrderResponse{

	@SerializedName("tax_amount")
	private String taxAmount;

	@SerializedName("firstname")
	private String firstname;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	@SerializedName("notes")
	private String notes;

	@SerializedName("booking_date")
	private String bookingDate;

	@SerializedName("discount_code")
	private String discountCode;

	@SerializedName("booking_time")
	private String bookingTime;

	@SerializedName("discount")
	private String discount;

	@SerializedName("tax")
	private String tax;

	@SerializedName("lastname")
	private String lastname;

	/**
	 * Typed Object, so Gson keeps whatever JSON type arrives: a string stays a String, a number
	 * becomes a Double by default (12 arrives as 12.0), and null stays null. Callers must check
	 * the runtime type before casting, and string concatenation in toString logs 12 as 12.0.
	 */
	@SerializedName("booking_id")
	private Object bookingId;

	@SerializedName("shop_id")
	private String shopId;

	/**
	 * total, tax, tax_amount and discount stay text such as "250.00"; parse them before arithmetic
	 * and expect null when a key is absent.
	 */
	@SerializedName("total")
	private String total;

	/**
	 * Named with an underscore, so its accessors are getShop_name and setShop_name, and toString
	 * does not print it.
	 */
	@SerializedName("shop_name")
	private String shop_name;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("delivery_email")
	private String deliveryEmail;

	/**
	 * booked_date and booking_date are separate keys, both kept unparsed.
	 */
	@SerializedName("booked_date")
	private String bookedDate;

	@SerializedName("id")
	private String id;

	@SerializedName("delivery_mode")
	private String deliveryMode;

	@SerializedName("delivery_contact")
	private String deliveryContact;

	/**
	 * The status key as sent; no set of allowed values is defined here.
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

	/**
	 * Accepts any object, since the field has no fixed type, and getBookingId returns the same
	 * reference unchanged.
	 */
	public void setBookingId(Object bookingId){
		this.bookingId = bookingId;
	}

	public Object getBookingId(){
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

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	/**
	 * Prints each field under its JSON key except shop_name; a booking_id that Gson read as a JSON
	 * object would print in the map's own key=value form.
	 */
	@Override
 	public String toString(){
		return 
			"OrderResponse{" + 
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
