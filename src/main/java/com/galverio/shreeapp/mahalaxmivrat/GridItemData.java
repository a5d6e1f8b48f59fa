/*
 * Displays one text page with a toolbar title and ads, choosing its source from the launching
 * intent. When the "positionOfTextview" extra is 1, 4 or 5, the text comes from the database
 * through DBHelper and the title from "gridHeading". Otherwise the text, title and centring come
 * from the "str", "heading" and "position" extras. dbHelper is created in onCreate and closed in
 * onDestroy, and the banner follows the pause, resume and destroy callbacks.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galverio.shreeapp.mahalaxmivrat.DatabaseHelper.DBHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.TextviewDataHelper;

import java.util.ArrayList;

public class GridItemData extends AppCompatActivity {
    TextView text;
    int position;
    Intent i;
    String str;
    String getGridItemHeading;
    TextviewDataHelper helper;
    ArrayList<TextviewDataHelper> helperArrayList = new ArrayList<>();
    DBHelper dbHelper;
    TextView toolbarText;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    Intent listviewIntent;
    Intent textviewIntent;
    int listviewPosition;
    int textviewPosition;
    String getGridHeading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_item_data);
        text = (TextView) findViewById(R.id.data);
        toolbarText=(TextView)findViewById(R.id.toolbar_text);
        textviewIntent=getIntent();
        // Defaults to 0 when the extra is absent, which selects the extras branch below and, being
        // even, also enables the interstitial in setAd.
        textviewPosition=textviewIntent.getIntExtra("positionOfTextview",0);
        getGridHeading=textviewIntent.getStringExtra("gridHeading");
        dbHelper=new DBHelper(this);

        if((textviewPosition==1)||(textviewPosition==4)||(textviewPosition==5)){

            toolbarText.setText(getGridHeading);
            helperArrayList=dbHelper.getTextviewData(textviewPosition);

            // The loop keeps only the last row, so the text shown is that row's detail; for a list
            // of three rows, helper ends as element 2.
            for(int i=0;i<helperArrayList.size();i++){
                helper=helperArrayList.get(i);

            }
            // Pages 4 and 5 are centred horizontally; page 1 keeps the layout's gravity.
            if((textviewPosition==4)||(textviewPosition==5)){
                text.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            text.setText(helper.getTextDetail());
        }
        else {
            i=getIntent();

            str =i.getStringExtra("str");
            position=i.getIntExtra("position",0);
            getGridItemHeading =i.getStringExtra("heading");

            toolbarText.setText(getGridItemHeading);

            // Centring in this branch depends on the separate "position" extra, not on
            // positionOfTextview.
            if((position==6)||(position==7)||(position==8)){
                text.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            text.setText(str);
        }



        setAd();

    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so the ad
        // calls wrap the platform calls.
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
        // The database opened by DBHelper in onCreate is closed here, after the banner is
        // destroyed and before super.onDestroy.
        dbHelper.closedatabase();
        super.onDestroy();
    }

    public void setAd(){
        mAdView=(AdView) findViewById(R.id.adView);
        AdRequest request=new AdRequest.Builder().build();
        mAdView.loadAd(request);

        // Only even positions get an interstitial: 4 and the default 0 load one, while 1 and 5
        // leave mInterstitialAd null.
        if(textviewPosition%2==0) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(this.getString(R.string.fullscreen_add_one));
            AdRequest adfullscreenRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adfullscreenRequest);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        }

    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
