/*
 * Loads the user's orders from getOrderHistory into orderList and shows them through
 * OrderHistoryAdapter, with tvNo visible when there are none or the request fails. The request
 * starts each time the view is created, so coming back to this tab reloads it. A tap turns the
 * row's booking id into a string and passes it as the "bid" extra, the same extra CheckOut sends
 * to OrderDetailActivity.
 */
package com.fenbedex.inderlok.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbedex.inderlok.Adapter.OrderHistoryAdapter;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.order.OrderResponse;
import com.fenbedex.inderlok.OrderDetailActivity;
import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.utils.Pref;
import com.fenbedex.inderlok.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's past orders. Tapping one opens OrderDetailActivity with its booking id.
 */
public class OrderHistoryFragment extends Fragment {
    RecyclerView recyclerView;
    TextView tvNo;
    OrderHistoryAdapter mAdapter;
    /**
     * Cleared and refilled by each response, so reloads do not duplicate rows.
     */
    List<OrderResponse> orderList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the food item layout, which provides the recyclerView and tvNo this screen uses.
        View view = inflater.inflate(R.layout.fragment_food_item, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvNo = (TextView) view.findViewById(R.id.tvNo);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderHistoryAdapter(getActivity(), orderList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Gson reads a numeric booking_id as a Double: 12 is sent as "12", not "12.0".
                Object bookingId = orderList.get(position).getBookingId();
                // An id that is not a Number passes through String.valueOf unchanged, and a null
                // id becomes the text "null".
                String bid = bookingId instanceof Number ? String.valueOf(((Number) bookingId).longValue()) : String.valueOf(bookingId);
                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("bid", bid));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        getOrderHistory();
        return view;
    }

    private void getOrderHistory() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Uses the same "user_id" Pref key as CheckOut.
        Call<BaseAuthDataModel<OrderResponse>> call = apiService.getOrderHistory(Pref.getStringValue(getContext(), "user_id", ""));
        call.enqueue(new Callback<BaseAuthDataModel<OrderResponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<OrderResponse>> call, Response<BaseAuthDataModel<OrderResponse>> response) {
                // Cleared before the status check, so an error status shows an empty list with
                // tvNo rather than stale orders.
                orderList.clear();
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    orderList.addAll(response.body().getData());
                }
                mAdapter.notifyDataSetChanged();
                tvNo.setVisibility(orderList.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<OrderResponse>> call, Throwable t) {
                // Rows already shown are kept, but tvNo is shown as well.
                tvNo.setVisibility(View.VISIBLE);
            }
        });
    }
}
