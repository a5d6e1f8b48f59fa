/*
 * Shows the home grid: rows from DBHelper.getAllData fill a GridView through HomeActivityAdapter,
 * and the toolbar shows the "heading" extra from the launching intent. A tap turns the grid
 * position into a 1-based number. Numbers 1, 4 and 5 start GridItemData with the number as
 * "positionOfTextview"; all others start GridItemActivity with it as "position". Both receive the
 * row's heading as "gridHeading". setAd loads only a banner.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galverio.shreeapp.mahalaxmivrat.DatabaseHelper.DBHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityadapter.HomeActivityAdapter;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.HomeActivityHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    GridView homeGrid;
    HomeActivityHelper helper;
    ArrayList<HomeActivityHelper> listHomeActivity;
    TextView toolbarText;
    DBHelper dbHelper;
    Intent i;
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        homeGrid=(GridView)findViewById(R.id.home_grid);
        toolbarText=(TextView)findViewById(R.id.toolbar_text);
        i=getIntent();

        toolbarText.setText(i.getStringExtra("heading"));
        dbHelper = new DBHelper(this);
        // The click listener indexes this same list by grid position, so its order must match the
        // adapter's.
        listHomeActivity=dbHelper.getAllData();
        homeGrid.setAdapter(new HomeActivityAdapter(this,listHomeActivity));
        setAd();

        homeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                helper=listHomeActivity.get(position);
                // This local i shadows the intent field i. Example: the third cell has position 2,
                // so i is 3, which falls to the final else and sends "position" 3 to
                // GridItemActivity.
                int i=position+1;

                // Numbers 1, 4 and 5 match the values GridItemData loads from the database, so
                // these values must change together in both classes.
                if(i==1){
                    String getGridText = helper.getHmGridHeading();
                    Intent startGridItemData = new Intent(getApplicationContext(), GridItemData.class);
                    startGridItemData.putExtra("positionOfTextview", i);
                    startGridItemData.putExtra("gridHeading", getGridText);

                    startActivity(startGridItemData);

                }
                    else if(i==4){
                    String getGridText = helper.getHmGridHeading();
                    Intent startGridItemData = new Intent(getApplicationContext(), GridItemData.class);
                    startGridItemData.putExtra("positionOfTextview", i);
                    startGridItemData.putExtra("gridHeading", getGridText);

                    startActivity(startGridItemData);
                    }
                    else if(i==5){
                    String getGridText = helper.getHmGridHeading();
                    Intent startGridItemData = new Intent(getApplicationContext(), GridItemData.class);
                    startGridItemData.putExtra("positionOfTextview", i);
                    startGridItemData.putExtra("gridHeading", getGridText);

                    startActivity(startGridItemData);
                    }
                    else if(i==2){
                    String getGridText = helper.getHmGridHeading();
                    Intent i1 = new Intent(getApplicationContext(), GridItemActivity.class);
                    i1.putExtra("position", position + 1);
                    i1.putExtra("gridHeading", getGridText);

                    startActivity(i1);
                    }
                    else {
                    String getGridText = helper.getHmGridHeading();
                    Intent i1 = new Intent(getApplicationContext(), GridItemActivity.class);
                    i1.putExtra("position", position + 1);
                    i1.putExtra("gridHeading", getGridText);

                    startActivity(i1);

                    }


            }
        });


    }

    /**
     * Loads a banner into the layout's adView with a default request.
     */
    public void setAd() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);

    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
