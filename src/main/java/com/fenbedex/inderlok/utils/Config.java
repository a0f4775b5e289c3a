package com.fenbedex.inderlok.utils;

import com.fenbedex.inderlok.R;

/**
 * The intro pages of SelectResturant: a title and an image each, by index.
 */
public class Config {
    public static String[] listTitle = {"Order from the restaurants near you", "Fill your cart and apply a coupon", "Pay on delivery and follow your orders"};
    public static int[] listImage = {R.drawable.intro_menu, R.drawable.intro_cart, R.drawable.intro_order};
}
