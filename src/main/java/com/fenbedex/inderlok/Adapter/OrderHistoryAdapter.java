/*
 * Lists past orders in a RecyclerView, one item_history_order row per OrderResponse with shop
 * name, rupee total, booking id, booking date and status. The date is first written as received,
 * then overwritten with a reformatted version when it parses. Views come from ButterKnife through
 * the matching view-binding class.
 */
package com.fenbedex.inderlok.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbedex.inderlok.Model.order.OrderResponse;
import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.utils.DataHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.MyViewHolder> {

    private Context context;
    List<OrderResponse> listOrder;

    DataHandler db;
    public OrderHistoryAdapter(Context context, List<OrderResponse> listOrder)
    {
        this.context = context;
        this.listOrder = listOrder;
        db = new DataHandler(context);

    }

    @NonNull
    @Override
    public OrderHistoryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_order , null);
        OrderHistoryAdapter.MyViewHolder myViewHolder = new OrderHistoryAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {
        holder.tvName.setText(listOrder.get(position).getShop_name());
        // The total is shown after a rupee sign exactly as the model gives it, without rounding.
        holder.tvPrice.setText("₹"+listOrder.get(position).getTotal());
        holder.tvOrder.setText("#"+listOrder.get(position).getBookingId());
        // Written raw first so it survives the silent catch below; a null date shows as the text
        // null.
        holder.tvDate.setText(""+listOrder.get(position).getBookingDate());
        holder.tvStatus.setText(""+listOrder.get(position).getStatus());

        // Reformat the booking date; on parse failure the raw value stays shown
        try {
            // A new SimpleDateFormat is built on each bind. parse reads the leading yyyy-MM-dd
            // part and ignores trailing text such as a time, while text not starting with that
            // pattern throws ParseException.
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObj = null;

            dateObj = curFormater.parse(""+listOrder.get(position).getBookingDate());

            // The output is day, abbreviated month name in the default locale, and two-digit year,
            // separated by hyphens.
            SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yy");
            String newDateStr = postFormater.format(dateObj);

            holder.tvDate.setText(newDateStr);

        } catch (Exception e) {}
    }

    @Override
    public int getItemCount() {
        return listOrder.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvOrder)
        TextView tvOrder;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public MyViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
