/*
 * Robolectric tests for the brand list screen. They cover the full 135-brand list with 1-based row
 * numbers, case-insensitive prefix search, tap navigation to the right screen with the brand name
 * as an extra, and the "coming soon" toast for brands without a screen. Because filtering runs off
 * the main thread, helpers drain the main looper and poll until the list reaches an expected size.
 * They then lay out the RecyclerView so that its rows exist as child views.
 */
package com.aldenex.tv_remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.Adapter.IRTV_LIST_Adapter;
import com.aldenex.tv_remote.Model.IRTv_model_class;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrandListTest {

    private All_tv_brands_IR activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the list and its adapter
        // are in place.
        activity = Robolectric.buildActivity(All_tv_brands_IR.class).setup().get();
        list = activity.findViewById(R.id.brand_list);
        idle();
    }

    private void idle() {
        // Runs tasks posted to the paused main looper, such as adapter updates published by the
        // filter.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The filter works on its own thread: waits until its result reaches the list. */
    private void search(String query, int expectedCount) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search_brand)).setText(query);
        // Polls for up to 5 seconds. On timeout it returns anyway, and the caller's assertions
        // fail.
        long deadline = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getItemCount() != expectedCount
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        // Without measure and layout the RecyclerView has no child rows for shownNames or tap to
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        idle();
    }

    private List<String> shownNames() {
        List<String> names = new ArrayList<>();
        // Reads only laid-out children, which is every matching row that fits in the 4000 px
        // layout height.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private Intent tap(int position) {
        // The row must be laid out first, or findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.llContainer).performClick();
        idle();
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchFiltersByPrefixIgnoringCase() throws Exception {
        assertEquals(135, list.getAdapter().getItemCount());
        list.layout(0, 0, 1080, 4000);
        TextView firstNumber = list.getChildAt(0).findViewById(R.id.tvPrice);
        // The row number view shows position plus one.
        assertEquals("1", firstNumber.getText().toString());

        // "sa" matches names starting with "SA" or "Sa", in list order.
        search("sa", 5);
        assertEquals(Arrays.asList("SAMSUNG", "SAMSUNG 2", "Saba", "Sansui", "Sanyo"), shownNames());
        search("SAN", 2);
        assertEquals(Arrays.asList("Sansui", "Sanyo"), shownNames());
        // An empty query restores the full list.
        search("", 135);
        assertEquals(135, list.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensTheBrandScreen() throws Exception {
        list.layout(0, 0, 1080, 4000);
        // Odd row: opens at once.
        Intent odd = tap(1);
        assertEquals(MainIRActivity.class.getName(), odd.getComponent().getClassName());
        assertEquals("ASUS", odd.getStringExtra("brand_name"));

        // Even row: no interstitial is loaded, so a new one is asked for and the screen opens.
        search("zen", 1);
        Intent even = tap(0);
        assertEquals(ZENITH_MODELS.class.getName(), even.getComponent().getClassName());
        assertEquals("Zenith", even.getStringExtra("brand_name"));
    }

    @Test
    public void brandWithoutScreenSaysComingSoon() {
        ArrayList<IRTv_model_class> brands = new ArrayList<>(Arrays.asList(
                new IRTv_model_class("AOC"), new IRTv_model_class("Grundig 9")));
        list.setAdapter(new IRTV_LIST_Adapter(activity, brands, activity));
        list.layout(0, 0, 1080, 4000);
        // A brand with no screen starts nothing and shows the toast instead.
        assertEquals(null, tap(1));
        assertTrue(ShadowToast.showedToast("Grundig 9 Comming Soon"));
    }
}
