/*
 * Renders saved addresses in a RecyclerView, one item_address row per AddressModel, showing the
 * full name, the street with city and postal code beneath it, and a default marker. The list is
 * held by reference, so the caller must notify the adapter after changing it. The default row is
 * found by comparing each position with an integer read through Pref.
 */
package com.fenbedex.inderlok.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbedex.inderlok.Model.address.AddressModel;
import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.utils.Pref;

import java.util.List;

public class AddressAdapter  extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {
    private Context context;
    List<AddressModel> listAddress;

    public AddressAdapter(Context context, List<AddressModel> listAddress)
    {
        this.context = context;
        this.listAddress = listAddress;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address , null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {
        // The name is the first and last name joined by one space; a null part prints as the text
        // null.
        holder.tvName.setText(listAddress.get(position).getFirstname()+" "+listAddress.get(position).getLastname());

        // Street S, city C and postal code P render as S, a line break, then C-P.
        holder.tvAddress.setText(listAddress.get(position).getStreetname()+"\n"+listAddress.get(position).getCity()+"-"+listAddress.get(position).getPostalcode());

        // Mark the address stored as the default one
        if(position== Pref.getintValue(context,"addresPosition",0))
        {
            holder.tvDefault.setVisibility(View.VISIBLE);
        }
        else
        {
            // Both branches set visibility because a recycled holder keeps whatever state its
            // previous row left behind.
            holder.tvDefault.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return listAddress.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        private TextView tvName,tvAddress,tvDefault;

        public MyViewHolder(View view)
        {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvAddress = (TextView) view.findViewById(R.id.tvAddress);
            tvDefault = (TextView) view.findViewById(R.id.tvDefault);

        }
    }
}
