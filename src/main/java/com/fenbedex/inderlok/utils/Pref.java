/*
 * Reads and writes string and int values by key in one private SharedPreferences file named "app",
 * shared by every caller. Writes use apply(), which changes the in-memory values at once and saves
 * them to disk in the background.
 */
package com.fenbedex.inderlok.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (restaurant, user, the cart's amounts) in one SharedPreferences file.
 */
public class Pref {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent; a key stored as a string makes getInt throw
     * ClassCastException.
     */
    public static int getintValue(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static void setintValue(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
