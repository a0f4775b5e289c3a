/*
 * Feeds a list of ShoplistResponse rows to a ListView, showing each shop name in the platform's
 * single-text-row layout and reusing recycled rows. Item ids are the row positions.
 */
package com.fenbedex.inderlok.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenbedex.inderlok.Model.ShoplistResponse;

import java.util.List;

/**
 * Restaurant names for a ListView, one plain text row each.
 */
public class ResurantAdapter extends BaseAdapter {
    private Context context;
    List<ShoplistResponse> listResturant;

    public ResurantAdapter(Context context, List<ShoplistResponse> listResturant)
    {
        this.context = context;
        this.listResturant = listResturant;
    }

    @Override
    public int getCount() {
        return listResturant.size();
    }

    @Override
    public Object getItem(int position) {
        return listResturant.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it names a different shop if the list's order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the ListView offers none to recycle; the TextView cast
            // below relies on simple_list_item_1's root being a TextView.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(listResturant.get(position).getShopName());
        return convertView;
    }
}
