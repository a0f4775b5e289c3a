/*
 * Lists the offers for the restaurant id kept in preferences and returns the one the user applies
 * to the calling activity. init creates listOffer and an OffersAdapter over that same list. It
 * then starts getOffers and wires selection. The network callback refills listOffer in place and
 * notifies the adapter, so the list instance must never be replaced. Applying an offer puts its
 * code and value into the result intent with RESULT_OK and finishes.
 */
package com.fenbedex.inderlok;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenbedex.inderlok.Adapter.OffersAdapter;
import com.fenbedex.inderlok.Model.BaseAuthDataModel;
import com.fenbedex.inderlok.Model.offers.OffersResponse;
import com.fenbedex.inderlok.Retrofit.ApiClient;
import com.fenbedex.inderlok.Retrofit.ApiInterface;
import com.fenbedex.inderlok.utils.BaseAppCompatActivity;
import com.fenbedex.inderlok.utils.Pref;
import com.fenbedex.inderlok.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffersActivity extends BaseAppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.Toolbar)
    LinearLayout Toolbar;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.rvOffers)
    RecyclerView rvOffers;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    /**
     * Backing list held by offersAdapter. It is only cleared and refilled, never reassigned, so
     * the adapter always sees the current offers.
     */
    private List<OffersResponse> listOffer;
    private OffersAdapter offersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        ButterKnife.bind(this);

        init();

    }

    private void init() {
        listOffer = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOffers.setLayoutManager(linearLayoutManager);
        offersAdapter = new OffersAdapter(this, listOffer);
        rvOffers.setAdapter(offersAdapter);
        // The adapter must be attached before the request starts, because the response callback
        // calls notifyDataSetChanged on it.
        getOffers();
        selectListener();
    }

    private void selectListener() {
        // A tap on a row attaches a click listener to that row's btnApply. When the button is
        // pressed, the captured position picks the offer from listOffer.
        rvOffers.addOnItemTouchListener(new RecyclerTouchListener(this, rvOffers, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Button btnApply=view.findViewById(R.id.btnApply);
                btnApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // "coupon" carries the offer code and "offer" its value as a double. A
                            // value parseDouble cannot read throws, so no result is set and the
                            // activity stays open and says the coupon is invalid.
                            Intent i = new Intent();
                            i.putExtra("coupon", listOffer.get(position).getCode());
                            i.putExtra("offer", Double.parseDouble(listOffer.get(position).getOffers()));
                            setResult(RESULT_OK, i);
                            finish();
                        } catch (Exception e) {
                            showToast("Invalid or Expired coupon code");
                        }

                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void getOffers() {
        flProgress.setVisibility(View.VISIBLE);
        // The restaurant id comes from the preference key "resturant_id", with an empty string
        // when it has never been stored.
        Call<BaseAuthDataModel<OffersResponse>> call = ApiClient.getClient().create(ApiInterface.class).getoffers(Pref.getStringValue(this, "resturant_id", ""));
        call.enqueue(new Callback<BaseAuthDataModel<OffersResponse>>() {
            @Override
            public void onResponse(Call<BaseAuthDataModel<OffersResponse>> call, Response<BaseAuthDataModel<OffersResponse>> response) {
                flProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The list is emptied only on an HTTP success, and refilled only when the
                    // body's status is "1". Any other status leaves no offers.
                    listOffer.clear();
                    if (response.body().getStatus().equals("1")) {
                        List<OffersResponse> mList = response.body().getData();
                        listOffer.addAll(mList);
                    }
                }
                offersAdapter.notifyDataSetChanged();
                // tvNo is shown whenever the list ends up empty, for example after a status other
                // than "1".
                if(listOffer.size()>0)
                {
                    tvNo.setVisibility(View.GONE);
                }else
                {
                    tvNo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseAuthDataModel<OffersResponse>> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
                // On a network failure no offers are loaded, so the empty message and a
                // connectivity toast are shown.
                tvNo.setVisibility(View.VISIBLE);
                showToast(getString(R.string.check_internet));
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}
