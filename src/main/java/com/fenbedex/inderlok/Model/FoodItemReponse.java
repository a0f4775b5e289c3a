package com.fenbedex.inderlok.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one food item. quantity and restId are not sent by the server: they are kept
 * locally, in the cart rows of DataHandler.
 */
public class FoodItemReponse{

	@SerializedName("id")
	private String id;

	@SerializedName("product")
	private String product;

	@SerializedName("description")
	private String description;

	@SerializedName("price")
	private String price;

	@SerializedName("image")
	private String image;

	private int quantity;

	private int restId;

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setProduct(String product){
		this.product = product;
	}

	public String getProduct(){
		return product;
	}

	public String getDescription(){
		return description;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setRestId(int restId){
		this.restId = restId;
	}

	public int getRestId(){
		return restId;
	}
}
