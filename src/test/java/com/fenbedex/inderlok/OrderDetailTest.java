/*
 * Checks how OrderDetailActivity shows one past order from the getOrderHistoryDetails reply. Each
 * test queues a reply, opens the screen through open(), then reads view texts, the item count or
 * the latest toast. Cases covered are a full order, a blank delivery mode, a refusal from the
 * server and an unreachable server.
 */
package com.fenbedex.inderlok;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends MockShop {

    /**
     * Passes the order id as the "bid" extra and calls settle() after setup(), so callers see the
     * screen after the request made at start has been answered or has failed.
     */
    private OrderDetailActivity open(String bid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("bid", bid);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /**
     * Every row repeats the same order header and only product_name, quentity and price differ, so
     * a two-row reply is one order with two lines.
     */
    private static String line(String product, String quantity, String price) {
        return "{'booking_id':'1001','BookingId':'1001','booked_date':'2026-12-01 18:30:00','shop_name':'Green Leaf',"
                + "'OrderStatus':'Placed','tax_amount':'9.0','discount':'20.0','total':'189','firstname':'Asha','lastname':'Rao',"
                + "'delivery_contact':'98765','delivery_email':'asha@mail.test','delivery_address':'1 Main St','notes':'',"
                + "'delivery_mode':'pickup','paymode':'cod','transaction_id':'0','product_name':'" + product
                + "','quentity':'" + quantity + "','price':'" + price + "'}";
    }

    @Test
    public void showsTheOrderWithItsLinesAndTotals() throws Exception {
        replies.put("getOrderHistoryDetails", rows(line("Samosa", "2", "80.0"), line("Tikka", "1", "120.0")));
        OrderDetailActivity detail = open("1001");
        assertEquals("1001", requests("getOrderHistoryDetails").get(0).get("id"));
        assertEquals("#1001", text(detail, R.id.tvOrderNo));
        // The yyyy-MM-dd HH:mm:ss time is shown as day-month-year on a 12-hour clock, with 18:30
        // becoming 06:30 PM.
        assertEquals("01-12-2026 06:30 PM", text(detail, R.id.tvDate));
        assertEquals("Green Leaf", text(detail, R.id.tvRestorant));
        assertEquals("Placed", text(detail, R.id.tvStatus));
        assertEquals("Asha Rao", text(detail, R.id.tvName));
        assertEquals("Pickup", text(detail, R.id.tvDmode));
        assertEquals("COD", text(detail, R.id.tvPaytype));
        // A transaction_id of 0 and an empty notes field both show as a dash.
        assertEquals("-", text(detail, R.id.tvTrno));
        assertEquals("-", text(detail, R.id.tvNotes));
        // 200.0 is 80.0 + 120.0, the sum of the price fields, and the quantities are not
        // multiplied in. The ₹189 expected next matches 200 + 9.0 tax − 20.0 discount.
        assertEquals("₹200.0", text(detail, R.id.tvItmTotal));
        assertEquals("₹189", text(detail, R.id.tvTotal));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvItems)).getAdapter().getItemCount());
    }

    @Test
    public void anOrderWithoutDeliveryModeStillShows() throws Exception {
        // With delivery_mode blanked the screen must still fill. With one row the item total is
        // that row's price of 80.0, although its quantity is 2.
        replies.put("getOrderHistoryDetails", rows(line("Samosa", "2", "80.0").replace("'pickup'", "''")));
        OrderDetailActivity detail = open("1001");
        assertEquals("#1001", text(detail, R.id.tvOrderNo));
        assertEquals("", text(detail, R.id.tvDmode));
        assertEquals("₹80.0", text(detail, R.id.tvItmTotal));
    }

    @Test
    public void anUnknownOrderShowsTheServersMessage() throws Exception {
        // Status 0 makes the msg text the toast, and the list keeps an adapter with no rows.
        replies.put("getOrderHistoryDetails", "{'status':'0','msg':'Order not found'}");
        OrderDetailActivity detail = open("999");
        assertEquals("Order not found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rvItems)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedRequestStopsTheProgressAndSaysSo() throws Exception {
        // Stopping the server first makes the request fail, so the progress overlay must be hidden
        // again.
        server.shutdown();
        OrderDetailActivity detail = open("1001");
        assertEquals(View.GONE, detail.findViewById(R.id.flProgress).getVisibility());
        assertEquals(detail.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
    }
}
