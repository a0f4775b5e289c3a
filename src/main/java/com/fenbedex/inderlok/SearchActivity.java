/*
 * search() sends the trimmed query and the restaurant id from Pref to productSearch, then fills
 * foodItemList, setting each result's quantity from its local cart row so the rows show what is
 * already in the cart. Tapping a row wires its plus and minus buttons to changeQuantity, which
 * changes the item, then inserts, updates or deletes its DataHandler row, and shows the new
 * quantity in that row.
 */
package com.fenbedex.inderlok;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbedex.inderlok.Adapter.FoodItemAdapter;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.FoodItemReponse;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.utils.BaseAppCompatActivity;
import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;
import com.fenbedex.inderlok.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the stored restaurant's items by name. Plus and minus on a result row change the cart
 * as the menu's rows do.
 */
public class SearchActivity extends BaseAppCompatActivity {
    EditText etSearch;
    TextView tvNo;
    FoodItemAdapter mAdaptor;
    DataHandler db;
    /**
     * Shared by reference with mAdaptor; search() refills it in place.
     */
    List<FoodItemReponse> foodItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        db = new DataHandler(this);
        etSearch = (EditText) findViewById(R.id.etSearch);
        tvNo = (TextView) findViewById(R.id.tvNo);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdaptor = new FoodItemAdapter(this, foodItemList);
        recyclerView.setAdapter(mAdaptor);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The buttons get listeners only after the row is tapped, and each tap rebinds
                // them to the tapped position. The quantity TextView is captured so changeQuantity
                // can update that row without a full redraw.
                final TextView qtytxt = (TextView) view.findViewById(R.id.txtQty);
                view.findViewById(R.id.btnAdd).setOnClickListener(v -> changeQuantity(position, 1, qtytxt));
                view.findViewById(R.id.BtnLess).setOnClickListener(v -> changeQuantity(position, -1, qtytxt));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.ivSearch).setOnClickListener(v -> search());
    }

    private void changeQuantity(int position, int step, TextView qtytxt) {
        FoodItemReponse item = foodItemList.get(position);
        int itemId = Integer.parseInt(item.getId());
        // The quantity never drops below 0: at 1, minus gives 0 and deletes the cart row; at 0,
        // minus stays at 0 and deletes again.
        item.setQuantity(Math.max(0, item.getQuantity() + step));
        // Needs a numeric restaurant id in Pref, since parseInt throws NumberFormatException on ""
        // or on any text that is not a number.
        item.setRestId(Integer.parseInt(Pref.getStringValue(this, "resturant_id", "")));
        if (item.getQuantity() == 0) {
            db.deleteByItemId(itemId);
        } else if (db.getItemdata(itemId).size() != 0) {
            db.updateQuantity(item);
        } else {
            db.insertCart(item);
        }
        qtytxt.setText(item.getQuantity() + "");
    }

    private void search() {
        String text = etSearch.getText().toString().trim();
        // An empty query is refused on the device and no request is sent.
        if (text.isEmpty()) {
            etSearch.setError("Required");
            return;
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseAuthDataModel<FoodItemReponse>> call = apiService.productSearch("avcd", Pref.getStringValue(this, "resturant_id", ""), text);
        call.enqueue(new Callback<BaseAuthDataModel<FoodItemReponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<FoodItemReponse>> call, Response<BaseAuthDataModel<FoodItemReponse>> response) {
                // Cleared before the status check, so a failed or empty search shows tvNo instead
                // of old results; a network failure keeps the old results.
                foodItemList.clear();
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    for (FoodItemReponse item : response.body().getData()) {
                        List<FoodItemReponse> cartRows = db.getItemdata(Integer.parseInt(item.getId()));
                        // Only the first matching cart row's quantity is used, and items not in
                        // the cart start at 0.
                        item.setQuantity(cartRows.size() > 0 ? cartRows.get(0).getQuantity() : 0);
                        foodItemList.add(item);
                    }
                }
                mAdaptor.notifyDataSetChanged();
                tvNo.setVisibility(foodItemList.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<FoodItemReponse>> call, Throwable t) {
                showToast(getString(R.string.check_internet));
            }
        });
    }
}
