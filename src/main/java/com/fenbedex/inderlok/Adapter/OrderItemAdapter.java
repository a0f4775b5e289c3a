/*
 * Binds a list of OrderDetailResponse rows to item_order views, one holder per row, showing the
 * product name, the quantity prefixed with "x" and the price prefixed with "₹". The list is kept
 * by reference, so a caller that changes it must then notify the adapter.
 */
package com.fenbedex.inderlok.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbedex.inderlok.Model.order.OrderDetailResponse;
import com.fenbedex.inderlok.R;

import java.util.List;

/**
 * The item lines of one order: product, quantity and the line's price.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.MyViewHolder> {
    /**
     * The caller's list itself: getItemCount and onBindViewHolder both read it live, so its
     * contents must not change between a change and the notify call that reports it.
     */
    List<OrderDetailResponse> listOrder;

    public OrderItemAdapter(Context context, List<OrderDetailResponse> listOrder)
    {
        this.listOrder = listOrder;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        holder.tvName.setText(listOrder.get(position).getProductName());
        // A quantity of 3 shows as "x3"; the price below is printed as getPrice returns it, with
        // no multiplying or number formatting in this method.
        holder.tvQty.setText("x" + listOrder.get(position).getQuentity());
        holder.tvPrice.setText("₹" + listOrder.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return listOrder.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tvName, tvQty, tvPrice;

        public MyViewHolder(View view)
        {
            super(view);
            // Views are looked up once per holder, so each bind only sets text.
            tvName = (TextView) view.findViewById(R.id.itemName);
            tvQty = (TextView) view.findViewById(R.id.txtQty);
            tvPrice = (TextView) view.findViewById(R.id.price);
        }
    }
}
