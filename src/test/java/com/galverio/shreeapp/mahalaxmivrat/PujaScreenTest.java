/*
 * Tests the puja screen opened from launcher row 3, with the arti and bell tracks registered
 * before it starts so its players can prepare. Each test gets a fresh screen from the @Before
 * method and drives it by clicking views and reading its fields. The tests cover the slide pager
 * and its page turn, the mute toggle, the thali, bell and flower offerings, MyAnimation's path, a
 * ringing call, recreation and back.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static com.galverio.shreeapp.mahalaxmivrat.Screens.fromLauncher;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.registerTracks;
import static com.galverio.shreeapp.mahalaxmivrat.Screens.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PujaScreenTest {

    /**
     * Rebuilt before every test, so no state carries from one test to the next.
     */
    private LiveWallpaper puja;

    @Before
    public void openPujaScreen() {
        registerTracks(R.raw.mahalaxmi_arti, R.raw.ghanti_ring);
        puja = fromLauncher(3, LiveWallpaper.class);
    }

    private void press(int id) {
        puja.findViewById(id).performClick();
    }

    /**
     * Compares ConstantStates, because getDrawable returns a new Drawable each call while
     * drawables from the same resource share one ConstantState.
     */
    private boolean backgroundIs(int id, int drawable) {
        return puja.findViewById(id).getBackground().getConstantState()
                == puja.getResources().getDrawable(drawable, null).getConstantState();
    }

    @Test
    public void pagerTurnsLikeACubeAndTheArtiPlays() {
        assertEquals(3, puja.slideImage.getAdapter().getCount());
        boolean rotated = false;
        // At least one child page must have a nonzero Y rotation, which shows the pages are turned
        // in 3D.
        for (int i = 0; i < puja.slideImage.getChildCount(); i++) {
            rotated |= puja.slideImage.getChildAt(i).getRotationY() != 0f;
        }
        assertTrue("a page off centre is turned", rotated);

        // The first press gives page 0, and each later press advances one page, wrapping from 2
        // back to 0 across the three pages.
        int[] expected = {0, 1, 2, 0};
        for (int page : expected) {
            press(R.id.button_eight);
            assertEquals(page, puja.slideImage.getCurrentItem());
        }

        assertTrue(puja.player.isPlaying());
        assertEquals(source(R.raw.mahalaxmi_arti), shadowOf(puja.player).getDataSource());
        // The first press sets the volume to 0 and the icon to speaker_on; a second press restores
        // 1 and speaker_off.
        press(R.id.button_seven);
        assertEquals(0f, shadowOf(puja.player).getLeftVolume(), 0f);
        assertTrue(backgroundIs(R.id.button_seven, R.drawable.speaker_on));
        press(R.id.button_seven);
        assertEquals(1f, shadowOf(puja.player).getLeftVolume(), 0f);
        assertTrue(backgroundIs(R.id.button_seven, R.drawable.speaker_off));
    }

    @Test
    public void buttonsRevealTheOfferingsAndATapPutsThemAway() {
        press(R.id.button_one);
        assertEquals(View.VISIBLE, puja.artiThali.getVisibility());
        assertTrue(puja.artiThali.getAnimation() instanceof MyAnimation);
        // Tapping the revealed thali hides it and clears its MyAnimation.
        press(R.id.artiThali);
        assertEquals(View.INVISIBLE, puja.artiThali.getVisibility());
        assertNull(puja.artiThali.getAnimation());

        press(R.id.button_two);
        assertEquals(View.VISIBLE, puja.ghanti.getVisibility());
        assertTrue(puja.ghanti.getAnimation() != null);
        // The bell uses mediaPlayer, a player separate from the arti's player field.
        assertEquals(source(R.raw.ghanti_ring), shadowOf(puja.mediaPlayer).getDataSource());
        assertTrue(puja.mediaPlayer.isPlaying());
        press(R.id.ghanti);
        assertFalse(puja.mediaPlayer.isPlaying());
        assertEquals(View.INVISIBLE, puja.ghanti.getVisibility());

        press(R.id.button_five);
        assertEquals(View.VISIBLE, puja.flowerRainOne.getVisibility());
        assertTrue(puja.objectanimator.isStarted());
    }

    @Test
    public void thaliGoesOnceRoundItsCircle() {
        // With radius 100 at half time the angle is pi, so x = 100·sin(pi) = 0 and y = 100·(1 −
        // cos pi) = 200, the far side of the circle. At full time both come back to 0.
        MyAnimation arti = new MyAnimation(new ImageView(puja), 100);
        Transformation t = new Transformation();
        float[] values = new float[9];
        arti.applyTransformation(0.5f, t);
        // In the 3x3 matrix values, index 2 is the x translation and index 5 is the y translation.
        t.getMatrix().getValues(values);
        assertEquals(0f, values[2], 0.01f);
        assertEquals(200f, values[5], 0.01f);
        arti.applyTransformation(1f, t);
        t.getMatrix().getValues(values);
        assertEquals(0f, values[2], 0.01f);
        assertEquals(0f, values[5], 0.01f);
    }

    @Test
    public void ringingCallPausesTheArtiAndClosesTheScreen() {
        TelephonyManager phone = (TelephonyManager) puja.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call must both pause the arti and finish the screen.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertFalse(puja.player.isPlaying());
        assertTrue(puja.isFinishing());
    }

    @Test
    public void recreatingTheScreenReleasesTheOldArtiAndItsCallWatch() {
        MediaPlayer first = puja.player;
        // recreate destroys the old activity, and idling lets the new one finish setup before the
        // checks.
        puja.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // END is the state a MediaPlayer reaches after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        TelephonyManager phone = (TelephonyManager) puja.getSystemService(Context.TELEPHONY_SERVICE);
        // Counts the listeners still registered for call state; one means the destroyed screen
        // removed its own.
        Iterable<?> watching = ReflectionHelpers.callInstanceMethod(shadowOf(phone), "getListenersForFlags",
                ClassParameter.from(int.class, PhoneStateListener.LISTEN_CALL_STATE));
        int count = 0;
        for (Object listener : watching) {
            count++;
        }
        assertEquals("only the new screen watches calls", 1, count);
    }

    @Test
    public void backStopsTheArti() {
        // Back must stop the arti, clear the player field and finish the screen.
        puja.onBackPressed();
        assertNull(puja.player);
        assertTrue(puja.isFinishing());
    }
}
