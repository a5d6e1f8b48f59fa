/*
 * Plays one of four bundled audio tracks picked from a list, with a banner ad below it. songs and
 * songNames are parallel arrays: AdapterSong shows one name per row and starts the track at the
 * same index. A single MediaPlayer lives in the activity's mediaPlayer field, and each new
 * selection stops and replaces it. A phone-state listener registered in onCreate pauses playback
 * during calls and is removed in onDestroy, which also releases the player and the banner. A
 * second back press stops playback and finishes the activity.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MusicPlayer extends AppCompatActivity {

    ListView music_list;
    /**
     * Shared by the adapter's button listeners, the call listener and the lifecycle methods; it is
     * null whenever no track is loaded.
     */
    MediaPlayer mediaPlayer;
    /**
     * Counts back presses for the whole life of the activity and is never reset.
     */
    int backpress;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    PhoneStateListener phoneStateListener;

    /**
     * Entry i here must match songNames[i], because the adapter pairs the two arrays by row
     * position.
     */
    int[] songs = {R.raw.mahalaxmi_arti,
            R.raw.laxmi_arti_two,
            R.raw.mahalakshmi_stotram,
            R.raw.mahalaxmi_mantra};

    String[] songNames = {"महालक्ष्मी आरती - १",
            "महालक्ष्मी आरती - २",
            "महालक्ष्मी स्त्रोत ",
            "महालक्ष्मी मंत्र "};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);

        //intialize list and print data in list
        music_list = (ListView) findViewById(R.id.music_list);
        music_list.setAdapter(new AdapterSong(songNames, songs,this));

        setAd();

        //call method for get phone call
        telephone_call_listner();
    }

    @Override
    public void onBackPressed() {

        // On the first press backpress becomes 1 and only the toast shows. On the second press it
        // becomes 2, so playback stops and the activity finishes, and the toast shows again.
        backpress = backpress +1;
        Toast.makeText(getApplicationContext()," Press Back again to Exit ",Toast.LENGTH_SHORT).show();

        if (backpress > 1) {

            // A playing player is stopped and released before finishing so audio does not continue
            // after the activity is gone; onDestroy releases any other.
            if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            this.finish();
        }

        return;
    }

    public void telephone_call_listner()
    {
        phoneStateListener = new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber){
                switch (state){
                    // An incoming ring pauses a playing track and closes the screen; onDestroy
                    // then releases the paused player.
                    case TelephonyManager.CALL_STATE_RINGING:
                        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            finish();
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    // Answering or dialling only pauses the track, which stays loaded; the IDLE
                    // case does nothing, so playback is not resumed when the call ends.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // When no telephony service is returned, no listener is registered and calls are not
        // watched.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Builds one row per song name. getView inflates a new row on every call without reusing
     * convertView, and the row's buttons act on the outer activity's mediaPlayer.
     */
    class AdapterSong extends BaseAdapter {
        String[] song_list_adapter;
        int[] songs_adapter;
        Context context;
        /**
         * These fields hold only the views of the latest row built; the listeners use the final
         * position and the clicked view, not these fields.
         */
        Button play_pause;
        TextView song_name;
        Button pause;

        public AdapterSong(String[] song_list, int[] songs, Context context) {
            this.song_list_adapter = song_list;
            this.songs_adapter = songs;
            this.context = context;
        }

        @Override
        public int getCount() {
            // The row count follows the names array, so songs must be at least as long.
            return song_list_adapter.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View row = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.add_list_songs, parent, false);

            play_pause = (Button) row.findViewById(R.id.play_song);
            song_name = (TextView) row.findViewById(R.id.text_song_name);
            pause = (Button) row.findViewById(R.id.stop);

            // show the song name
            song_name.setText(song_list_adapter[position]);

            play_pause.setTag(new Integer(1));
            play_pause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any existing track, playing or paused, is stopped and released first so that
                    // only one player exists at a time.
                    if(mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    Animation animation = new AlphaAnimation(0.3f, 1.0f);
                    animation.setDuration(3000);
                    v.startAnimation(animation);
                    // A new player is created for the track at this row's position; for example,
                    // row 2 plays R.raw.mahalakshmi_stotram.
                    mediaPlayer = MediaPlayer.create( AdapterSong.this.context, songs_adapter[position]);
                    mediaPlayer.start();
                }
            });

            pause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Animation animation = new AlphaAnimation(0.3f, 1.0f);
                    animation.setDuration(3000);
                    v.startAnimation(animation);
                    // Stops only a player that is playing; a paused player stays loaded until
                    // another track starts or onDestroy releases it.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;}
                }
            });

            return row;
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            // LISTEN_NONE unregisters the call listener so it no longer acts on this finished
            // activity.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    //method for banner ad
    public void setAd()
    {
        // Loads a banner into the layout's adView; onPause, onResume and onDestroy pass the
        // lifecycle on to it.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void showInterstitial() {
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
}
