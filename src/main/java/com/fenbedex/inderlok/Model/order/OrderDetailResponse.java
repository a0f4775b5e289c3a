/*
 * Holds one order in detail as Gson reads it from JSON: the booking fields also found in
 * OrderResponse, plus product, service, price, quantity, payment and shop data. Every field is a
 * String bound to a JSON key by @SerializedName, and Gson writes the fields by reflection, so
 * renaming a Java field leaves the mapping intact while changing an annotation breaks it. Several
 * keys differ only by case or underscore, such as booking_id and BookingId, and each one feeds its
 * own field with its own getter and setter. toString prints only part of the fields.
 */
package com.fenbedex.inderlok.Model.order;

import com.google.gson.annotations.SerializedName;

public class OrderDetailResponse{

	/**
	 * Filled from the key booking_id and read through getBooking_Id; the BookingId key further
	 * down fills a different field read through getBookingId, so a reply carrying only one of the
	 * two leaves the other null.
	 */
	@SerializedName("booking_id")
	private String booking_Id;

	@SerializedName("tax_amount")
	private String taxAmount;

	@SerializedName("firstname")
	private String firstname;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	@SerializedName("notes")
	private String notes;

	/**
	 * PaymentStatus, OrderStatus and status are three distinct keys, and Gson matches names
	 * case-sensitively, so a reply sending paymentstatus would leave this field null.
	 */
	@SerializedName("PaymentStatus")
	private String PaymentStatus;

	@SerializedName("booking_date")
	private String bookingDate;

	@SerializedName("discount")
	private String discount;

	@SerializedName("total")
	private String total;

	/**
	 * price, quentity and total arrive as text such as "2" and "150.00"; any check that total
	 * equals price times quentity has to parse them first, since nothing here relates them.
	 */
	@SerializedName("price")
	private String price;

	@SerializedName("OrderStatus")
	private String OrderStatus;

	@SerializedName("booked_date")
	private String bookedDate;

	@SerializedName("service_id")
	private String serviceId;

	/**
	 * id and service_id are separate keys, and neither getter derives one from the other.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("delivery_contact")
	private String deliveryContact;

	/**
	 * A capitalised field name is legal Java; its setter assigns without this. because the
	 * parameter bookingId differs in case from the field BookingId.
	 */
	@SerializedName("BookingId")
	private String BookingId;

	@SerializedName("discount_code")
	private String discountCode;

	@SerializedName("booking_time")
	private String bookingTime;

	@SerializedName("tax")
	private String tax;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("lastname")
	private String lastname;

	/**
	 * Named with an underscore, so its accessors are getShop_name and setShop_name rather than the
	 * camel-case form used elsewhere.
	 */
	@SerializedName("shop_name")
	private String shop_name;

	@SerializedName("shop_id")
	private String shopId;

	/**
	 * service_type is held as received text; no set of types is defined here.
	 */
	@SerializedName("service_type")
	private String serviceType;

	@SerializedName("status")
	private String status;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("delivery_email")
	private String deliveryEmail;

	/**
	 * Bound to the key quentity, so the field or its accessors can be renamed only if the
	 * annotation keeps that key.
	 */
	@SerializedName("quentity")
	private String quentity;

	@SerializedName("delivery_mode")
	private String deliveryMode;

	@SerializedName("paymode")
	private String paymode;

	@SerializedName("transaction_id")
	private String transaction_id;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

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

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public String getPaymentStatus() {
		return PaymentStatus;
	}

	/**
	 * Assigns without this. because the parameter paymentStatus differs in case from the field
	 * PaymentStatus.
	 */
	public void setPaymentStatus(String paymentStatus) {
		PaymentStatus = paymentStatus;
	}

	public void setTotal(String total){
		this.total = total;
	}

	public String getTotal(){
		return total;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setBookedDate(String bookedDate){
		this.bookedDate = bookedDate;
	}

	public String getBookedDate(){
		return bookedDate;
	}

	public void setServiceId(String serviceId){
		this.serviceId = serviceId;
	}

	public String getServiceId(){
		return serviceId;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setDeliveryContact(String deliveryContact){
		this.deliveryContact = deliveryContact;
	}

	public String getDeliveryContact(){
		return deliveryContact;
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

	public void setTax(String tax){
		this.tax = tax;
	}

	public String getTax(){
		return tax;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public String getLastname(){
		return lastname;
	}

	public void setShopId(String shopId){
		this.shopId = shopId;
	}

	public String getShopId(){
		return shopId;
	}

	public void setServiceType(String serviceType){
		this.serviceType = serviceType;
	}

	public String getServiceType(){
		return serviceType;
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

	public void setQuentity(String quentity){
		this.quentity = quentity;
	}

	public String getQuentity(){
		return quentity;
	}

	public void setDeliveryMode(String deliveryMode){
		this.deliveryMode = deliveryMode;
	}

	public String getDeliveryMode(){
		return deliveryMode;
	}

	public String getOrderStatus() {
		return OrderStatus;
	}

	/**
	 * Assigns the capitalised field OrderStatus, which the parameter orderStatus does not shadow.
	 */
	public void setOrderStatus(String orderStatus) {
		OrderStatus = orderStatus;
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getBooking_Id() {
		return booking_Id;
	}

	public void setBooking_Id(String booking_Id) {
		this.booking_Id = booking_Id;
	}

	public String getBookingId() {
		return BookingId;
	}

	public void setBookingId(String bookingId) {
		BookingId = bookingId;
	}

	public String getPaymode() {
		return paymode;
	}

	public void setPaymode(String paymode) {
		this.paymode = paymode;
	}

	public String getTransaction_id() {
		return transaction_id;
	}

	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}

	/**
	 * Prints fields under their JSON keys but leaves out booking_id, BookingId, PaymentStatus,
	 * OrderStatus, shop_name, status, paymode and transaction_id, so those values must be read
	 * through their getters when debugging.
	 */
	@Override
 	public String toString(){
		return 
			"OrderDetailResponse{" + 
			"tax_amount = '" + taxAmount + '\'' + 
			",firstname = '" + firstname + '\'' + 
			",delivery_address = '" + deliveryAddress + '\'' + 
			",notes = '" + notes + '\'' + 
			",booking_date = '" + bookingDate + '\'' + 
			",discount = '" + discount + '\'' + 
			",total = '" + total + '\'' + 
			",price = '" + price + '\'' + 
			",booked_date = '" + bookedDate + '\'' + 
			",service_id = '" + serviceId + '\'' + 
			",id = '" + id + '\'' + 
			",delivery_contact = '" + deliveryContact + '\'' + 
			",discount_code = '" + discountCode + '\'' + 
			",booking_time = '" + bookingTime + '\'' + 
			",tax = '" + tax + '\'' + 
			",product_name = '" + productName + '\'' + 
			",lastname = '" + lastname + '\'' + 
			",shop_id = '" + shopId + '\'' + 
			",service_type = '" + serviceType + '\'' + 
			",user_id = '" + userId + '\'' + 
			",delivery_email = '" + deliveryEmail + '\'' + 
			",quentity = '" + quentity + '\'' + 
			",delivery_mode = '" + deliveryMode + '\'' + 
			"}";
		}
}
