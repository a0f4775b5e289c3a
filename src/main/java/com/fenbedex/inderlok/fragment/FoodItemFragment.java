/*
 * Shows the food items of one category for the selected restaurant and lets the user change how
 * many of each are in a local cart. newInstant stores the category id in the arguments.
 * onCreateView reads it back and builds the list and adapter once per fragment instance. onResume
 * reloads the items from the server each time the fragment resumes, and each fetched item takes
 * its quantity from the DataHandler cart store. The minus and plus buttons in a row write changes
 * to that store and to the shared foodItemList, then call MainActivity's bageCount. The adapter,
 * the fetch callback and the click handlers all work on the same list instance.
 */
package com.fenbedex.inderlok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbedex.inderlok.Adapter.FoodItemAdapter;
import com.fenbedex.inderlok.MainActivity;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.FoodItemReponse;
import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;
import com.fenbedex.inderlok.utils.RecyclerTouchListener;
import com.fenbedex.inderlok.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoodItemFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNo)
    TextView tvNo;
    /**
     * The root view is cached, so later onCreateView calls on the same instance return the first
     * inflated layout instead of rebuilding the bindings, adapter and listeners.
     */
    View view;
    DataHandler db;
    /**
     * Restaurant id parsed once from preferences and stamped onto items before they are written to
     * the cart store.
     */
    int ResturantId;
    FoodItemAdapter mAdaptor;
    String foodCategoryId;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the current data.
     */
    List<FoodItemReponse> foodItemList=new ArrayList<>();

    /**
     * Factory that stores the category id under "id"; onCreateView reads it back and onResume
     * passes it to the item request.
     */
    public static Fragment newInstant(String id)
    {
        Fragment fragment=new FoodItemFragment();
        Bundle args=new Bundle();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and binds, so the row touch listener is added just once.
        if (view==null)
        {
            view = inflater.inflate(R.layout.fragment_food_item, container, false);
            ButterKnife.bind(this, view);
            if (getArguments() != null) {
                foodCategoryId = getArguments().getString("id");
                // The connectivity check only shows a warning; the item request is still made in
                // onResume.
                if (!Utils.isInternetAvailable(getContext()))
                    Toast.makeText(getContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }

            db = new DataHandler(getContext());
            // Requires a numeric restaurant id in preferences, because parseInt throws
            // NumberFormatException on anything else.
            ResturantId = Integer.parseInt(Pref.getStringValue(getContext(), "resturant_id", ""));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            mAdaptor = new FoodItemAdapter(getActivity(), foodItemList);
            recyclerView.setAdapter(mAdaptor);
            selectListener();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume re-reads quantities from the local cart store, so the rows
        // reflect cart changes made while the fragment was not resumed.
        getFoodItem(foodCategoryId);

    }

    private void selectListener() {
        // Listeners for a row's minus and plus buttons are attached when the row itself is tapped,
        // capturing that row's position and its quantity TextView.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                ImageView btnLess= (ImageView) view.findViewById(R.id.BtnLess);
                ImageView btnAdd= (ImageView) view.findViewById(R.id.btnAdd);
                final TextView qtytxt= (TextView) view.findViewById(R.id.txtQty);
                btnLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int qty = 1;
                        try { int quantity = foodItemList.get(position).getQuantity();

                            // Example: quantity 3 becomes 2 and the stored row is updated, while
                            // quantity 1 drops to 0 and the stored row is deleted by its numeric
                            // item id.
                            if (quantity > 1) {
                                quantity = quantity - 1;
                                Toast.makeText(getContext(), "Item updated to cart", Toast.LENGTH_SHORT).show();
                                foodItemList.get(position).setQuantity(quantity);
                                foodItemList.get(position).setRestId(ResturantId);
                                foodItemList.get(position).setImage("1");
                                 db.updateQuantity(foodItemList.get(position));
                            } else {
                                foodItemList.get(position).setQuantity(0);
                                Toast.makeText(getContext(), "Item deleted to cart", Toast.LENGTH_SHORT).show();
                               db.deleteByItemId(Integer.parseInt(foodItemList.get(position).getId()));
                                quantity = 0;
                            }
                            qty = quantity;
                        }catch (Exception ex)
                        {
                        }
                        // If anything above threw, qty keeps its starting value of 1 and that is
                        // what the label shows.
                        qtytxt.setText(qty+"");
                        ((MainActivity)getActivity()).bageCount();

                    }
                });
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example: an item with quantity 2 becomes 3; if reading the quantity
                        // throws, qty stays 1.
                        int qty = 1;
                    try{qty = foodItemList.get(position).getQuantity() + 1; }
                    catch (Exception ex)
                    {}
                        foodItemList.get(position).setQuantity(qty);
                        foodItemList.get(position).setRestId(ResturantId);
                        int itemId=Integer.parseInt(foodItemList.get(position).getId());
                        // The store lookup by item id chooses between update and insert, so an
                        // item that already has a stored row is updated rather than inserted
                        // again.
                        if (db.getItemdata(itemId).size()!=0) {
                            db.updateQuantity(foodItemList.get(position));
                            Toast.makeText(getContext(), "Item updated to cart", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            db.insertCart(foodItemList.get(position));
                            Toast.makeText(getContext(), "Item added to cart", Toast.LENGTH_SHORT).show();
                        }
                        qtytxt.setText(qty+"");
                        ((MainActivity)getActivity()).bageCount();
                    }
                });


            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Requests the items of one category for the restaurant id in preferences. The response
     * replaces foodItemList and is merged with the stored cart quantities.
     */
    private void getFoodItem(String id) {

        String resturant=Pref.getStringValue(getContext(), "resturant_id", "");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseAuthDataModel<FoodItemReponse>> call = apiService.getshopitems("avcd",resturant,id);
        call.enqueue(new Callback<BaseAuthDataModel<FoodItemReponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<FoodItemReponse>> call, Response<BaseAuthDataModel<FoodItemReponse>> response) {
                if (response.isSuccessful()) {
                    // The list is cleared on any successful HTTP response, so a status other than
                    // "1" leaves it empty and makes the no-items text visible.
                    foodItemList.clear();
                    if (response.body().getStatus().equals("1")) {
                        List<FoodItemReponse> foodItem = response.body().getData();

                        for (int i=0;i<foodItem.size();i++)
                        {  int itemId=Integer.parseInt(foodItem.get(i).getId());
                            List<FoodItemReponse> foodItemData=db.getItemdata(itemId);
                            foodItem.get(i).setQuantity(0);
                            for (int j=0;j<foodItemData.size();j++) {
                                if (foodItemData.get(j).getId().equals(foodItem.get(i).getId()))
                                {
                                  foodItem.get(i).setQuantity(foodItemData.get(j).getQuantity());
                                }
                            }

                        }
                        foodItemList.addAll(foodItem);

                    }
                    mAdaptor.notifyDataSetChanged();
                }
                // Visibility is set even for unsuccessful HTTP responses, and it reflects whatever
                // the list still holds.
                tvNo.setVisibility(foodItemList.size() > 0 ? View.GONE : View.VISIBLE);
            }
            // Failures leave the previously loaded list on screen unchanged.
            @Override
            public void onFailure(Call<BaseAuthDataModel<FoodItemReponse>> call, Throwable t) {
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
