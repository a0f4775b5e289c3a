/*
 * Robolectric tests of the order history tab, which asks getOrderHistory for user 7 and lists each
 * order. Tapping an order opens OrderDetailActivity with its booking id, and a reply with no
 * orders shows an empty text instead of a list.
 */
package com.fenbedex.inderlok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends MockShop {

    /**
     * Opens the tab, waits for the reply and checks that the request carried users_id 7 from Pref.
     */
    private MainActivity openHistory() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tvOrders));
        settle();
        assertEquals("7", requests("getOrderHistory").get(0).get("users_id"));
        return main;
    }

    @Test
    public void tappingAnOrderOpensItsDetail() throws Exception {
        // The second booking_id is the JSON number 12, yet it reaches the detail screen as the
        // string "12".
        replies.put("getOrderHistory", rows("{'booking_id':'1002','shop_name':'Green Leaf','total':'105','status':'Placed'}",
                "{'booking_id':12,'shop_name':'Spice Corner','total':'210','status':'Placed'}"));
        MainActivity main = openHistory();
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.tvNo).getVisibility());

        tap(main, rows.getChildAt(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("bid"));
    }

    @Test
    public void noOrdersShowsTheEmptyText() throws Exception {
        // Status 0 with no data counts as no orders.
        replies.put("getOrderHistory", "{'status':'0','msg':'No orders yet'}");
        MainActivity main = openHistory();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvNo).getVisibility());
    }
}
