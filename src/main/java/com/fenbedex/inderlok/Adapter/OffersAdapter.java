/*
 * Shows coupon offers in a RecyclerView, binding each OffersResponse to an item_offers row with
 * its code and a sentence built from its discount value. The holder's view fields are filled by
 * ButterKnife through the matching view-binding class. Each @BindView id must therefore exist in
 * item_offers with the declared type.
 */
package com.fenbedex.inderlok.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbedex.inderlok.Model.offers.OffersResponse;
import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.utils.DataHandler;

import java.util.List;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.MyViewHolder> {
    private Context context;
    List<OffersResponse> listOffers;
    DataHandler db;
    public OffersAdapter(Context context, List<OffersResponse> listOffers)
    {
        this.context = context;
        this.listOffers = listOffers;
        db = new DataHandler(context);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offers , null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {


        holder.tvCoupon.setText(listOffers.get(position).getCode());
        // The offer value is inserted as given and followed by a percent sign, so an offer of 10
        // reads "Use this coupon code to get 10% discount".
        holder.tvDetail.setText("Use this coupon code to get "+listOffers.get(position).getOffers()+"% discount");

    }

    @Override
    public int getItemCount() {
        return listOffers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tvCoupon)
        TextView tvCoupon;
        @BindView(R.id.tvDetail)
        TextView tvDetail;
        @BindView(R.id.btnApply)
        Button btnApply;

        public MyViewHolder(View view)
        {
            super(view);
             // Binding runs once per inflated view, before onBindViewHolder uses the fields, so a
             // missing id fails here rather than at bind time.
             ButterKnife.bind(this, view);


        }
    }
}
