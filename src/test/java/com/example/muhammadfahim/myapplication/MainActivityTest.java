/*
 * Drives MainActivity under Robolectric through four parallel tables indexed by page (0 bricks to
 * 3 concrete) that name each page's inputs, calculate button, clear button and result view. Each
 * test opens a page, fills its fields in table order, clicks and reads the result text. Toast
 * counts grow across a test's page loop, since Robolectric resets ShadowToast only between tests.
 */
package com.example.muhammadfahim.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job as a user meets it: launch MainActivity, move to the screen, type, press and read.
 * Expected values follow the fragments' own steps, float and double as they are there.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Column order is the order calculate types values, so values[i] lands in FIELDS[page][i];
     * passing more values than a row holds throws ArrayIndexOutOfBoundsException, and block takes
     * only two.
     */
    static final int[][] FIELDS = {
            {R.id.id_edit_brick_height, R.id.id_edit_brick_length, R.id.id_edit_thick_brick},
            {R.id.id_edit_wall_height, R.id.id_edit_wall_width},
            {R.id.id_edit_cement_height, R.id.id_edit_cement_length, R.id.id_edit_cement_width},
            {R.id.id_conc_edit_length, R.id.id_conc_edit_width, R.id.id_conc_edit_depth}};
    static final int[] CALCULATE = {R.id.id_calc_brick, R.id.id_calculate_block, R.id.id_calc_cement, R.id.id_calculate_conc};
    static final int[] CLEAR = {R.id.id_brick_clear, R.id.id_wall_clear, R.id.id_cement_clear, R.id.id_clear};
    static final int[] RESULT = {R.id.id_brick_result, R.id.id_block_result, R.id.id_cement_result, R.id.id_conc_result};

    MainActivity activity;
    ViewPager pager;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.pager);
    }

    /**
     * Idling the main looper runs the pager's pending work before the page's views are looked up
     * and clicked.
     */
    private void open(int page) {
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int page, int i) {
        return activity.findViewById(FIELDS[page][i]);
    }

    private String result(int page) {
        return ((TextView) activity.findViewById(RESULT[page])).getText().toString();
    }

    /** Types the values into the open page's fields, presses calculate and reads the result line. */
    private String calculate(int page, String... values) {
        for (int i = 0; i < values.length; i++) {
            field(page, i).setText(values[i]);
        }
        activity.findViewById(CALCULATE[page]).performClick();
        return result(page);
    }

    @Test
    public void startShowsTheFourPagesWithTheirTitles() {
        String[] titles = {"Bricks", "Block", "Cement", "Concrete"};
        // The strip is taken as the pager's first child, and its middle text view as the current
        // page's title.
        ViewGroup strip = (ViewGroup) pager.getChildAt(0);
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < 4; page++) {
            open(page);
            assertEquals(titles[page], ((TextView) strip.getChildAt(1)).getText().toString());
            // No page shows a result before a calculation.
            assertEquals("", result(page));
        }
    }

    @Test
    public void bricks() {
        open(0);
        // The float product (about 2.325) is divided by 0.0706 in double and rounded to four
        // places, about 32.932, so the string matches digit for digit.
        double bricks = Math.round(2.5f * 3.1f * 0.3f / 0.0706 * 10000) / 10000.0;
        assertEquals("No of BRICKS required for a wall are:-" + bricks, calculate(0, "2.5", "3.1", "0.3"));
    }

    @Test
    public void block() {
        open(1);
        // 2.5 by 4 gives 11.25 here; unlike the bricks line, this text has a space after ":-".
        assertEquals("Num of BLOCKS required for a wall are:- 11.25", calculate(1, "2.5", "4"));
    }

    @Test
    public void cement() {
        open(2);
        // 3 × 4 in float, × 3.28 in double, × 230 / 1000 in float, × 1.27 × 0.2 × 1440 kg/m³ in double
        double kg = Math.round(3f * 4f * 3.28 * (230f / 1000) * 1.27 * 0.2 * 1440 * 10000) / 10000.0;
        assertEquals("Amount of Cement Required " + kg + " Kg", calculate(2, "3", "4", "230"));
    }

    @Test
    public void concrete() {
        open(3);
        // 10 × 10 × (6 / 12) / 27 = 1.85185…
        assertEquals("Cubic Yards :-1.8519", calculate(3, "10", "10", "6"));
    }

    @Test
    public void emptyFieldsAreMarkedAndTheNextFullClickComputes() {
        for (int page = 0; page < 4; page++) {
            open(page);
            String[] ones = new String[FIELDS[page].length];
            String[] gaps = new String[ones.length];
            for (int i = 0; i < ones.length; i++) {
                ones[i] = "1";
                // First field empty, last field only spaces, any middle field 1, so both blank and
                // whitespace-only input are tested; block, with two fields, gets just empty then
                // spaces.
                gaps[i] = i == 0 ? "" : i == ones.length - 1 ? "  " : "1";
            }
            String first = calculate(page, ones);
            // A refused click leaves the previous result showing rather than clearing it.
            assertEquals(first, calculate(page, gaps));
            assertEquals("*", field(page, 0).getError().toString());
            assertEquals("*", field(page, ones.length - 1).getError().toString());
            // Only three-field pages have a middle field; it held 1, so it must carry no error.
            if (ones.length == 3) {
                assertNull(field(page, 1).getError());
            }
            // One toast per page so far in this loop, hence page + 1.
            assertEquals(page + 1, ShadowToast.shownToastCount());
            assertEquals("please enter valid value", ShadowToast.getTextOfLatestToast());
            // A changed full set of values must give a new result, proving the error marks do not
            // block the next click.
            ones[0] = "2";
            assertNotEquals(first, calculate(page, ones));
        }
    }

    @Test
    public void aLoneDecimalPointIsRefusedWithoutACrash() {
        for (int page = 0; page < 4; page++) {
            open(page);
            String[] values = new String[FIELDS[page].length];
            java.util.Arrays.fill(values, "1");
            // page % length puts the lone "." in a different field per page: bricks 0, block 1,
            // cement 2, concrete 0.
            values[page % values.length] = ".";
            // Still empty because nothing was computed on this page earlier in this test.
            assertEquals("", calculate(page, values));
            assertEquals(page + 1, ShadowToast.shownToastCount());
            assertEquals("please enter valid value", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void clearEmptiesTheFieldsAndKeepsTheResult() {
        for (int page = 0; page < 4; page++) {
            open(page);
            String[] values = new String[FIELDS[page].length];
            java.util.Arrays.fill(values, "3");
            String shown = calculate(page, values);
            activity.findViewById(CLEAR[page]).performClick();
            for (int i = 0; i < values.length; i++) {
                assertEquals("", field(page, i).getText().toString());
            }
            // Clear empties the inputs but leaves the last answer readable.
            assertEquals(shown, result(page));
        }
    }
}
