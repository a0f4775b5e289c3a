/*
 * Places an order as a chain of asynchronous calls, each started only from the previous call's
 * success callback: bookorder returns a booking id, bookOrderDetails sends each local cart row
 * against it, and addPayment records the payment, then clears the cart and opens
 * OrderDetailActivity. A failure at any step shows a toast and stops the chain. The chosen address
 * is not kept in a field: a tap stores its index in Pref under "addresPosition", and placeOrder
 * reads it back and checks it against listAddress.
 */
package com.fenbedex.inderlok;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenbedex.inderlok.Adapter.AddressAdapter;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.BaseModel;
import com.fenbedex.inderlok.Model.FoodItemReponse;
import com.fenbedex.inderlok.Model.address.AddressModel;
import com.fenbedex.inderlok.Model.checkout.CheckoutResponse;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.utils.BaseAppCompatActivity;
import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;
import com.fenbedex.inderlok.utils.RecyclerTouchListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Places the cart as an order, paid cash on delivery, with the amounts CartFragment stored in
 * Pref, the customer's details and one of the user's saved addresses.
 */
public class CheckOut extends BaseAppCompatActivity {
    EditText etFirstName, etLastName, etMobile, etEmail, etNotes, etStreet, etCity, etPostal;
    RadioGroup rgMode;
    AddressAdapter addressAdapter;
    /**
     * Shared by reference with addressAdapter; getAddress replaces its contents, and placeOrder
     * picks the delivery address from it by the stored index.
     */
    List<AddressModel> listAddress = new ArrayList<>();
    /**
     * Local cart store: its rows become the order's detail lines, and they are deleted only once
     * the payment call succeeds.
     */
    DataHandler db;
    ApiInterface apiService;
    /**
     * Read once in onCreate and sent with every address and order call; it falls back to "" when
     * no user id is stored.
     */
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        db = new DataHandler(this);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        userId = Pref.getStringValue(this, "user_id", "");
        etFirstName = (EditText) findViewById(R.id.etFirstName);
        etLastName = (EditText) findViewById(R.id.etLastName);
        etMobile = (EditText) findViewById(R.id.etMobile);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etNotes = (EditText) findViewById(R.id.etNotes);
        etStreet = (EditText) findViewById(R.id.etStreet);
        etCity = (EditText) findViewById(R.id.etCity);
        etPostal = (EditText) findViewById(R.id.etPostal);
        rgMode = (RadioGroup) findViewById(R.id.rgMode);
        ((TextView) findViewById(R.id.tvAmounts)).setText("Item total: ₹" + Pref.getStringValue(this, "itotal", "")
                + "\nDiscount: ₹" + Pref.getStringValue(this, "discount", "")
                + "\nTax (" + Pref.getStringValue(this, "tax", "") + "%): ₹" + Pref.getStringValue(this, "gst", "")
                + "\nGrand total: ₹" + Pref.getStringValue(this, "gtotal", ""));

        RecyclerView rvAddress = (RecyclerView) findViewById(R.id.rvAddress);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(this, listAddress);
        rvAddress.setAdapter(addressAdapter);
        // The index persists in Pref beyond this screen, so it can point past the end of a later,
        // shorter list; placeOrder checks for that.
        rvAddress.addOnItemTouchListener(new RecyclerTouchListener(this, rvAddress, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Pref.setintValue(CheckOut.this, "addresPosition", position);
                addressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnAddAddress).setOnClickListener(v -> addAddress());
        findViewById(R.id.btnPlaceOrder).setOnClickListener(v -> placeOrder());
        getAddress();
    }

    /**
     * Puts "Required" on each empty field and tells whether all were filled.
     */
    private boolean filled(EditText... fields) {
        // Every field is checked rather than stopping at the first empty one, so all missing
        // fields are marked at once; text of only spaces counts as empty.
        boolean filled = true;
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError("Required");
                filled = false;
            }
        }
        return filled;
    }

    /**
     * Trims the text the same way filled does, so the value sent is the one that was checked.
     */
    private String text(EditText field) {
        return field.getText().toString().trim();
    }

    private void getAddress() {
        apiService.getAddress(userId).enqueue(new Callback<BaseAuthDataModel<AddressModel>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<AddressModel>> call, Response<BaseAuthDataModel<AddressModel>> response) {
                // Cleared before the status check, so repeated loads, such as after addAddress, do
                // not duplicate rows, and a non-"1" status leaves the list empty.
                listAddress.clear();
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    listAddress.addAll(response.body().getData());
                }
                addressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<AddressModel>> call, Throwable t) {
                // On a network failure the list keeps whatever it showed before.
                showToast(getString(R.string.check_internet));
            }
        });
    }

    private void addAddress() {
        // Mobile and email are not needed to save an address; placeOrder checks those itself.
        if (!filled(etFirstName, etLastName, etStreet, etCity, etPostal)) {
            return;
        }
        apiService.addAddress(userId, text(etFirstName), text(etLastName), text(etStreet), text(etCity), text(etPostal))
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Only the address fields are cleared, so the names stay filled in for
                            // the order; the reload then brings the saved address in from the
                            // server.
                            etStreet.setText("");
                            etCity.setText("");
                            etPostal.setText("");
                            getAddress();
                        } else {
                            failed(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        showToast(getString(R.string.check_internet));
                    }
                });
    }

    private void placeOrder() {
        if (!filled(etFirstName, etLastName, etMobile, etEmail)) {
            return;
        }
        // Defaults to the first address. The check also covers an empty list: with no addresses, 0
        // >= 0 and the order is refused.
        int position = Pref.getintValue(this, "addresPosition", 0);
        if (position >= listAddress.size()) {
            showToast("Add a delivery address");
            return;
        }
        AddressModel address = listAddress.get(position);
        // Built as street + ", " + city + "-" + postal code.
        String deliveryAddress = address.getStreetname() + ", " + address.getCity() + "-" + address.getPostalcode();
        // The mode sent is the checked button's visible label in lower case, so changing that
        // label's text changes the value sent.
        String mode = ((RadioButton) findViewById(rgMode.getCheckedRadioButtonId())).getText().toString().toLowerCase();
        // A single Date feeds both the date and the time strings, so they describe the same
        // instant; both use the device's default time zone.
        Date now = new Date();
        // Tax, gst, coupon, discount and gtotal are sent as the strings stored in Pref; nothing is
        // recomputed from the cart rows here.
        apiService.bookorder("avcd", Pref.getStringValue(this, "resturant_id", ""), userId, text(etFirstName), text(etLastName),
                deliveryAddress, text(etMobile), text(etEmail), new SimpleDateFormat("yyyy-MM-dd").format(now),
                new SimpleDateFormat("HH:mm:ss").format(now), Pref.getStringValue(this, "tax", ""), Pref.getStringValue(this, "gst", ""),
                Pref.getStringValue(this, "coupon", ""), Pref.getStringValue(this, "discount", ""), Pref.getStringValue(this, "gtotal", ""),
                text(etNotes), mode).enqueue(new Callback<BaseAuthDataModel<CheckoutResponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<CheckoutResponse>> call, Response<BaseAuthDataModel<CheckoutResponse>> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Only the first data row's booking id is used; the cart is read once here,
                    // and that list drives every detail call.
                    bookOrderDetails(response.body().getData().get(0).getBookingId(), db.getAllCart(), 0);
                } else {
                    failed(response);
                }
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<CheckoutResponse>> call, Throwable t) {
                showToast(getString(R.string.check_internet));
            }
        });
    }

    /**
     * Sends the cart's rows one after another, each priced unit price x quantity, then the payment.
     */
    private void bookOrderDetails(final String bookingId, final List<FoodItemReponse> cart, final int index) {
        // The recursion runs through callbacks, so each row is sent only after the previous one
        // succeeded, rows reach the server in cart order, and the payment follows all of them. An
        // empty cart goes straight to addPayment. A failure stops the chain, leaving the booking
        // with only the rows sent so far.
        if (index == cart.size()) {
            addPayment(bookingId);
            return;
        }
        FoodItemReponse item = cart.get(index);
        // A unit price of "120" and quantity 3 give "360.0", since String.valueOf of a double
        // keeps a decimal point; a price that is not a number makes parseDouble throw.
        String price = String.valueOf(Double.parseDouble(item.getPrice()) * item.getQuantity());
        apiService.bookorderdetails("avcd", item.getId(), bookingId, item.getProduct(), String.valueOf(item.getQuantity()), price)
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            bookOrderDetails(bookingId, cart, index + 1);
                        } else {
                            failed(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        showToast(getString(R.string.check_internet));
                    }
                });
    }

    private void addPayment(final String bookingId) {
        // Records a "cod" transaction for the stored grand total with status "pending".
        apiService.addPaymentTransaction(bookingId, "cod", "0", Pref.getStringValue(this, "gtotal", ""), "pending")
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // The cart is cleared only here, after every earlier step has
                            // succeeded, so any failure leaves it intact; finish removes checkout
                            // from the back stack.
                            db.deleAlldata();
                            startActivity(new Intent(CheckOut.this, OrderDetailActivity.class).putExtra("bid", bookingId));
                            finish();
                        } else {
                            failed(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        showToast(getString(R.string.check_internet));
                    }
                });
    }

    private void failed(Response<? extends BaseModel> response) {
        // A successful HTTP reply whose status is not "1" shows the server's msg; an HTTP error
        // shows the response's status message.
        showToast(response.isSuccessful() ? response.body().getMsg() : response.message());
    }
}
