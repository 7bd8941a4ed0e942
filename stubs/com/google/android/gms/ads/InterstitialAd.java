// Stand-in for the ad SDK's InterstitialAd (the SDK is not served here): it fetches and shows
// nothing, so no ad is ever closed and its listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped, while the SDK keeps it and requires it before loadAd; this stub also
     * lacks isLoaded and show.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }
}
