/*
 * Robolectric tests of MainActivity's menu for restaurant 1, Green Leaf, over a fake server with
 * two shops, one category and two items: Samosa at 40 and Tikka at 120. They check that row
 * quantities come from the cart, and that plus inserts a cart row and then raises it while minus
 * at 1 deletes it. They also check that a reload with no items clears the list, and how picking a
 * restaurant in the dialog treats the cart.
 */
package com.fenbedex.inderlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbedex.inderlok.utils.DataHandler;
import com.fenbedex.inderlok.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends MockShop {
    ActivityController<MainActivity> controller;
    MainActivity main;
    RecyclerView rows;

    @Before
    public void openMenu() throws Exception {
        // Replies only: each test adds its cart rows before calling start, so the menu reads them
        // as it loads.
        replies.put("getshoplist", rows("{'id':'1','shop_name':'Green Leaf'}", "{'id':'2','shop_name':'Spice Corner'}"));
        replies.put("getshopcategory", rows("{'id':'11','service_name':'Starters'}"));
        replies.put("getshopitems", rows(item("101", "Samosa", "40"), item("102", "Tikka", "120")));
    }

    private void start() throws Exception {
        // The controller is kept so that a test can pause and resume the activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        rows = main.findViewById(R.id.recyclerView);
        // Waits until both items are bound as rows.
        waitFor(() -> rows.getChildCount() == 2);
    }

    private String quantity(int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.txtQty)).getText().toString();
    }

    @Test
    public void rowsTakeTheirQuantityFromTheCart() throws Exception {
        // Tikka has 3 in the cart and Samosa none, so the rows show "3" and "0"; the tab counts
        // cart rows, not units: "Cart (1)".
        cart("102", "Tikka", "120", 3);
        start();
        assertEquals("0", quantity(0));
        assertEquals("3", quantity(1));
        assertEquals("Cart (1)", text(main, R.id.tvCart));
        assertEquals("Hey ,", text(main, R.id.userName));
    }

    @Test
    public void plusInsertsThenUpdatesAndMinusAtOneDeletes() throws Exception {
        start();
        DataHandler db = new DataHandler(main);
        View row = rows.getChildAt(0);
        // The first plus inserts Samosa with quantity 1 and its product name, and the tab shows
        // "Cart (1)".
        tap(main, row.findViewById(R.id.btnAdd));
        assertEquals(1, db.getItemdata(101).get(0).getQuantity());
        assertEquals("Samosa", db.getItemdata(101).get(0).getProduct());
        assertEquals("Cart (1)", text(main, R.id.tvCart));
        // A second plus updates the same row to 2 instead of adding another row.
        tap(main, row.findViewById(R.id.btnAdd));
        assertEquals(1, db.getAllCart().size());
        assertEquals(2, db.getItemdata(101).get(0).getQuantity());
        assertEquals("2", quantity(0));

        tap(main, row.findViewById(R.id.BtnLess));
        assertEquals(1, db.getItemdata(101).get(0).getQuantity());
        // Minus at quantity 1 deletes the row, and the tab drops back to a plain "Cart" with no
        // count.
        tap(main, row.findViewById(R.id.BtnLess));
        assertTrue(db.getAllCart().isEmpty());
        assertEquals("0", quantity(0));
        assertEquals("Cart", text(main, R.id.tvCart));
    }

    @Test
    public void aReloadWithoutItemsEmptiesTheShownRows() throws Exception {
        start();
        // The reply changes after the first load; pausing and resuming reloads the items, and a
        // status 0 reply must empty the shown rows and show the empty text.
        replies.put("getshopitems", "{'status':'0','msg':'No items'}");
        controller.pause().resume();
        settle();
        assertEquals(0, rows.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvNo).getVisibility());
    }

    /**
     * Opens the restaurant dialog from the restaurant name and checks that it lists both shops.
     */
    private ListView openRestaurantDialog() throws Exception {
        start();
        click(main.findViewById(R.id.resurantName));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        return list;
    }

    @Test
    public void switchingRestaurantWithItemsInTheCartAsksThenEmptiesIt() throws Exception {
        DataHandler db = cart("101", "Samosa", "40", 1);
        // Picking Spice Corner while the cart holds an item first asks for confirmation; until the
        // user answers, the stored restaurant id stays 1.
        shadowOf(openRestaurantDialog()).performItemClick(1);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.cart_alert), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals("1", Pref.getStringValue(main, "resturant_id", ""));

        // Confirming empties the cart, stores restaurant 2 and its name, then starts a new
        // MainActivity and finishes this one.
        click(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(db.getAllCart().isEmpty());
        assertEquals("2", Pref.getStringValue(main, "resturant_id", ""));
        assertEquals("Spice Corner", Pref.getStringValue(main, "resturant", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void pickingTheSameRestaurantOnlyClosesTheDialog() throws Exception {
        cart("101", "Samosa", "40", 1);
        ListView list = openRestaurantDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking Green Leaf, the current restaurant, only dismisses the dialog: no new dialog
        // opens, no activity starts and this one keeps running.
        shadowOf(list).performItemClick(0);
        assertFalse(dialog.isShowing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
