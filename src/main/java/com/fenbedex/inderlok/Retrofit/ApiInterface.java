/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps to a POST against
 * a relative path resolved on the Retrofit base URL. Calling a method only builds a Call, which
 * must be executed or enqueued before anything is sent. All but one method send form-encoded
 * fields; changeProfile sends a multipart body so a picture can travel with text parts. Responses
 * are converted into BaseModel, OtpResponse, Checksum or a BaseAuthDataModel wrapped around a
 * payload type.
 */
package com.fenbedex.inderlok.Retrofit;

import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.BaseModel;
import com.fenbedex.inderlok.Model.CetegoryResponse;
import com.fenbedex.inderlok.Model.Checksum;
import com.fenbedex.inderlok.Model.FoodItemReponse;
import com.fenbedex.inderlok.Model.RegisterResponse;
import com.fenbedex.inderlok.Model.ShoplistResponse;
import com.fenbedex.inderlok.Model.address.AddressModel;
import com.fenbedex.inderlok.Model.checkout.CheckoutResponse;
import com.fenbedex.inderlok.Model.offers.OffersResponse;
import com.fenbedex.inderlok.Model.order.OrderDetailResponse;
import com.fenbedex.inderlok.Model.order.OrderResponse;
import com.fenbedex.inderlok.Model.otp.OtpResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {
  /**
   * Field names are the server's form keys. Retrofit skips a field whose value is null, so a null
   * token or device is left out of the body rather than sent empty.
   */
  @FormUrlEncoded
  @POST("login")
  Call<BaseAuthDataModel<RegisterResponse>> login(@Field("username") String username, @Field("password") String password, @Field("token") String token, @Field("device") String device);

  /**
   * Ten form fields go in a fixed order, with the phone number under the key phone_no, while login
   * sends its identifier as username.
   */
  @FormUrlEncoded
  @POST("register")
  Call<BaseAuthDataModel<RegisterResponse>> register(
      @Field("phone_no") String phone, @Field("email") String email, @Field("password") String password, @Field("firstname") String firstname,
      @Field("lastname") String lastname, @Field("token") String token, @Field("device") String device, @Field("country") String country, @Field("city") String city, @Field("gender") String gender
  );

  @FormUrlEncoded
  @POST("getUsersDetails")
  Call<BaseAuthDataModel<RegisterResponse>> getUsersDetails(@Field("users_id") String users_id);

  /**
   * Each text value must be wrapped in a RequestBody and is sent under the part name shown.
   * profile_pic has no name in its annotation because a MultipartBody.Part carries its own name
   * and filename.
   */
  @Multipart
  @POST("changeProfile")
  Call<BaseModel> changeProfile(@Part("users_id") RequestBody users_id, @Part("firstname") RequestBody member_name, @Part("lastname") RequestBody lastname, @Part("email") RequestBody email, @Part MultipartBody.Part profile_pic);

  @FormUrlEncoded
  @POST("forgotPassword")
  Call<BaseModel> forgotPassword(@Field("mobile") String mobile, @Field("password") String password);

  @FormUrlEncoded
  @POST("sendOTP")
  Call<OtpResponse> sendOTP(@Field("mobile") String mobile);

  @FormUrlEncoded
  @POST("mobileCheckSMS")
  Call<OtpResponse> mobileCheckSMS(@Field("mobile") String mobile);

  /**
   * Returns the same wrapped FoodItemReponse payload as getshopitems, filtered by product text
   * instead of a service_id.
   */
  @FormUrlEncoded
  @POST("productSearch")
  Call<BaseAuthDataModel<FoodItemReponse>> productSearch(@Field("authcode") String authcode, @Field("shop_id") String shop_id, @Field("product") String product);

  @FormUrlEncoded
  @POST("changePassword")
  Call<BaseModel> changePassword(@Field("users_id") String users_id, @Field("password") String password);

  /**
   * Uses the key user_id, as do getAddress and bookorder, while getUsersDetails, changeProfile,
   * changePassword and getOrderHistory use users_id; each endpoint needs its own exact key.
   */
  @FormUrlEncoded
  @POST("addAddress")
  Call<BaseModel> addAddress(@Field("user_id") String user_id, @Field("firstname") String firstname, @Field("lastname") String lastname,
                             @Field("streetname") String streetname, @Field("city") String city, @Field("postalcode") String postalcode);

  @FormUrlEncoded
  @POST("deleteAddress")
  Call<BaseModel> deleteAddress(@Field("address_id") String address_id);

  @FormUrlEncoded
  @POST("getAddress")
  Call<BaseAuthDataModel<AddressModel>> getAddress(@Field("user_id") String user_id);

  @FormUrlEncoded
  @POST("getOrderHistory")
  Call<BaseAuthDataModel<OrderResponse>> getOrderHistory(@Field("users_id") String users_id);

  @FormUrlEncoded
  @POST("getOrderHistoryDetails")
  Call<BaseAuthDataModel<OrderDetailResponse>> getOrderHistoryDetails(@Field("id") String id);

  /**
   * CartFragment passes the stored resturant_id preference as shop_id and keeps the returned codes
   * to validate coupons the user types.
   */
  @FormUrlEncoded
  @POST("getoffers")
  Call<BaseAuthDataModel<OffersResponse>> getoffers(@Field("shop_id") String shop_id);

  /**
   * Amounts, dates and times all travel as strings, so the caller must format them before the
   * call; the response payload is a CheckoutResponse.
   */
  @FormUrlEncoded
  @POST("bookorder")
  Call<BaseAuthDataModel<CheckoutResponse>> bookorder(@Field("authcode") String authcode, @Field("shop_id") String shop_id, @Field("user_id") String user_id,
                                                      @Field("firstname") String firstname, @Field("lastname") String lastname, @Field("delivery_address") String delivery_address,
                                                      @Field("delivery_contact") String delivery_contact, @Field("delivery_email") String delivery_email, @Field("booking_date") String booking_date,
                                                      @Field("booking_time") String booking_time, @Field("tax") String tax, @Field("tax_amount") String tax_amount,
                                                      @Field("discount_code") String discount_code, @Field("discount") String discount, @Field("total") String total,
                                                      @Field("notes") String notes, @Field("delivery_mode") String delivery_mode
  );

  /**
   * Carries one product name, quantity and price per call, linked to an order through booking_id.
   * The quantity key is spelled quentity and has to be sent exactly that way.
   */
  @FormUrlEncoded
  @POST("bookorderdetails")
  Call<BaseModel> bookorderdetails(@Field("authcode") String authcode, @Field("service_id") String service_id, @Field("booking_id") String booking_id,
                                   @Field("product_name") String product_name, @Field("quentity") String quentity, @Field("price") String price
  );

  @FormUrlEncoded
  @POST("addPaymentTransaction")
  Call<BaseModel> addPaymentTransaction(@Field("booking_id") String booking_id, @Field("paymode") String paymode, @Field("transaction_id") String transaction_id,
                                        @Field("amount") String amount, @Field("status") String status
  );

  /**
   * Unlike the other paths, this one names a PHP script, and its upper-case field names are sent
   * unchanged as form keys.
   */
  @FormUrlEncoded
  @POST("generateChecksum.php")
  Call<Checksum> getChecksum (@Field("MID") String MID, @Field("ORDER_ID") String ORDER_ID, @Field("CUST_ID") String CUST_ID,
                              @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID, @Field("CHANNEL_ID") String CHANNEL_ID, @Field("TXN_AMOUNT") String TXN_AMOUNT,
                              @Field("WEBSITE") String WEBSITE, @Field("CALLBACK_URL") String CALLBACK_URL
  );

  @FormUrlEncoded
  @POST("getshoplist")
  Call<BaseAuthDataModel<ShoplistResponse>> getshoplist(@Field("authcode") String authcode);


  @FormUrlEncoded
  @POST("getshopcategory")
  Call<BaseAuthDataModel<CetegoryResponse>> getshopcategory(@Field("authcode") String authcode, @Field("shop_id") String shop_id);

  @FormUrlEncoded
  @POST("getshopitems")
  Call<BaseAuthDataModel<FoodItemReponse>> getshopitems(@Field("authcode") String authcode, @Field("shop_id") String shop_id, @Field("service_id") String service_id);


}
