/*
 * Shows the cart as a RecyclerView of item_cart rows with product name, rupee price, quantity and
 * image. Each bind first writes the quantity from the passed FoodItemReponse. It then looks the
 * item up by numeric id in the local DataHandler store and, when a row comes back, overwrites the
 * quantity with the stored value. Images load through Glide with a default_food fallback.
 */
package com.fenbedex.inderlok.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    private Context context;
    List<FoodItemReponse> listCart;
    DataHandler db;

    public CartAdapter(Context context, List<FoodItemReponse> listCart)
    {
        this.context = context;
        this.listCart = listCart;
        // One DataHandler per adapter, reused by every bind for the quantity lookup.
        db  = new DataHandler(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart , null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {
        holder.tvName.setText(listCart.get(position).getProduct());
        holder.tvPrice.setText("₹"+listCart.get(position).getPrice());
        // Written first so the row still shows a quantity when the local store has no matching
        // row.
        holder.tvQty.setText(""+listCart.get(position).getQuantity());

        String img =  listCart.get(position).getImage();
        Log.e("Sdf",""+img);
        if(img!=null)
        {
            Glide.with(context).load(listCart.get(position).getImage())
                    .error(R.drawable.default_food).
                    skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    centerCrop().into(holder.itemIMage);
        }
        else
        {
            // Clearing any pending Glide request before setting the placeholder keeps a recycled
            // row from later receiving the previous item's image.
            Glide.clear(holder.itemIMage);
            holder.itemIMage.setImageResource(R.drawable.default_food);
        }

        // Prefer the quantity stored in the local cart database
        List<FoodItemReponse> cartRows  = db.getItemdata(Integer.parseInt(listCart.get(position).getId()));

        // getId must hold a decimal integer string, or Integer.parseInt throws
        // NumberFormatException. Only the first returned row is used, so an item with quantity 1
        // in the list and 3 in the store shows 3.
        if(cartRows.size()>0)
        {
            holder.tvQty.setText(""+cartRows.get(0).getQuantity());
        }

    }

    @Override
    public int getItemCount() {
        return listCart.size();
    }

    /**
     * Holds the row's views, found once per inflated view and reused on every rebind.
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

        }
    }
}
