/*
 * Follows a first run from choosing a restaurant to its menu. SelectResturant lists shops from
 * getshoplist, and a tap stores the choice in Pref and starts MainActivity. MainActivity then
 * builds category tabs from getshopcategory and item rows from getshopitems. Views filled by
 * replies are waited on before each assertion.
 */
package com.fenbedex.inderlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbedex.inderlok.utils.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends MockShop {

    @Test
    public void pickingARestaurantOpensItsMenu() throws Exception {
        replies.put("getshoplist", rows("{'id':'1','shop_name':'Green Leaf'}", "{'id':'2','shop_name':'Spice Corner'}"));
        replies.put("getshopcategory", rows("{'id':'11','service_name':'Starters'}", "{'id':'12','service_name':'Mains'}"));
        replies.put("getshopitems", rows(item("101", "Samosa", "40")));

        SelectResturant start = Robolectric.setupActivity(SelectResturant.class);
        final ListView list = start.findViewById(R.id.listview);
        // The list fills only once the reply arrives, so the test waits for both shops instead of
        // asserting at once.
        waitFor(() -> list.getCount() == 2);
        ViewPager pager = start.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        TextView title = pager.getChildAt(0).findViewById(R.id.txt);
        assertEquals("Order from the restaurants near you", title.getText().toString());

        // Position 1 is the second shop, so id 2 and its name go into the preferences, and the
        // picker finishes itself.
        shadowOf(list).performItemClick(1);
        assertEquals("2", Pref.getStringValue(start, "resturant_id", ""));
        assertEquals("Spice Corner", Pref.getStringValue(start, "resturant", ""));
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the very intent the picker started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final TabLayout tabs = main.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Starters", tabs.getTabAt(0).getText().toString());
        assertEquals("Mains", tabs.getTabAt(1).getText().toString());
        final RecyclerView rows = main.findViewById(R.id.recyclerView);
        // Both counts are awaited because the adapter can hold the item before the RecyclerView
        // has laid out a child for getChildAt(0) to return.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("Samosa", ((TextView) rows.getChildAt(0).findViewById(R.id.itemName)).getText().toString());
        assertEquals("Spice Corner", ((TextView) main.findViewById(R.id.resurantName)).getText().toString());
    }
}
