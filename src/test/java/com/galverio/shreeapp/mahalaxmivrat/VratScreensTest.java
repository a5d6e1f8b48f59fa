/*
 * Walks the vrat part of the app. It covers the home grid from launcher row 0, the text screens,
 * the item list under a home cell and the other-goddess list. It checks titles, row texts, text
 * beginnings and whether GridItemData centres its text. Each screen is reached by a tap on the
 * screen before it through Screens, so every intent carries the extras a real tap produces. The
 * last test starts GridItemData with no extras.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.galverio.shreeapp.mahalaxmivrat.Screens.fromLauncher;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.launch;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.open;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.rows;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.started;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.tap;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VratScreensTest {

    /**
     * Masks out the vertical bits so only horizontal centring counts; Gravity.CENTER also passes,
     * since it includes CENTER_HORIZONTAL.
     */
    private static boolean centred(GridItemData screen) {
        int gravity = ((TextView) screen.findViewById(R.id.data)).getGravity();
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL;
    }

    @Test
    public void homeGridOpensTextsAndItemLists() {
        MainActivity home = fromLauncher(0, MainActivity.class);
        assertEquals("महालक्ष्मी व्रत", text(home, R.id.toolbar_text));
        assertEquals(Arrays.asList("व्रताची माहिती", "पूजेचे साहित्य", "व्रत कथा", "व्रताचे नियम", "उद्यापन",
                "आरती व स्तोत्र"), rows(home, R.id.home_grid, R.id.home_grid_heading));

        // Home cell 0 opens its text directly. Cell 3's text is centred and cell 0's is not.
        tap(home, R.id.home_grid, 0);
        GridItemData info = open(home, GridItemData.class);
        assertEquals("व्रताची माहिती", text(info, R.id.toolbar_text));
        assertTrue(text(info, R.id.data).startsWith("मार्गशीर्ष महिन्यातील प्रत्येक गुरुवारी"));
        assertFalse(centred(info));

        tap(home, R.id.home_grid, 3);
        GridItemData rules = open(home, GridItemData.class);
        assertTrue(text(rules, R.id.data).startsWith("सकाळी स्नान करून"));
        assertTrue(centred(rules));

        tap(home, R.id.home_grid, 1);
        // Cell 1 opens an item list and sends 2 as "position", which is not its grid index.
        assertEquals(2, started(home, GridItemActivity.class).getIntExtra("position", 0));
    }

    @Test
    public void itemListOpensEachItemsDetail() {
        MainActivity home = fromLauncher(0, MainActivity.class);
        tap(home, R.id.home_grid, 5);
        GridItemActivity list = open(home, GridItemActivity.class);
        assertEquals("आरती व स्तोत्र", text(list, R.id.toolbar_text));
        assertEquals(Arrays.asList("आरती पहिली", "आरती दुसरी", "मंत्र", "स्तोत्राचा अर्थ"),
                rows(list, R.id.grid_item, R.id.gridIteHeading));

        // In the same list the mantra is centred and the meaning is not, so centring is set per
        // item.
        tap(list, R.id.grid_item, 2);
        GridItemData mantra = open(list, GridItemData.class);
        assertEquals("मंत्र", text(mantra, R.id.toolbar_text));
        assertEquals("ॐ महालक्ष्म्यै नमः", text(mantra, R.id.data));
        assertTrue(centred(mantra));

        tap(list, R.id.grid_item, 3);
        GridItemData meaning = open(list, GridItemData.class);
        assertEquals("स्तोत्राचा अर्थ", text(meaning, R.id.toolbar_text));
        assertTrue(text(meaning, R.id.data).startsWith("या स्तोत्रात"));
        assertFalse(centred(meaning));
    }

    @Test
    public void otherGoddessOpensHerDetail() {
        OtherImpDevi devi = fromLauncher(1, OtherImpDevi.class);
        assertEquals(Arrays.asList("श्री सरस्वती", "श्री पार्वती", "श्री दुर्गा"),
                rows(devi, R.id.list, R.id.home_grid_heading));

        tap(devi, R.id.list, 1);
        ListDetailActivity detail = open(devi, ListDetailActivity.class);
        assertEquals("श्री पार्वती", text(detail, R.id.toolbar_text));
        assertTrue(text(detail, R.id.list_detail).startsWith("हिमालयाची कन्या"));
    }

    @Test
    public void gridItemDataWithoutExtrasOpensEmpty() {
        // launch runs first so the database file exists before GridItemData starts.
        launch();
        GridItemData screen = Robolectric.buildActivity(GridItemData.class).setup().get();
        // With no extras the text is empty and not centred.
        assertEquals("", text(screen, R.id.data));
        assertFalse(centred(screen));
    }
}
