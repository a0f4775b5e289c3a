/*
 * Shows one past order, fetched by the booking id passed in the "bid" intent extra. onCreate binds
 * the views and sets up rvItems with a vertical divider and an OrderItemAdapter over listOrder,
 * then getIems requests the details. Each element of the returned data is listed as an item row.
 * The first element also supplies the order-wide fields that setData writes to the text views, and
 * countTotal then sums the item prices into tvItmTotal.
 */
package com.fenbedex.inderlok;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenbedex.inderlok.Adapter.OrderItemAdapter;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.order.OrderDetailResponse;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.utils.BaseAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.Toolbar)
    LinearLayout Toolbar;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvRestorant)
    TextView tvRestorant;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.tvItmTotal)
    TextView tvItmTotal;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvTax)
    TextView tvTax;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvNotes)
    TextView tvNotes;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    /**
     * Booking id from the "bid" extra. It is null when the extra is absent and is passed as-is to
     * the request.
     */
    String bId;
    OrderItemAdapter orderItemAdapter;
    /**
     * Rows shown by orderItemAdapter. They are refilled in place on each response, so the
     * adapter's list stays the same instance.
     */
    private List<OrderDetailResponse> listOrder;
    @BindView(R.id.tvDmode)
    TextView tvDmode;
    @BindView(R.id.tvPaytype)
    TextView tvPaytype;
    @BindView(R.id.tvTrno)
    TextView tvTrno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        bId = getIntent().getStringExtra("bid");
        listOrder = new ArrayList<>();
        orderItemAdapter = new OrderItemAdapter(this, listOrder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvItems.setAdapter(orderItemAdapter);
        getIems();

    }

    private void getIems() {
        flProgress.setVisibility(View.VISIBLE);
        Call<BaseAuthDataModel<OrderDetailResponse>> call = ApiClient.getClient().create(ApiInterface.class).getOrderHistoryDetails(bId);
        call.enqueue(new Callback<BaseAuthDataModel<OrderDetailResponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<OrderDetailResponse>> call, Response<BaseAuthDataModel<OrderDetailResponse>> response) {
                flProgress.setVisibility(View.GONE);
                // On HTTP success the list is cleared. Status "1" refills it, and fills the header
                // views when any row came back; any other status shows the server message instead.
                if (response.isSuccessful()) {
                    listOrder.clear();
                    if (response.body().getStatus().equals("1")) {
                        List<OrderDetailResponse> mList = response.body().getData();
                        listOrder.addAll(mList);
                        if (listOrder.size() > 0) {
                            setData();
                        }
                    } else {
                        showToast(response.body().getMsg());
                    }
                }
                // Runs for every response, including unsuccessful ones, so the item list always
                // reflects listOrder.
                orderItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<OrderDetailResponse>> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
                showToast(getString(R.string.check_internet));
            }
        });
    }

    private void setData() {
        // Order-wide fields are read from the first row only. setData is only called when
        // listOrder is non-empty, so index 0 exists.
        OrderDetailResponse orderHistoryResponse = listOrder.get(0);
        tvOrderNo.setText("#" + orderHistoryResponse.getBookingId());
        tvDate.setText("" + orderHistoryResponse.getBookedDate());
        tvRestorant.setText("" + orderHistoryResponse.getShop_name());
        tvStatus.setText("" + orderHistoryResponse.getOrderStatus());
        tvTax.setText("₹" + orderHistoryResponse.getTaxAmount());
        tvDiscount.setText("₹" + orderHistoryResponse.getDiscount());
        tvTotal.setText("₹" + orderHistoryResponse.getTotal());
        tvName.setText(orderHistoryResponse.getFirstname() + " " + orderHistoryResponse.getLastname());
        tvMobile.setText("" + orderHistoryResponse.getDeliveryContact());
        tvEmail.setText("" + orderHistoryResponse.getDeliveryEmail());
        tvAddress.setText("" + orderHistoryResponse.getDeliveryAddress());
        tvPaytype.setText("" + orderHistoryResponse.getPaymode());
        tvTrno.setText("" + orderHistoryResponse.getTransaction_id());
        // Capitalises only the first letter of the delivery mode, so "pickup" becomes "Pickup". An
        // empty or null mode leaves tvDmode unchanged.
        if (!TextUtils.isEmpty(orderHistoryResponse.getDeliveryMode())) {
            tvDmode.setText(String.valueOf(orderHistoryResponse.getDeliveryMode().charAt(0)).toUpperCase()
                    + orderHistoryResponse.getDeliveryMode().subSequence(1, orderHistoryResponse.getDeliveryMode().length()));
        }
        // Replaces the raw pay mode set above. "cod" shows "COD", and "paytm" shows "Online ("
        // followed by getStatus() and ")". Any other mode keeps the raw text.
        if(("" + orderHistoryResponse.getPaymode()).equals("cod"))
        {
            tvPaytype.setText("COD");
        }else if(("" + orderHistoryResponse.getPaymode()).equals("paytm"))
        {
            tvPaytype.setText("Online (" + orderHistoryResponse.getStatus()+")");
        }
        // A transaction id of "0" is shown as "-".
        if(("" + orderHistoryResponse.getTransaction_id()).equals("0"))
        {
            tvTrno.setText("-");
        }
        // Empty notes are shown as "-", and anything else as given.
        if(("" + orderHistoryResponse.getNotes()).equals("")){
            tvNotes.setText("-");
        }else {
            tvNotes.setText(""+orderHistoryResponse.getNotes());
        }
        countTotal();
        // Reformats the date text set earlier from "yyyy-MM-dd HH:mm:ss" to "dd-MM-yyyy hh:mm a".
        // If parsing fails, the exception is swallowed and tvDate keeps the raw value.
        try {
            SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = mSdf.parse("" + orderHistoryResponse.getBookedDate());
            SimpleDateFormat mSdf1 = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            String dateStr = mSdf1.format(date);
            tvDate.setText(dateStr);
        } catch (Exception e) {
        }

    }

    /**
     * Sums the price of every row as a double, skipping any price parseDouble cannot read. Prices
     * "120", "80.5" and "abc" give 200.5, shown as "₹200.5". A whole sum still prints a decimal,
     * such as "₹200.0".
     */
    private void countTotal() {
        double price = 0.0;
        for (int i = 0; i < listOrder.size(); i++) {
            try {
                price = price + Double.parseDouble(listOrder.get(i).getPrice());
            } catch (Exception e) {
            }
        }
        tvItmTotal.setText("₹" + price);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}
