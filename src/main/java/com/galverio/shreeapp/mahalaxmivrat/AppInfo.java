/*
 * Shows an info screen with a tappable HTML link and loads ads. setAd, called at the end of
 * onCreate, loads a banner into the layout's ad view. It also loads an interstitial whose listener
 * shows it as soon as it finishes loading.
 */
package com.galverio.shreeapp.mahalaxmivrat;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AppInfo extends Activity {
    TextView link;
    String txtlink1,txtlink2;
    TextView link1;
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_info);

        link=(TextView)this.findViewById(R.id.applink);
        getActionBar();



        txtlink1="<a href='https://play.google.com/store/apps/developer?id=Sample%20Studio&hl=en'> येथे क्लिक करा.</a>";


        link.setClickable(true);

        // Without LinkMovementMethod the anchor built by Html.fromHtml would render, but taps on
        // it would not open its URL.
        link.setMovementMethod(LinkMovementMethod.getInstance());

        link.setText(Html.fromHtml(txtlink1));

        setAd();
    }


    public void setAd(){
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd=new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(this.getString(R.string.fullscreen_add_two));
        AdRequest adfullscreenRequest= new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adfullscreenRequest);

        // The interstitial is shown from onAdLoaded, so it appears whenever loading completes
        // while this screen is up, with no user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    /**
     * isLoaded keeps show from being called on an ad that has not finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
