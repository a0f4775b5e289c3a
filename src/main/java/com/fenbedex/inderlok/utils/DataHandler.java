/*
 * Keeps the cart in the SQLite file cart.db, in one table with one row per item keyed by item_id,
 * holding product, price, image, quantity and restaurant id. Inserts, quantity updates and deletes
 * use the writable database. Both readers build FoodItemReponse objects through one shared query
 * helper. Callers must insert an item once and then update it, because a second insert with the
 * same item_id breaks the primary key, and insert then returns -1 rather than throwing.
 */
package com.fenbedex.inderlok.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenbedex.inderlok.Model.FoodItemReponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The local cart: one row per food item, with what the cart screen shows of it.
 */
public class DataHandler extends SQLiteOpenHelper {
    private static final String TABLE_CART = "cart";

    public DataHandler(Context context) {
        // Schema version 1; onCreate runs only when cart.db does not exist yet.
        super(context, "cart.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CART + " (item_id INTEGER PRIMARY KEY, product TEXT, price TEXT,"
                + " image TEXT, quantity INTEGER, rest_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertCart(FoodItemReponse item) {
        ContentValues values = new ContentValues();
        // The id goes into an INTEGER column, so getId() must hold digits such as "101"; parseInt
        // throws NumberFormatException on anything else, null included.
        values.put("item_id", Integer.parseInt(item.getId()));
        values.put("product", item.getProduct());
        values.put("price", item.getPrice());
        values.put("image", item.getImage());
        values.put("quantity", item.getQuantity());
        values.put("rest_id", item.getRestId());
        getWritableDatabase().insert(TABLE_CART, null, values);
    }

    public void updateQuantity(FoodItemReponse item) {
        ContentValues values = new ContentValues();
        values.put("quantity", item.getQuantity());
        values.put("rest_id", item.getRestId());
        // Only quantity and rest_id change. The id string is compared with the INTEGER column, so
        // "101" finds row 101. If no row matches, nothing is written, which is why an item needs
        // insertCart first.
        getWritableDatabase().update(TABLE_CART, values, "item_id = ?", new String[]{item.getId()});
    }

    public void deleteByItemId(int itemId) {
        getWritableDatabase().delete(TABLE_CART, "item_id = ?", new String[]{String.valueOf(itemId)});
    }

    public void deleAlldata() {
        getWritableDatabase().delete(TABLE_CART, null, null);
    }

    public List<FoodItemReponse> getItemdata(int itemId) {
        return getCart("item_id = ?", new String[]{String.valueOf(itemId)});
    }

    public List<FoodItemReponse> getAllCart() {
        return getCart(null, null);
    }

    /**
     * Copies every column of each matching row into a new item; a null selection returns the whole
     * cart. Ids come back as strings, such as "101", and with no ORDER BY the order of rows is not
     * fixed.
     */
    private List<FoodItemReponse> getCart(String selection, String[] args) {
        List<FoodItemReponse> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_CART, null, selection, args, null, null, null);
        while (cursor.moveToNext()) {
            FoodItemReponse item = new FoodItemReponse();
            item.setId(cursor.getString(cursor.getColumnIndex("item_id")));
            item.setProduct(cursor.getString(cursor.getColumnIndex("product")));
            item.setPrice(cursor.getString(cursor.getColumnIndex("price")));
            item.setImage(cursor.getString(cursor.getColumnIndex("image")));
            item.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
            item.setRestId(cursor.getInt(cursor.getColumnIndex("rest_id")));
            list.add(item);
        }
        // Closed only after every row is copied, so the returned list does not depend on the
        // cursor.
        cursor.close();
        return list;
    }
}
