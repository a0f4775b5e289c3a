/*
 * Robolectric tests of the checkout screen, reached by checking out a ₹200 cart (Samosa 40 × 2,
 * Tikka 120 × 1) for user 7 at restaurant 1. The first test adds an address, picks it and places a
 * cash-on-delivery order. It traces the calls that follow: bookorder, one bookorderdetails per
 * cart line carrying the returned booking id, and addPaymentTransaction, after which the cart is
 * emptied and the order detail opens. The second test shows that an empty field stops the order
 * and that a failed bookorder reply keeps the cart.
 */
package com.fenbedex.inderlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckOutTest extends MockShop {
    /**
     * Saved addresses in the server's row format, differing in id, street and postal code.
     */
    static final String HOME = "{'address_id':'1','firstname':'Asha','lastname':'Rao','streetname':'1 Main St','city':'Delhi','postalcode':'110001'}";
    static final String OFFICE = "{'address_id':'2','firstname':'Asha','lastname':'Rao','streetname':'9 Park Rd','city':'Delhi','postalcode':'110002'}";
    DataHandler db;
    CheckOut checkOut;

    @Before
    public void checkOutTheCart() throws Exception {
        // Only HOME is saved at first, so it is the address used unless another one is picked.
        replies.put("getAddress", rows(HOME));
        db = cart("101", "Samosa", "40", 2);
        cart("102", "Tikka", "120", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tvCart));
        click(main.findViewById(R.id.btnCheckout));
        checkOut = Robolectric.buildActivity(CheckOut.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
    }

    private void type(int id, String text) {
        ((EditText) checkOut.findViewById(id)).setText(text);
    }

    @Test
    public void placesTheCartAsACashOnDeliveryOrder() throws Exception {
        // One reply per call the order makes; bookorder returns booking 1001, which the later
        // calls and the detail screen must carry.
        replies.put("addAddress", "{'status':'1','msg':'Address added'}");
        replies.put("bookorder", rows("{'booking_id':'1001'}"));
        replies.put("bookorderdetails", "{'status':'1','msg':'ok'}");
        replies.put("addPaymentTransaction", "{'status':'1','msg':'ok'}");
        type(R.id.etFirstName, "Asha");
        type(R.id.etLastName, "Rao");
        type(R.id.etStreet, "9 Park Rd");
        type(R.id.etCity, "Delhi");
        type(R.id.etPostal, "110002");
        // The list reloaded after the add must show both addresses, so this reply changes before
        // the button is pressed.
        replies.put("getAddress", rows(HOME, OFFICE));
        click(checkOut.findViewById(R.id.btnAddAddress));
        settle();
        assertEquals("9 Park Rd", requests("addAddress").get(0).get("streetname"));
        assertEquals("7", requests("addAddress").get(0).get("user_id"));
        RecyclerView addresses = checkOut.findViewById(R.id.rvAddress);
        assertEquals(2, addresses.getChildCount());

        // Tapping the second address stores its position 1 under "addresPosition" and moves the
        // default mark to it.
        tap(checkOut, addresses.getChildAt(1));
        assertEquals(1, Pref.getintValue(checkOut, "addresPosition", 0));
        assertEquals(View.GONE, addresses.getChildAt(0).findViewById(R.id.tvDefault).getVisibility());
        assertEquals(View.VISIBLE, addresses.getChildAt(1).findViewById(R.id.tvDefault).getVisibility());

        type(R.id.etMobile, "98765");
        type(R.id.etEmail, "asha@mail.test");
        click(checkOut.findViewById(R.id.btnPlaceOrder));
        settle();
        Map<String, String> order = requests("bookorder").get(0);
        assertEquals("1", order.get("shop_id"));
        assertEquals("7", order.get("user_id"));
        // The delivery address is built as "street, city-postal code" from the picked address.
        assertEquals("9 Park Rd, Delhi-110002", order.get("delivery_address"));
        assertEquals("delivery", order.get("delivery_mode"));
        // Matches the cart with no coupon: tax 5% of 200 = 10.0, total 200 + 10 = 210.
        assertEquals("10.0", order.get("tax_amount"));
        assertEquals("210", order.get("total"));
        List<Map<String, String>> lines = requests("bookorderdetails");
        assertEquals(2, lines.size());
        assertEquals("1001", lines.get(0).get("booking_id"));
        assertEquals("101", lines.get(0).get("service_id"));
        // One detail per cart line, with price equal to quantity times unit price: Samosa 2 × 40 =
        // 80.0 and Tikka 1 × 120 = 120.0.
        assertEquals("2", lines.get(0).get("quentity"));
        assertEquals("80.0", lines.get(0).get("price"));
        assertEquals("120.0", lines.get(1).get("price"));
        Map<String, String> payment = requests("addPaymentTransaction").get(0);
        // Cash on delivery sends paymode "cod", transaction id 0 and the grand total.
        assertEquals("cod", payment.get("paymode"));
        assertEquals("0", payment.get("transaction_id"));
        assertEquals("210", payment.get("amount"));

        // Once the calls succeed, the cart is emptied and OrderDetailActivity opens with the
        // booking id in "bid".
        assertTrue(db.getAllCart().isEmpty());
        Intent detail = shadowOf(checkOut).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("bid"));
    }

    @Test
    public void emptyFieldsAndAFailedAnswerKeepTheCart() throws Exception {
        replies.put("bookorder", "{'status':'0','msg':'Shop is closed'}");
        type(R.id.etFirstName, "Asha");
        type(R.id.etLastName, "Rao");
        type(R.id.etMobile, "98765");
        // The email is left empty: the field gets "Required" and no bookorder request is sent.
        click(checkOut.findViewById(R.id.btnPlaceOrder));
        assertEquals("Required", ((EditText) checkOut.findViewById(R.id.etEmail)).getError().toString());
        settle();
        assertTrue(requests("bookorder").isEmpty());

        type(R.id.etEmail, "asha@mail.test");
        click(checkOut.findViewById(R.id.btnPlaceOrder));
        settle();
        // With no address picked, the first saved one, HOME, goes into the order.
        assertEquals("1 Main St, Delhi-110001", requests("bookorder").get(0).get("delivery_address"));
        // A reply with status 0 shows its msg as a toast and stops there: no line details are
        // sent, the cart stays and no screen opens.
        assertEquals("Shop is closed", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("bookorderdetails").isEmpty());
        assertEquals(2, db.getAllCart().size());
        assertNull(shadowOf(checkOut).getNextStartedActivity());
    }
}
