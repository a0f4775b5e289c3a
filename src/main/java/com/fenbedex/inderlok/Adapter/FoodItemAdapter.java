/*
 * Lists menu items in a RecyclerView, binding each FoodItemReponse to an item_menu row with name,
 * rupee price, description, quantity and image. The quantity shown is whatever the list item
 * carries; no store lookup happens while binding. The list is held by reference, so changes need
 * an adapter notification to appear.
 */
package com.fenbedex.inderlok.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenbedex.inderlok.Model.FoodItemReponse;
import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.utils.DataHandler;

import java.util.List;

public class FoodItemAdapter extends RecyclerView.Adapter<FoodItemAdapter.MyViewHolder> {
    private Context context;
    List<FoodItemReponse> listFoodItem;
DataHandler db;
    public FoodItemAdapter(Context context, List<FoodItemReponse> listFoodItem)
    {
        this.context = context;
        this.listFoodItem = listFoodItem;
        db = new DataHandler(context);
    }

    @NonNull
    @Override
    public FoodItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Each call inflates a fresh item_menu view, which RecyclerView then reuses through its
        // holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu , null);
        FoodItemAdapter.MyViewHolder myViewHolder = new FoodItemAdapter.MyViewHolder(view);
        return myViewHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {
        holder.tvName.setText(listFoodItem.get(position).getProduct());
        // The price is shown as given after a rupee sign with no formatting, so a price of 120
        // shows as ₹120.
        holder.tvPrice.setText("₹"+listFoodItem.get(position).getPrice());


        // A null description leaves the TextView empty, since TextView treats null text as empty.
        holder.txtDisp.setText(listFoodItem.get(position).getDescription());
        holder.tvQty.setText(""+listFoodItem.get(position).getQuantity());

        // Glide loads only when a URL is present, else the row is reset to default_food. A failed
        // load falls back to default_food, and images are cached on disk, not in memory.
        if(listFoodItem.get(position).getImage()!=null) {
            Glide.with(context).load(listFoodItem.get(position).getImage())
                    .error(R.drawable.default_food).
                    skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    centerCrop().into(holder.itemIMage);
        } else {
            Glide.clear(holder.itemIMage);
            holder.itemIMage.setImageResource(R.drawable.default_food);
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the list size exactly, so an empty list shows no rows.
        return listFoodItem.size();
    }

    /**
     * Caches the row's views; all lookups run in the constructor so binding never searches the
     * view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        private TextView tvName,txtDisp,tvPrice,tvQty;
        ImageView itemIMage,btnLess,BtnAdd;

        public MyViewHolder(View view)
        {
            super(view);
            tvName = (TextView) view.findViewById(R.id.itemName);
            tvPrice = (TextView) view.findViewById(R.id.price);
            tvQty = (TextView) view.findViewById(R.id.txtQty);
            itemIMage = (ImageView) view.findViewById(R.id.itemFood);
            btnLess = (ImageView) view.findViewById(R.id.BtnLess);
            BtnAdd = (ImageView) view.findViewById(R.id.btnAdd);
            txtDisp = (TextView) view.findViewById(R.id.itemDisp);
        }
    }
}
