/*
 * Robolectric tests of the cart screen, opened from MainActivity's cart tab over a fake server
 * whose getoffers reply lists two coupons. Each test starts with Samosa at ₹40 × 2 and Tikka at
 * ₹120 × 1, an item total of ₹200. The totals checked are item total, discount, 5% tax on the
 * total after discount, and their sum. The tests cover the plus and minus buttons, a row being
 * removed, checking a coupon code, the offers screen's result and an offers load that fails.
 */
package com.fenbedex.inderlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends MockShop {
    MainActivity main;
    RecyclerView rows;
    DataHandler db;

    @Before
    public void openCart() throws Exception {
        // GREEN10 gives 10% off and HALF 50%; the code is matched without regard to case, as the
        // coupon test shows.
        replies.put("getoffers", rows("{'id':'1','code':'GREEN10','offers':'10'}", "{'id':'2','code':'HALF','offers':'50'}"));
        // The rows are inserted before the activity starts so that the cart screen loads them; the
        // handle is kept to check quantities.
        db = cart("101", "Samosa", "40", 2);
        cart("102", "Tikka", "120", 1);
        main = Robolectric.setupActivity(MainActivity.class);
        // The cart shows inside MainActivity itself; settle waits for its server calls to be
        // answered.
        click(main.findViewById(R.id.tvCart));
        rows = main.findViewById(R.id.recyclerView);
        settle();
    }

    /**
     * Compares the shown text, so format matters: the item and grand totals print as whole rupees,
     * and the discount and tax with one decimal, e.g. "₹210" and "₹10.0".
     */
    private void assertTotals(String item, String discount, String tax, String grand) {
        assertEquals(item, text(main, R.id.cartTotal));
        assertEquals(discount, text(main, R.id.tvDiscount));
        assertEquals(tax, text(main, R.id.GST));
        assertEquals(grand, text(main, R.id.GrandTotal));
    }

    /** The row's current view: a changed row gets a new one. */
    private View row(int position) {
        // Throws NullPointerException when the position has no bound holder, for example a row
        // scrolled out of sight.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String alert() {
        // The message text of the newest dialog, where an AlertDialog puts it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void totalsFollowPlusAndMinusUntilTheCartIsEmpty() throws Exception {
        // No coupon: tax is 5% of 200 = 10.0, grand total 200 + 10 = 210.
        assertTotals("₹200", "- ₹0.0", "₹10.0", "₹210");
        tap(main, row(0).findViewById(R.id.btnAdd));
        assertEquals(3, db.getItemdata(101).get(0).getQuantity());
        // Samosa is now 3 × 40 = 120, plus Tikka's 120 = 240; tax 12.0; grand total 252.
        assertTotals("₹240", "- ₹0.0", "₹12.0", "₹252");

        // Minus on Tikka at quantity 1 deletes its row rather than storing 0, and the tab count
        // drops to one.
        tap(main, row(1).findViewById(R.id.BtnLess));
        assertTrue(db.getItemdata(102).isEmpty());
        assertEquals("Cart (1)", text(main, R.id.tvCart));
        assertTotals("₹120", "- ₹0.0", "₹6.0", "₹126");
        // Samosa goes 3 → 2 → 1 → removed; row(0) is fetched each time because every change
        // rebinds the row.
        for (int i = 0; i < 3; i++) {
            tap(main, row(0).findViewById(R.id.BtnLess));
        }
        assertTrue(db.getAllCart().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyCart).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cartLayout).getVisibility());

        // Checkout on an empty cart only shows an alert and starts no activity.
        click(main.findViewById(R.id.btnCheckout));
        assertEquals("Cart is emptey", alert());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRowKeepsItsItemAfterARowAboveIsRemoved() throws Exception {
        // Taps the lower row, then removes the upper one, to check that the row now at position 0
        // acts on Tikka and not on the removed Samosa.
        tap(main, row(1).findViewById(R.id.itemName));
        tap(main, row(0).findViewById(R.id.BtnLess));
        tap(main, row(0).findViewById(R.id.BtnLess));
        assertTrue(db.getItemdata(101).isEmpty());
        // A one-second hold is past the long-press delay, yet plus still adds exactly one: Tikka
        // goes 1 → 2, so 2 × 120 = 240, tax 12.0, grand total 252.
        press(main, row(0).findViewById(R.id.btnAdd), 1000);
        assertEquals(2, db.getItemdata(102).get(0).getQuantity());
        assertTotals("₹240", "- ₹0.0", "₹12.0", "₹252");
    }

    @Test
    public void couponCodeIsCheckedAgainstTheOffers() throws Exception {
        EditText code = main.findViewById(R.id.etCoupon);
        // An empty code only sets "Required" on the field.
        click(main.findViewById(R.id.btnApply));
        assertEquals("Required", code.getError().toString());

        code.setText("NOPE");
        click(main.findViewById(R.id.btnApply));
        assertEquals("Invalid or Expired coupon code", alert());
        assertTotals("₹200", "- ₹0.0", "₹10.0", "₹210");

        // Lower-case green10 matches GREEN10: 10% of 200 = 20.0 off, tax 5% of 180 = 9.0, grand
        // total 180 + 9 = 189.
        code.setText("green10");
        click(main.findViewById(R.id.btnApply));
        assertTotals("₹200", "- ₹20.0", "₹9.0", "₹189");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivClose).getVisibility());
        // Checkout stores the code as typed, the discount and the grand total in Pref, then starts
        // CheckOut.
        click(main.findViewById(R.id.btnCheckout));
        assertEquals("green10", Pref.getStringValue(main, "coupon", ""));
        assertEquals("20.0", Pref.getStringValue(main, "discount", ""));
        assertEquals("189", Pref.getStringValue(main, "gtotal", ""));
        assertEquals(CheckOut.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The close icon drops the coupon, restores the totals and clears the field.
        click(main.findViewById(R.id.ivClose));
        assertTotals("₹200", "- ₹0.0", "₹10.0", "₹210");
        assertEquals("", code.getText().toString());
    }

    @Test
    public void offersApplyHandsCodeAndPercentageToTheCart() throws Exception {
        // tvMore starts OffersActivity for a result; the test builds that activity from the
        // recorded intent and waits until both offers are shown.
        click(main.findViewById(R.id.tvMore));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        OffersActivity offers = Robolectric.buildActivity(OffersActivity.class, request.intent).setup().get();
        final RecyclerView list = offers.findViewById(R.id.rvOffers);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Use this coupon code to get 50% discount", ((TextView) list.getChildAt(1).findViewById(R.id.tvDetail)).getText().toString());

        // Apply on the HALF row finishes OffersActivity with RESULT_OK and the code in the
        // "coupon" extra.
        tap(offers, list.getChildAt(1).findViewById(R.id.btnApply));
        assertTrue(offers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(offers).getResultCode());
        Intent result = shadowOf(offers).getResultIntent();
        assertEquals("HALF", result.getStringExtra("coupon"));

        // Feeding the result back fills the field and applies HALF: 50% of 200 = 100.0 off, tax 5%
        // of 100 = 5.0, grand total 105.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("HALF", ((EditText) main.findViewById(R.id.etCoupon)).getText().toString());
        assertTotals("₹200", "- ₹100.0", "₹5.0", "₹105");
    }

    @Test
    public void offersThatCannotLoadStopTheProgressAndSaySo() throws Exception {
        // With the server down the offers call fails: the progress view hides, the empty-offers
        // text shows and a toast asks to check the internet.
        server.shutdown();
        click(main.findViewById(R.id.tvMore));
        OffersActivity offers = Robolectric.buildActivity(OffersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(View.GONE, offers.findViewById(R.id.flProgress).getVisibility());
        assertEquals(View.VISIBLE, offers.findViewById(R.id.tvNo).getVisibility());
        assertEquals(main.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
    }
}
