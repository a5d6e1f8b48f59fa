/*
 * Shows every list_table row in a grid under a heading passed in the starting intent, and opens
 * ListDetailActivity for a tapped item. A tap looks up that item's detail rows through DBHelper
 * and passes their text, the title and the derived id as extras. The "pos" extra only decides
 * whether a full-screen ad loads in addition to the banner.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galverio.shreeapp.mahalaxmivrat.DatabaseHelper.DBHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityadapter.ListActivityAdapter;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.ListActivityHelper;
import com.galverio.shreeapp.mahalaxmivrat.activityhelper.ListDetailHelper;

import java.util.ArrayList;

public class OtherImpDevi extends AppCompatActivity {

    TextView toolbarText;
    String toolbarHeading;
    Intent intent;
    ArrayList<ListActivityHelper> listactivity;
    ListActivityHelper listhelper;
    DBHelper dbHelper;
    GridView list;
    ListDetailHelper helper;
    ArrayList<ListDetailHelper> listDetail = new ArrayList<>();
    String detail;
    String listHeading;
    /**
     * Set from the "pos" extra, or 0 if it is absent; the click handler's own position parameter
     * hides this field.
     */
    int position;
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_imp_devi);
        toolbarText = (TextView) findViewById(R.id.toolbar_text);
        intent = getIntent();
        toolbarHeading = intent.getStringExtra("heading");
        position = intent.getIntExtra("pos",0);
        toolbarText.setText(toolbarHeading);

        dbHelper = new DBHelper(this);
        // The grid data is loaded once, synchronously, when the screen is created.
        listactivity = dbHelper.getDatatoList();

        list = (GridView) findViewById(R.id.list);
        ListActivityAdapter adapter = new ListActivityAdapter(OtherImpDevi.this, listactivity);
        list.setAdapter(adapter);

        setAd();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                listhelper = listactivity.get(position);
                listHeading = listhelper.getListTableTittle();

                Intent intent  = new Intent(getApplicationContext(), ListDetailActivity.class);
                // The list_table_id is taken as the grid position plus one; for example, the third
                // cell (position 2) loads id 3.
                listDetail = dbHelper.getAllListDetail(position+1);

                // Only the last matching row's text is kept. With no rows, detail is null.
                detail = null;
                for(int i=0;i<listDetail.size();i++){
                    helper = listDetail.get(i);
                    detail = helper.getLstTableData();
                }
                intent.putExtra("listDetail",detail);
                intent.putExtra("listHeading",listHeading);
                // Sends the same derived id, not the zero-based grid position.
                intent.putExtra("position",position+1);

                startActivity(intent);
            }
        });
    }

    public void setAd()
    {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Even values, including the default 0, load an interstitial; for example, pos 3 shows
        // only the banner.
        if (position%2 == 0){

            System.out.println("Position :"+position);
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_add_one));
            AdRequest adfullscreenRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adfullscreenRequest);
            // The listener shows the ad as soon as it finishes loading.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        }
    }

    /**
     * Called only from onAdLoaded, so mInterstitialAd is always set when this runs; isLoaded is
     * checked again before show.
     */
    private void showInterstitial() {
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
}
