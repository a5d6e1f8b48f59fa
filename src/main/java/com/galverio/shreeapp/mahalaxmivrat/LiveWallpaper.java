/*
 * Runs a puja screen: a ViewPager of three images turned with CubeInTransformer, the
 * R.raw.mahalaxmi_arti track started on open, and buttons that reveal decorative items, some
 * animated or with a bell sound. Every click goes to onClick, which first hides a tapped item and
 * then handles a pressed button. Two MediaPlayers are kept: player for the arti track, created
 * once in onCreate, and mediaPlayer for the bell, recreated on each bell press. A
 * PhoneStateListener registered in onCreate pauses the track on calls, and onDestroy releases both
 * players and unregisters it.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class LiveWallpaper extends AppCompatActivity implements View.OnClickListener{
    ViewPager slideImage;
    ImageButton buttonOne;
    ImageView artiThali;
    ImageButton buttonTwo;
    ImageView ghanti;
    MediaPlayer mediaPlayer;
    ImageView agarbatti;
    ImageButton buttonThree;
    ImageButton buttonFour;
    ImageView fruitThali;
    ImageButton buttonFive;
    ImageView flowerRainOne;
    ImageButton buttonSix;
    ImageButton buttonSeven;
    ImageButton buttonEight;
    ImageButton buttonNine;
    ImageView samai;
    ImageButton buttonTen;
    ImageView kalash;
    /**
     * Page count that button_eight uses to wrap currentItem; set from ImageId.length (3) at the
     * end of onCreate.
     */
    int numpage;
    ObjectAnimator objectanimator;
    MediaPlayer player;
    Animation shakeanimation;
    /**
     * Index of the next page button_eight will show; starts at 0.
     */
    int currentItem;
    PhoneStateListener phoneStateListener;

    /**
     * Mute toggle for button_seven: true means the next press tries to mute.
     */
    boolean isPressed = true;
    boolean imagepressed=true;

    int ImageId[]={R.drawable.devi_one,R.drawable.devi_two,R.drawable.devi_three};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_wallpaper);

        slideImage=(ViewPager)findViewById(R.id.slideImage);
        buttonOne=(ImageButton)findViewById(R.id.button_one);
        artiThali=(ImageView)findViewById(R.id.artiThali);
        buttonTwo=(ImageButton)findViewById(R.id.button_two);
        ghanti=(ImageView)findViewById(R.id.ghanti);
        agarbatti=(ImageView)findViewById(R.id.agarbatti);
        buttonThree=(ImageButton)findViewById(R.id.button_three);
        buttonFour=(ImageButton)findViewById(R.id.button_four);
        fruitThali=(ImageView)findViewById(R.id.fruit_thali);
        buttonFive=(ImageButton)findViewById(R.id.button_five);
        flowerRainOne=(ImageView)findViewById(R.id.flower_rain_one);
        buttonSix=(ImageButton)findViewById(R.id.button_six);
        buttonSeven=(ImageButton)findViewById(R.id.button_seven);
        buttonEight=(ImageButton)findViewById(R.id.button_eight);
        buttonNine=(ImageButton)findViewById(R.id.button_nine);
        samai=(ImageView)findViewById(R.id.samai);
        buttonTen=(ImageButton)findViewById(R.id.button_ten);
        kalash=(ImageView)findViewById(R.id.kalash);

        // Items start GONE. Buttons set them VISIBLE and taps on them set INVISIBLE, so once shown
        // they keep their layout space.
        ghanti.setVisibility(View.GONE);
        artiThali.setVisibility(View.GONE);
        agarbatti.setVisibility(View.GONE);
        fruitThali.setVisibility(View.GONE);
        flowerRainOne.setVisibility(View.GONE);
        samai.setVisibility(View.GONE);
        kalash.setVisibility(View.GONE);

        ghanti.setOnClickListener(this);
        artiThali.setOnClickListener(this);
        agarbatti.setOnClickListener(this);
        fruitThali.setOnClickListener(this);
        flowerRainOne.setOnClickListener(this);
        samai.setOnClickListener(this);
        kalash.setOnClickListener(this);

        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        buttonFour.setOnClickListener(this);
        buttonFive.setOnClickListener(this);
        buttonSix.setOnClickListener(this);
        buttonSeven.setOnClickListener(this);
        buttonEight.setOnClickListener(this);
        buttonNine.setOnClickListener(this);
        buttonTen.setOnClickListener(this);


        slideImage.setAdapter(new ImageSlide(this,ImageId));
        // The true argument reverses the order in which pages are drawn while the transformer
        // runs.
        slideImage.setPageTransformer(true, new CubeInTransformer());


        // The arti track starts at once; button_seven changes only its volume, and only the call
        // listener, onBackPressed or onDestroy pause, stop or release it.
        player = MediaPlayer.create(this, R.raw.mahalaxmi_arti);
        player.start();

        telephone_call_listner();


        numpage=ImageId.length;



    }

    /**
     * Adapter whose page keys are the page views themselves. instantiateItem inflates a row, sets
     * ImageId[position] on it, adds it to the pager and returns it. isViewFromObject compares by
     * equals, and destroyItem removes that same view.
     */
    public class ImageSlide extends PagerAdapter {
        Context context;
        int ImageId[];

        LayoutInflater inflater;
        ImageView image;


        public  ImageSlide(Context context,int[] ImageId){
            this.context=context;
            this.ImageId=ImageId;
        }
        @Override
        public void destroyItem(ViewGroup view,int position,Object object){
            view.removeView((View)object);
        }

        @Override
        public int getCount() {
            return ImageId.length;
        }



        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }



        @Override
        public Object instantiateItem(ViewGroup view, int position) {

            // inflater and image are overwritten on every call, so they only refer to the last
            // page built.
            inflater=(LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);

            View row=inflater.inflate(R.layout.add_item_livewallpaper,view,false);

           image=(ImageView)row.findViewById(R.id.image);
            image.setImageResource(ImageId[position]);

            view.addView(row,0);
            return row;
        }
    }

    @Override
    public void onClick(View v) {
        // A view is checked by both switches in turn: the first hides a tapped item, the second
        // acts on a pressed button.
        switch (v.getId()) {

            case R.id.artiThali:
                // Tapping the arti plate ends its endlessly repeating MyAnimation before hiding
                // it.
                artiThali.clearAnimation();
                artiThali.setVisibility(View.INVISIBLE);
                break;
            case R.id.ghanti:
                // mediaPlayer is set only by button_two, which also makes ghanti visible, so the
                // bell player exists whenever ghanti can be tapped.
                mediaPlayer.stop();
                ghanti.clearAnimation();
                ghanti.setVisibility(View.INVISIBLE);
                break;
            case R.id.agarbatti:
                agarbatti.setVisibility(View.INVISIBLE);
                break;
            case R.id.kalash:
                kalash.setVisibility(View.INVISIBLE);
                break;
            case R.id.fruit_thali:
                fruitThali.setVisibility(View.INVISIBLE);
                break;
            case R.id.samai:
                samai.setVisibility(View.INVISIBLE);
                break;



        }
        switch (v.getId()){
            case R.id.button_one:
                artiThali.setVisibility(View.VISIBLE);
                Animation anim = new MyAnimation(artiThali, 100);
                // 2500 ms per cycle, repeated until artiThali is tapped and clearAnimation runs.
                anim.setDuration(2500);
                anim.setRepeatCount(Animation.INFINITE);
                artiThali.startAnimation(anim);

                break;
            case R.id.button_two:
                ghanti.setVisibility(View.VISIBLE);

                shakeanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_image);

                ghanti.setAnimation(shakeanimation);
                ghanti.startAnimation(shakeanimation);

                // Each press creates a new player; the previous one is released first.
                if(mediaPlayer!=null){
                    mediaPlayer.release();
                }
                mediaPlayer =MediaPlayer.create(this,R.raw.ghanti_ring);
                mediaPlayer.start();
                break;
            case R.id.button_three:
                agarbatti.setVisibility(View.VISIBLE);
                break;
            case R.id.button_four:
                fruitThali.setVisibility(View.VISIBLE);
                break;
            case R.id.button_five:
                if(imagepressed==true){
                    flowerRainOne.setVisibility(View.VISIBLE);
                    flowerRainOne.bringToFront();
                    // With a single value the animator starts from the view's current y and moves
                    // it to 1800 pixels over 20000 ms, that is 20 seconds.
                    objectanimator=ObjectAnimator.ofFloat(flowerRainOne,"y",1800);

                    objectanimator.setDuration(20000);
                    objectanimator.start();
                }
                break;
            case R.id.button_seven:
                // Trace: the first press with the track playing mutes it and flips isPressed to
                // false. The next press takes the else branch, restores volume 1 and flips it
                // back. If the track is not playing while isPressed is true, the press still takes
                // the else branch and flips the flag.
                if (isPressed==true && player.isPlaying()) {
                    player.setVolume(0, 0);
                    buttonSeven.setBackgroundResource(R.drawable.speaker_on);
                }else{
                    player.setVolume(1,1);
                    buttonSeven.setBackgroundResource(R.drawable.speaker_off);
                }
                isPressed=!isPressed;
                break;
            case R.id.button_eight:

                // With numpage 3, presses show pages 0, 1 and 2. currentItem then reaches 3,
                // resets to 0, and page 0 is shown again; the post-increment sets the page before
                // advancing.
                if (currentItem==numpage){
                    currentItem=0;
                }
                slideImage.setCurrentItem(currentItem++,true);
                break;
            case R.id.button_nine:
                samai.setVisibility(View.VISIBLE);
                break;
            case R.id.button_ten:
                kalash.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Registers for call-state changes only; the listener stays active until onDestroy passes
     * LISTEN_NONE.
     */
    public void telephone_call_listner(){
        phoneStateListener = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing pauses playing audio and closes the screen. Off-hook only pauses. Idle
                // resumes nothing.
                if (state == TelephonyManager.CALL_STATE_RINGING){
                    if(player!=null)
                        if(player.isPlaying()){
                            player.pause();
                            // finish ends the screen, so onDestroy then releases the players and
                            // unregisters this listener.
                            finish();}
                }else if(state == TelephonyManager.CALL_STATE_IDLE){
                }else if(state==TelephonyManager.CALL_STATE_OFFHOOK){

                    if(player!=null)
                        if(player.isPlaying()){
                            player.pause();}

                }

                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // A null TelephonyManager leaves calls unwatched.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

    }

    @Override
    public void onBackPressed() {
        // The player is released here only if still playing, else in onDestroy. Nulling it makes
        // the call listener's null checks skip it afterwards.
        if(player!=null) {
            if (player.isPlaying()) {
                player.stop();
                player.release();
                player=null;
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases both players and stops watching calls, also when the screen is recreated.
        if(player!=null){
            player.release();
            player=null;
        }
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
        // Unregisters the listener that telephone_call_listner registered in onCreate.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }
}
