/*
 * Tests the music player and about screens reached from launcher rows 2 and 4. The music test
 * registers the four raw tracks so Robolectric's MediaPlayer can prepare them. It presses buttons
 * in adapter-built rows and follows the activity's mediaPlayer field through play, switching
 * track, stop, a phone call and a double back press. The about test checks the banner's view type
 * and that the link text carries one clickable URL span.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Context;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.galverio.shreeapp.mahalaxmivrat.Screens.fromLauncher;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.registerTracks;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.rows;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicAndAboutTest {

    /**
     * Builds a fresh row view from the adapter and clicks the button inside it. The view is never
     * attached to the list, so this works only because getView wires the click listeners.
     */
    private static void press(MusicPlayer music, int row, int button) {
        ListView list = music.findViewById(R.id.music_list);
        list.getAdapter().getView(row, null, list).findViewById(button).performClick();
    }

    @Test
    public void musicPlayerPlaysOneTrackAtATime() {
        registerTracks(R.raw.mahalaxmi_arti, R.raw.laxmi_arti_two,
                R.raw.mahalakshmi_stotram, R.raw.mahalaxmi_mantra);
        MusicPlayer music = fromLauncher(2, MusicPlayer.class);
        assertEquals(Arrays.asList(music.songNames), rows(music, R.id.music_list, R.id.text_song_name));
        assertEquals(4, music.songNames.length);

        press(music, 2, R.id.play_song);
        // The first player is kept here, because starting another track replaces the field.
        MediaPlayer stotram = music.mediaPlayer;
        assertEquals(source(R.raw.mahalakshmi_stotram), shadowOf(stotram).getDataSource());
        assertTrue(stotram.isPlaying());
        press(music, 0, R.id.play_song);
        // Once track 0 starts, the earlier player must no longer play.
        assertFalse(shadowOf(stotram).isReallyPlaying());
        assertEquals(source(R.raw.mahalaxmi_arti), shadowOf(music.mediaPlayer).getDataSource());
        assertTrue(music.mediaPlayer.isPlaying());
        press(music, 0, R.id.stop);
        // Stop clears the field to null rather than only pausing.
        assertNull(music.mediaPlayer);

        press(music, 1, R.id.play_song);
        TelephonyManager phone = (TelephonyManager) music.getSystemService(Context.TELEPHONY_SERVICE);
        // An off-hook call pauses playback but leaves this screen open; the puja screen instead
        // closes on a ringing call.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "5550100");
        assertFalse(music.mediaPlayer.isPlaying());
        assertFalse(music.isFinishing());

        // The first back press only shows the toast, and the second one finishes the screen.
        music.onBackPressed();
        assertEquals(" Press Back again to Exit ", ShadowToast.getTextOfLatestToast());
        assertFalse(music.isFinishing());
        music.onBackPressed();
        assertTrue(music.isFinishing());
    }

    @Test
    public void aboutScreenShowsItsBannerAndAClickableLink() {
        AppInfo about = fromLauncher(4, AppInfo.class);
        View banner = about.findViewById(R.id.adView);
        assertTrue(banner instanceof AdView);

        TextView link = about.findViewById(R.id.applink);
        assertEquals("येथे क्लिक करा.", link.getText().toString().trim());
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        // Exactly one URLSpan covers the link text.
        assertEquals(1, ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class).length);
    }
}
