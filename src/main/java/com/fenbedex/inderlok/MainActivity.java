/*
 * Swaps a fresh fragment into R.id.container whenever one of the three bottom-bar labels is
 * tapped, and marks only that label selected. onCreate opens on the menu by calling onClick
 * itself. The cart label's count is refreshed in onResume and whenever bageCount is called.
 */
package com.fenbedex.inderlok;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.fenbedex.inderlok.fragment.CartFragment;
import com.fenbedex.inderlok.fragment.MenuFragment;
import com.fenbedex.inderlok.fragment.OrderHistoryFragment;
import com.fenbedex.inderlok.utils.BaseAppCompatActivity;
import com.fenbedex.inderlok.utils.DataHandler;

/**
 * Hosts the menu (first), the cart and the order history, switched from the bar at the bottom,
 * whose cart entry shows the number of cart rows.
 */
public class MainActivity extends BaseAppCompatActivity implements View.OnClickListener {
    TextView tvMenu, tvCart, tvOrders;
    DataHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        db = new DataHandler(this);
        tvMenu = (TextView) findViewById(R.id.tvMenu);
        tvCart = (TextView) findViewById(R.id.tvCart);
        tvOrders = (TextView) findViewById(R.id.tvOrders);
        tvMenu.setOnClickListener(this);
        tvCart.setOnClickListener(this);
        tvOrders.setOnClickListener(this);
        onClick(tvMenu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bageCount();
    }

    @Override
    public void onClick(View view) {
        // Any view other than the cart and orders labels gets a MenuFragment. Each tap builds a
        // new fragment, so a tab's state is not kept when switching.
        Fragment fragment = view == tvCart ? new CartFragment() : view == tvOrders ? new OrderHistoryFragment() : new MenuFragment();
        tvMenu.setSelected(view == tvMenu);
        tvCart.setSelected(view == tvCart);
        tvOrders.setSelected(view == tvOrders);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void bageCount() {
        // Counts cart rows, not quantities: two of one item and one of another show "Cart (2)".
        int count = db.getAllCart().size();
        tvCart.setText(count > 0 ? "Cart (" + count + ")" : "Cart");
    }
}
