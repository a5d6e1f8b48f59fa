package com.galverio.shreeapp.mahalaxmivrat;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Walks the app as a user does: from the launcher, by taps, into the screen each tap starts. */
final class Screens {

    private Screens() {
    }

    static MainGridActivity launch() {
        return Robolectric.buildActivity(MainGridActivity.class).setup().get();
    }

    /** Opens the screen that the launcher's menu row {@code row} starts. */
    static <T extends Activity> T fromLauncher(int row, Class<T> screen) {
        MainGridActivity launcher = launch();
        tap(launcher, R.id.main_grid, row);
        return open(launcher, screen);
    }

    /** Taps row {@code position} of the grid or list with the given id. */
    static void tap(Activity activity, int gridId, int position) {
        AdapterView<?> grid = activity.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position,
                grid.getAdapter().getItemId(position));
    }

    /** The intent of the screen the last tap started, checked to be for {@code screen}. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the last tap asked for. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, started(from, screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text that each row of the grid or list shows in the view {@code textId}. */
    static List<String> rows(Activity activity, int gridId, int textId) {
        AdapterView<?> grid = activity.findViewById(gridId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView text = grid.getAdapter().getView(i, null, grid).findViewById(textId);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Robolectric's MediaPlayer opens no file: each raw track is made known with a length. */
    static void registerTracks(int... tracks) {
        for (int track : tracks) {
            ShadowMediaPlayer.addMediaInfo(source(track), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    static DataSource source(int track) {
        return DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + track);
    }
}
