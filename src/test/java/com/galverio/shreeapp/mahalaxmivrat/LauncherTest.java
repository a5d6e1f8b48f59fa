/*
 * Checks that starting MainGridActivity leaves the database file in place and shows the five menu
 * headings in order. It then checks that each row starts its screen with the right extras. The
 * Screens helpers build the launcher, tap grid rows and pop the next started intent.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Intent;

import com.galverio.shreeapp.mahalaxmivrat.DatabaseHelper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.galverio.shreeapp.mahalaxmivrat.Screens.launch;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.rows;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.started;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherCopiesTheDatabaseShowsTheMenuAndOpensEachScreen() {
        MainGridActivity launcher = launch();

        assertTrue(launcher.getDatabasePath(DBHelper.DB_NAME).exists());
        // This order must match the position switch in MainGridActivity.
        assertEquals(Arrays.asList("महालक्ष्मी व्रत", "इतर देवी", "आरती व मंत्र", "पूजा", "ॲप विषयी"),
                rows(launcher, R.id.main_grid, R.id.home_grid_heading));

        // started pops the next queued intent, so each tap must be checked before the next tap.
        tap(launcher, R.id.main_grid, 0);
        assertEquals("महालक्ष्मी व्रत", started(launcher, MainActivity.class).getStringExtra("heading"));
        tap(launcher, R.id.main_grid, 1);
        Intent otherDevi = started(launcher, OtherImpDevi.class);
        assertEquals("इतर देवी", otherDevi.getStringExtra("heading"));
        // The default of -1 proves the extra is present and equals the tapped position.
        assertEquals(1, otherDevi.getIntExtra("pos", -1));
        tap(launcher, R.id.main_grid, 2);
        started(launcher, MusicPlayer.class);
        tap(launcher, R.id.main_grid, 3);
        started(launcher, LiveWallpaper.class);
        tap(launcher, R.id.main_grid, 4);
        started(launcher, AppInfo.class);
    }
}
