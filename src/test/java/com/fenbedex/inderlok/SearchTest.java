/*
 * Drives product search the way a user reaches it. The search icon on MainActivity starts
 * SearchActivity, and the started intent is built into a real SearchActivity. Then text is typed
 * and its search icon tapped. One test checks that result rows show and change the local cart held
 * by DataHandler; the other covers blank input and an empty result.
 */
package com.fenbedex.inderlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbedex.inderlok.utils.DataHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends MockShop {

    private SearchActivity search(String text) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.ivSearch));
        // Reusing the started intent gives SearchActivity whatever extras MainActivity put in it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText(text);
        click(search.findViewById(R.id.ivSearch));
        settle();
        return search;
    }

    @Test
    public void resultsShowTheCartQuantityAndPlusAddsToTheCart() throws Exception {
        replies.put("productSearch", rows(item("102", "Tikka", "120")));
        // The cart already holds two of product 102 before the search, so its row must show 2
        // rather than 0.
        DataHandler db = cart("102", "Tikka", "120", 2);
        SearchActivity search = search("ti");
        assertEquals("1", requests("productSearch").get(0).get("shop_id"));
        assertEquals("ti", requests("productSearch").get(0).get("product"));
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        View row = rows.getChildAt(0);
        assertEquals("2", ((TextView) row.findViewById(R.id.txtQty)).getText().toString());

        // One plus tap takes the quantity from 2 to 3. Three minus taps then go to 2, 1 and 0, and
        // at 0 the product leaves the cart entirely while the same row view reads 0.
        tap(search, row.findViewById(R.id.btnAdd));
        assertEquals(3, db.getItemdata(102).get(0).getQuantity());
        for (int i = 0; i < 3; i++) {
            tap(search, row.findViewById(R.id.BtnLess));
        }
        assertTrue(db.getAllCart().isEmpty());
        assertEquals("0", ((TextView) row.findViewById(R.id.txtQty)).getText().toString());
    }

    @Test
    public void anEmptyTextIsRequiredAndNoMatchShowsTheEmptyText() throws Exception {
        replies.put("productSearch", "{'status':'0','msg':'No items found'}");
        // Spaces alone count as empty, so the field gets the Required error and no productSearch
        // request is sent.
        SearchActivity search = search("  ");
        assertEquals("Required", ((EditText) search.findViewById(R.id.etSearch)).getError().toString());
        assertTrue(requests("productSearch").isEmpty());

        ((EditText) search.findViewById(R.id.etSearch)).setText("pizza");
        click(search.findViewById(R.id.ivSearch));
        settle();
        // Status 0 on a real query shows the tvNo view.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvNo).getVisibility());
    }
}
