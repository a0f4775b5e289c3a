/*
 * Shows the cart stored in the local database, lets the user change item quantities and apply a
 * percentage coupon, and passes the resulting totals to checkout. onCreateView loads listCart from
 * DataHandler, binds it to the RecyclerView through CartAdapter, wires the row buttons and shows
 * either the empty view or the cart. It then starts an asynchronous fetch of offers into
 * listOffers. Every quantity or coupon change ends with a call to totalCalulation, which rebuilds
 * price, discount, tax and grand total from listCart and discountPer. The checkout button copies
 * those fields into Pref before starting CheckOut.
 */
package com.fenbedex.inderlok.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenbedex.inderlok.Adapter.CartAdapter;
import com.fenbedex.inderlok.CheckOut;
import com.fenbedex.inderlok.MainActivity;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.FoodItemReponse;
import com.fenbedex.inderlok.Model.offers.OffersResponse;
import com.fenbedex.inderlok.OffersActivity;
import com.fenbedex.inderlok.R;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;
import com.fenbedex.inderlok.utils.RecyclerTouchListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartFragment extends BaseFragment {


  /**
   * Row positions reported by the RecyclerView are used directly as indices into this list.
   */
  List<FoodItemReponse> listCart = new ArrayList<>();
  /**
   * Filled by getOffers once the response arrives. checkCoupon matches typed codes only against
   * what is here, so a code entered before the response arrives is rejected.
   */
  List<OffersResponse> listOffers = new ArrayList<>();
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  DataHandler db;
  CartAdapter mAdapter;
  @BindView(R.id.cartLayout)
  RelativeLayout cartLayout;
  @BindView(R.id.card_view)
  CardView cardView;
  @BindView(R.id.card_view_payment)
  CardView cardViewPayment;
  /**
   * All amounts are in rupees and recomputed by totalCalulation: price is the item subtotal,
   * discount the coupon amount, gstG the 5% tax and totalG the grand total. discountPer is the
   * coupon percentage and stays 0 when no coupon is applied.
   */
  private double price = 0.0;
  private double discount = 0.0;
  private double discountPer = 0.0;
  private double totalG = 0.0;
  private double gstG = 0.0;
  @BindView(R.id.emptyCart)
  LinearLayout emptyCart;
  @BindView(R.id.btnCheckout)
  Button btnCheckout;
  /**
   * Code of the applied coupon, empty when none; it is saved to Pref at checkout.
   */
  String coupon = "";
  @BindView(R.id.cartTotal)
  TextView cartTotal;

  @BindView(R.id.GST)
  TextView GST;
  @BindView(R.id.GrandTotal)
  TextView GrandTotal;
  /**
   * Parsed from the resturant_id preference and stamped onto each item whose quantity changes
   * before the item is written back to the database.
   */
  int ResturantId;

  @BindView(R.id.etCoupon)
  EditText etCoupon;
  @BindView(R.id.tvMore)
  TextView tvMore;
  @BindView(R.id.tvOfferT)
  TextView tvOfferT;
  @BindView(R.id.btnApply)
  Button btnApply;
  @BindView(R.id.tvDiscount)
  TextView tvDiscount;
  @BindView(R.id.ivClose)
  ImageView ivClose;

  public CartFragment() {
    // Required empty public constructor
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {


    View v = inflater.inflate(R.layout.fragment_cart, container, false);
    ButterKnife.bind(this, v);
    db = new DataHandler(getContext());
    listCart = db.getAllCart();

    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    mAdapter = new CartAdapter(getActivity(), listCart);
    recyclerView.setAdapter(mAdapter);
    ResturantId =Integer.parseInt(Pref.getStringValue(getContext(), "resturant_id", ""));
    selectListener();
    // An empty cart skips totalCalulation; the cart layout holding the totals is hidden in that
    // case.
    if (listCart.size() == 0) {
      emptyCart.setVisibility(View.VISIBLE);
      cartLayout.setVisibility(View.GONE);
    } else {
      emptyCart.setVisibility(View.GONE);
      cartLayout.setVisibility(View.VISIBLE);
      totalCalulation();
    }


    // Offers are fetched on every view creation, whether or not the cart is empty.
    getOffers();

    return v;
  }

  private void getOffers() {
    ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    Call<BaseAuthDataModel<OffersResponse>> call = api.getoffers(Pref.getStringValue(getContext(), "resturant_id", ""));
    call.enqueue(new Callback<BaseAuthDataModel<OffersResponse>>() {
      @Override
      public void onResponse(Call<BaseAuthDataModel<OffersResponse>> call, Response<BaseAuthDataModel<OffersResponse>> response) {
        // listOffers is cleared only on an HTTP success, so an error response keeps the earlier
        // codes. It is refilled only when the body status is "1".
        if (response.isSuccessful()) {
          listOffers.clear();
          if (response.body().getStatus().equals("1")) {
            List<OffersResponse> list = response.body().getData();
            listOffers.addAll(list);
          }
        }
      }

      @Override
      public void onFailure(Call<BaseAuthDataModel<OffersResponse>> call, Throwable t) {
        // The callback can arrive after the fragment has left its activity; isAdded guards
        // getString and the toast, which need an attached context.
        if (isAdded())
          showToast(getString(R.string.check_internet));
      }
    });
  }

  /**
   * Example: items priced "100" × 2 and "50" × 1 give a price of 250. With discountPer 10,
   * discount is 25 and the discounted price 225; tax at 5% is 11.25 and the grand total 236.25.
   * These display as ₹250, - ₹25.0, ₹11.25 and ₹236.25. Discount is recalculated from discountPer
   * on every call, so it follows quantity changes while a coupon stays applied.
   */
  private void totalCalulation() {
    price = 0.0;
    totalG = 0.0;
    gstG = 0.0;
    for (FoodItemReponse cart : listCart) {
      double unitPrice = Double.parseDouble(cart.getPrice());
      int quantity = cart.getQuantity();
      price = price + (unitPrice * quantity);
    }


    // %.0f rounds the subtotal to whole rupees for display only; price keeps its fraction for the
    // steps below.
    String formatValue = String.format("%.0f", price);
    cartTotal.setText("₹" + formatValue);

    discount =(discountPer * price) / 100;
    tvDiscount.setText("- ₹" + new DecimalFormat("0.0#").format(discount));

    double priceD = price - discount;
    // Tax is taken after the discount, and the 5 written to the tax preference must match the 5D
    // rate used here.
    Pref.setStringValue(getActivity(), "tax", "5");
    double taxPrice = (5D * priceD) / 100;
    gstG = taxPrice;
    GST.setText("₹" + new DecimalFormat("0.0#").format(taxPrice));
    double totalValue = priceD + taxPrice;
    totalG = totalValue;
    // ##.## shows at most two decimals and drops trailing zeros, so 236.50 displays as 236.5.
    DecimalFormat numberFormat = new DecimalFormat("##.##");

    GrandTotal.setText("₹" + numberFormat.format(totalValue));
  }


  private void selectListener() {

    // The row's minus and add buttons get their click listeners only inside this item-click
    // callback. The listeners are set on the views of the row that was touched and replaced each
    // time that row is clicked again.
    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
      @Override
      public void onClick(View view, int position) {

        final ImageView btnLess = (ImageView) view.findViewById(R.id.BtnLess);
        final ImageView btnAddItem = (ImageView) view.findViewById(R.id.btnAdd);

        final TextView txtQuantity = (TextView) view.findViewById(R.id.txtQty);
        btnLess.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The position is looked up again when the button is pressed, because removals shift
            // the rows after the touched row was reported.
            int position = recyclerView.getChildAdapterPosition(view);
            // If the row is no longer bound, getChildAdapterPosition returns -1 and the list
            // access throws. The catch absorbs that, and the totals below are still recomputed.
            try {
              int quantity = listCart.get(position).getQuantity();
              // A quantity above 1 is decremented and updated in the database. Otherwise the item
              // is deleted from the database by its numeric id and removed from the list, and the
              // empty view appears once nothing remains.
              if (quantity > 1) {
                Toast.makeText(getContext(), "Item updated to cart", Toast.LENGTH_SHORT).show();
                listCart.get(position).setQuantity(quantity - 1);
                listCart.get(position).setRestId(ResturantId);
                listCart.get(position).setImage("1");
                db.updateQuantity(listCart.get(position));
                mAdapter.notifyItemChanged(position);

              } else {

                listCart.get(position).setQuantity(0);
                Log.e("CartListId", "" + listCart.get(position).getId());
                Toast.makeText(getContext(), "Item deleted to cart", Toast.LENGTH_SHORT).show();
                db.deleteByItemId(Integer.parseInt(listCart.get(position).getId()));
                listCart.remove(position);
                mAdapter.notifyItemRemoved(position);
                if (listCart.size() == 0) {
                  emptyCart.setVisibility(View.VISIBLE);
                  cartLayout.setVisibility(View.GONE);
                } else {
                  emptyCart.setVisibility(View.GONE);
                  cartLayout.setVisibility(View.VISIBLE);
                }


              }
            } catch (Exception e) {

            }

            // Totals are rebuilt after either branch, and the cast that follows requires the host
            // activity to be a MainActivity.
            totalCalulation();
            ((MainActivity) getActivity()).bageCount();


          }
        });


        btnAddItem.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            int position = recyclerView.getChildAdapterPosition(view);
            // Falls back to 1 if reading the current quantity throws; otherwise it is one more
            // than the stored quantity.
            int quantity = 1;
            try {
              quantity = listCart.get(position).getQuantity() + 1;
            } catch (Exception e) {
            }
            listCart.get(position).setQuantity(quantity);
            listCart.get(position).setRestId(ResturantId);

            // With at least one item in listCart, the existing row is updated in the database; the
            // insert branch runs only when the list is empty.
            if (listCart.size() != 0) {
              db.updateQuantity(listCart.get(position));
              mAdapter.notifyItemChanged(position);
              Toast.makeText(getContext(), "Item updated to cart", Toast.LENGTH_SHORT).show();
            } else {
              db.insertCart(listCart.get(position));
              Toast.makeText(getContext(), "Item added to cart", Toast.LENGTH_SHORT).show();
              mAdapter.notifyDataSetChanged();
            }

            totalCalulation();
            ((MainActivity) getActivity()).bageCount();
          }
        });

      }

      @Override
      public void onLongClick(View view, int position) {

      }
    }));

  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick({R.id.btnApply, R.id.tvMore, R.id.ivClose, R.id.btnCheckout})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnApply:
        // Only non-empty text is accepted here; checkCoupon then validates the code against
        // listOffers.
        if (etCoupon.getText().toString().isEmpty()) {
          etCoupon.setError("Required");
        } else {
          checkCoupon();
        }

        break;
      case R.id.tvMore:
        // The chosen offer comes back through onActivityResult under the PICK_OFFERS request code.
        startActivityForResult(new Intent(getActivity(), OffersActivity.class), PICK_OFFERS);
        break;
      case R.id.ivClose:
        removeCoupon();
        break;
      case R.id.btnCheckout:
        // Values are stored as strings for CheckOut. itotal is the subtotal before discount and
        // tax, gst and discount are the amounts, and gtotal is the grand total formatted with
        // ##.## (236.25 in the totalCalulation example).
        if (listCart.size() > 0) {
          Pref.setStringValue(getActivity(), "itotal", price+"");
          Pref.setStringValue(getActivity(), "gst", gstG+"");
          Pref.setStringValue(getActivity(), "coupon", coupon+"");
          Pref.setStringValue(getActivity(), "discount",discount+"");
          DecimalFormat numberFormat = new DecimalFormat("##.##");
          String grandTotal = numberFormat.format(totalG);
          Pref.setStringValue(getActivity(), "gtotal", grandTotal);
          startActivity(new Intent(getContext(), CheckOut.class));
        } else {
          error("Cart is emptey");
        }

        break;
    }
  }

  /**
   * Matches the typed code case-insensitively against every loaded offer. The loop does not stop
   * at a match, so with duplicate codes the last one wins. The offer value is parsed as the
   * discount percentage; a value that fails to parse is treated like an unknown code, which clears
   * the coupon and shows an error dialog.
   */
  private void checkCoupon() {
    int position = -1;
    for (int i = 0; i < listOffers.size(); i++) {


      if (etCoupon.getText().toString().equalsIgnoreCase(listOffers.get(i).getCode())) {
        position = i;
      }
    }
    if (position != -1) {
      try {
        discountPer = Double.parseDouble(listOffers.get(position).getOffers());
        showCoupon();
      } catch (Exception e) {
        removeCoupon();
        error("Invalid or Expired coupon code");
      }
    } else {
      removeCoupon();
      error("Invalid or Expired coupon code");
    }

  }

  /**
   * Shows the message in an OK dialog whose callbacks do nothing.
   */
  private void error(String msg) {
    showOKAlert(msg, new onDialogClickListener() {
      @Override
      public void onPositive() {

      }

      @Override
      public void onNegative() {

      }
    });
  }

  private static final int PICK_OFFERS = 301;

  /**
   * Reads the code back from etCoupon, so the field must hold it before this is called. It then
   * locks the field, swaps Apply and More for the close icon, and recomputes totals with the
   * current discountPer.
   */
  private void showCoupon() {
    showToast("Coupon of " + discountPer + "% discount applied successfully!");
    tvOfferT.setText("Coupon of " + discountPer + "% discount applied successfully!");
    coupon = etCoupon.getText().toString();
    etCoupon.setEnabled(false);
    btnApply.setVisibility(View.GONE);
    ivClose.setVisibility(View.VISIBLE);
    tvMore.setVisibility(View.GONE);
    tvOfferT.setVisibility(View.VISIBLE);
    totalCalulation();
  }

  /**
   * Resets both discount fields, the code and the coupon controls; totalCalulation then recomputes
   * with 0%.
   */
  private void removeCoupon() {
    discount = 0.0;
    discountPer = 0.0;
    coupon = "";
    etCoupon.setText("");
    etCoupon.setEnabled(true);
    btnApply.setVisibility(View.VISIBLE);
    ivClose.setVisibility(View.GONE);
    tvMore.setVisibility(View.VISIBLE);
    tvOfferT.setVisibility(View.GONE);
    totalCalulation();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The offer screen returns the code under "coupon" and the percentage under "offer", which
    // defaults to 0.0 when missing. The offer is applied without checking it against listOffers.
    // The text is set before showCoupon because showCoupon copies the code from etCoupon.
    if (requestCode == PICK_OFFERS && resultCode == Activity.RESULT_OK) {
      coupon = data.getStringExtra("coupon");
      discountPer = data.getDoubleExtra("offer", 0.0);
      etCoupon.setText(coupon);
      showCoupon();
    }
  }

}
