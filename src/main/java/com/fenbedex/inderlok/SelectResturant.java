/*
 * onCreate sets up the intro pager, binds resturantList to a ResurantAdapter and starts
 * getShopList, which appends the server's shops and notifies the list. A tap stores the shop's
 * name and id in Pref under "resturant" and "resturant_id", then opens MainActivity and finishes,
 * so Back does not come back here.
 */
package com.fenbedex.inderlok;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenbedex.inderlok.Adapter.PagerImageAdapter;
import com.fenbedex.inderlok.Adapter.ResurantAdapter;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.ShoplistResponse;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.utils.BaseAppCompatActivity;
import com.fenbedex.inderlok.utils.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: intro pages above the list of restaurants. Picking one stores it and opens
 * MainActivity.
 */
public class SelectResturant extends BaseAppCompatActivity {
    /**
     * Filled only by getShopList; the adapter and the click handler both index into it.
     */
    List<ShoplistResponse> resturantList = new ArrayList<>();
    ResurantAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_resturant);
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(new PagerImageAdapter(this));
        adapter = new ResurantAdapter(this, resturantList);
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both keys are written before MainActivity starts; CheckOut and SearchActivity
                // read resturant_id from Pref rather than from the Intent.
                Pref.setStringValue(SelectResturant.this, "resturant", resturantList.get(position).getShopName());
                Pref.setStringValue(SelectResturant.this, "resturant_id", resturantList.get(position).getId());
                startActivity(new Intent(SelectResturant.this, MainActivity.class));
                finish();
            }
        });
        getShopList();
    }

    private void getShopList() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseAuthDataModel<ShoplistResponse>> call = apiService.getshoplist("abcd");
        call.enqueue(new Callback<BaseAuthDataModel<ShoplistResponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<ShoplistResponse>> call, Response<BaseAuthDataModel<ShoplistResponse>> response) {
                // Appends without clearing, which holds because onCreate makes this call once; a
                // status other than "1" leaves the list empty with no message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    resturantList.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<ShoplistResponse>> call, Throwable t) {
                // The list stays empty; only the toast tells the user.
                showToast(getString(R.string.check_internet));
            }
        });
    }
}
