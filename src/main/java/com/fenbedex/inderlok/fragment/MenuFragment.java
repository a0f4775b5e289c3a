/*
 * Menu screen for the selected restaurant. It shows the restaurant name and a user greeting taken
 * from preferences. It fetches the restaurant's categories to build one FoodItemFragment tab per
 * category, and fetches the restaurant list for a switcher dialog. Tapping the name opens that
 * dialog; picking another restaurant switches at once, or first asks to clear the cart when the
 * local cart has items. A switch writes the new name and id to preferences and restarts
 * MainActivity, so screens built afterwards read the new id. Tapping the search icon opens
 * SearchActivity.
 */
package com.fenbedex.inderlok.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenbedex.inderlok.Adapter.ResurantAdapter;
import com.fenbedex.inderlok.Adapter.ViewPagerAdapter;
import com.fenbedex.inderlok.MainActivity;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.CetegoryResponse;
import com.fenbedex.inderlok.Model.ShoplistResponse;
import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.SearchActivity;
import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuFragment extends Fragment {
    @BindView(R.id.resurantName)
    TextView resurantName;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.bannerLayout)
    RelativeLayout bannerLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    ViewPagerAdapter adapter;
    List<CetegoryResponse> CateogryList = new ArrayList<>();
    /**
     * Restaurants shown in the switcher dialog, filled by getShopList; positions in the dialog
     * index directly into this list.
     */
    List<ShoplistResponse> resturantList = new ArrayList<>();

    DataHandler db;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, view);
        db = new DataHandler(getContext());
        String resturantId = Pref.getStringValue(getContext(), "resturant_id", "");
        String resturant = Pref.getStringValue(getContext(), "resturant", "");
        String user = Pref.getStringValue(getContext(), "user", "");
        Pref.getStringValue(getContext(), "user_id", "");
        // Every occurrence of the literal is removed from the stored restaurant name before it is
        // shown, and the surrounding spaces are kept.
        String Banner = resturant.replace("Inderlok", "");

        resurantName.setText(Banner);
        userName.setText("Hey " + user + ",");
        // The category request is asynchronous and its callback uses adapter, which is assigned
        // below; the response is delivered on the main thread only after onCreateView returns, so
        // adapter is set by then.
        getShopCategory(resturantId);
        // The pager has no adapter yet at this point, so the tabs are linked again in the callback
        // once the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        getShopList();
        return view;
    }

    /**
     * Adds one tab per returned category, titled with the category's service name, and only then
     * attaches the adapter to the pager.
     */
    private void getShopCategory(String id) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseAuthDataModel<CetegoryResponse>> call = apiService.getshopcategory("avcd", id);
        call.enqueue(new Callback<BaseAuthDataModel<CetegoryResponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<CetegoryResponse>> call, Response<BaseAuthDataModel<CetegoryResponse>> response) {
                if (response.isSuccessful()) {

                    // Any status other than "1" leaves the pager without an adapter and shows no
                    // tabs.
                    if (response.body().getStatus().equals("1")) {
                        List<CetegoryResponse> cetegoryResponseList = response.body().getData();
                        for (int i = 0; i < cetegoryResponseList.size(); i++) {
                            adapter.addFragment(FoodItemFragment.newInstant(cetegoryResponseList.get(i).getId()), cetegoryResponseList.get(i).getServiceName());

                        }
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<CetegoryResponse>> call, Throwable t) {
                // The request can finish after the fragment is detached, so the toast is shown
                // only while the fragment is still added and has a context.
                if (isAdded())
                    Toast.makeText(getContext(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads every restaurant for the switcher; the request does not depend on the current
     * restaurant id.
     */
    private void getShopList() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseAuthDataModel<ShoplistResponse>> call = apiService.getshoplist("abcd");
        call.enqueue(new Callback<BaseAuthDataModel<ShoplistResponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<ShoplistResponse>> call, Response<BaseAuthDataModel<ShoplistResponse>> response) {
                if (response.isSuccessful()) {
                    // The list is cleared on any successful HTTP response, so a status other than
                    // "1" leaves the dialog empty.
                    resturantList.clear();
                    if (response.body().getStatus().equals("1")) {
                        List<ShoplistResponse> shopList = response.body().getData();
                        resturantList.addAll(shopList);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<ShoplistResponse>> call, Throwable t) {
                if (isAdded())
                    Toast.makeText(getContext(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles taps on the restaurant name and the search icon, forwarded by the binding class.
     */
    @OnClick({R.id.resurantName, R.id.ivSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resurantName:
                reasutorantDialog();
                break;
            case R.id.ivSearch:
                startActivity(new Intent(getActivity(),SearchActivity.class));
                break;
        }
    }
    /**
     * Lists resturantList in a dialog. Picking the current restaurant just closes it; picking
     * another one switches restaurant.
     */
    private void reasutorantDialog() {

        ResurantAdapter adapter = new ResurantAdapter(getActivity(), resturantList);
        final Dialog listDialog = new Dialog(getActivity());
        listDialog.setTitle("Select Item");
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.item_resturant, null, false);
        listDialog.setContentView(convertView);
        listDialog.setCancelable(true);
        ListView lv = (ListView) listDialog.findViewById(R.id.listview);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemview, int position, long id) {

                String resturantId = "" + Pref.getStringValue(getActivity(), "resturant_id", "");
                // Ids are compared as strings ignoring case; for example, a stored "7" against a
                // row id "7" counts as the current restaurant and nothing changes.
                if (!resturantId.equalsIgnoreCase(resturantList.get(position).getId())) {
                    // With any items in the local cart, the switch goes through alertRedirect,
                    // which clears the cart only after confirmation; an empty cart switches at
                    // once.
                    int size = db.getAllCart().size();
                    if (size > 0) {
                        listDialog.dismiss();
                        alertRedirect(position);
                    } else {
                        listDialog.dismiss();
                        redirectNext(position);
                    }
                } else {
                    listDialog.dismiss();

                }

            }
        });
        listDialog.show();

    }

    /**
     * Confirmation dialog: "Yes" deletes all cart rows and then switches, while "No" only closes
     * it and leaves the restaurant and cart unchanged.
     */
    private void alertRedirect(final int pos) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getResources().getString(R.string.cart_alert));


        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The cart is cleared before redirectNext, so the restarted screens begin with an
                // empty cart.
                db.deleAlldata();
                redirectNext(pos);
            }
        });


        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    /**
     * Saves the chosen restaurant's name and id under the keys read by onCreateView and
     * FoodItemFragment. It then starts a new MainActivity and finishes the current one, so the UI
     * is rebuilt for the new restaurant.
     */
    private void redirectNext(int i) {
        Pref.setStringValue(getActivity(), "resturant", resturantList.get(i).getShopName());
        Pref.setStringValue(getActivity(), "resturant_id", resturantList.get(i).getId());
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
    }
}
