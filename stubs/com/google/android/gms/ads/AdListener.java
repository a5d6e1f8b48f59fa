// Stand-in for the ad service's listener, which can't be had here. With no ad network no ad ever
// loads, so onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
